/*
 * Produces a Retrofit.Builder from a GsonConverterFactory via NetworkModule; the service factories
 * in this package take such a builder as their second dependency. get() resolves the converter
 * factory, then provideRetrofitBuilder null-checks the result.
 */
package com.welleto.di;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideRetrofitBuilderFactory implements Provider<Retrofit.Builder> {
  /**
   * Held as a provider so the converter factory is resolved only when a builder is requested.
   */
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkModule_ProvideRetrofitBuilderFactory(
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(gsonConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofitBuilderFactory create(
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkModule_ProvideRetrofitBuilderFactory(gsonConverterFactoryProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(GsonConverterFactory gsonConverterFactory) {
    Retrofit.Builder builder = NetworkModule.INSTANCE.provideRetrofitBuilder(gsonConverterFactory);
    // A null builder raises NullPointerException here.
    Preconditions.checkNotNullFromProvides(builder);
    return builder;
  }
}
