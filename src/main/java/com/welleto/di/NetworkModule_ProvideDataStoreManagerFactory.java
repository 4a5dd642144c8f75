/*
 * Supplies a DataStoreManager that NetworkModule builds from an Android Context; DataStoreManager
 * is the type AuthInterceptor_Factory consumes to build the interceptor. get() resolves the
 * context, and provideDataStoreManager null-checks the module's result.
 */
package com.welleto.di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.welleto.data.pref.DataStoreManager;

import dagger.internal.Provider;

public final class NetworkModule_ProvideDataStoreManagerFactory implements Provider<DataStoreManager> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideDataStoreManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStoreManager get() {
    return provideDataStoreManager(contextProvider.get());
  }

  public static NetworkModule_ProvideDataStoreManagerFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideDataStoreManagerFactory(contextProvider);
  }

  public static DataStoreManager provideDataStoreManager(Context context) {
    DataStoreManager manager = NetworkModule.INSTANCE.provideDataStoreManager(context);
    // A null manager throws NullPointerException here rather than reaching code that depends on
    // it.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
