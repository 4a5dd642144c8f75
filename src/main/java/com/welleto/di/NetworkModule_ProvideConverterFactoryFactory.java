/*
 * Supplies the GsonConverterFactory from NetworkModule; since it has no dependencies, a single
 * shared factory object serves every request through InstanceHolder.
 */
package com.welleto.di;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideConverterFactoryFactory implements Provider<GsonConverterFactory> {
  @Override
  public GsonConverterFactory get() {
    return provideConverterFactory();
  }

  public static NetworkModule_ProvideConverterFactoryFactory create() {
    // Returns the holder's single instance; the JVM initialises InstanceHolder on its first
    // access, so the instance is created lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static GsonConverterFactory provideConverterFactory() {
    GsonConverterFactory factory = NetworkModule.INSTANCE.provideConverterFactory();
    // A null converter factory throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }

  public static final class InstanceHolder {
    static final NetworkModule_ProvideConverterFactoryFactory INSTANCE = new NetworkModule_ProvideConverterFactoryFactory();

    private InstanceHolder() {}
  }
}
