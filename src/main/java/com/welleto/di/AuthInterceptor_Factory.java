/*
 * Builds an AuthInterceptor on demand from a DataStoreManager provider; get() resolves that
 * dependency and passes it to newInstance, which constructs a new interceptor on every call.
 */
package com.welleto.di;

import com.welleto.data.pref.DataStoreManager;

import dagger.internal.Provider;

public final class AuthInterceptor_Factory implements Provider<AuthInterceptor> {
  /**
   * Resolved only inside get(), so the DataStoreManager is fetched when an interceptor is
   * requested, not when the factory is built.
   */
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public AuthInterceptor_Factory(Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public AuthInterceptor get() {
    return newInstance(dataStoreManagerProvider.get());
  }

  public static AuthInterceptor_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new AuthInterceptor_Factory(dataStoreManagerProvider);
  }

  public static AuthInterceptor newInstance(DataStoreManager dataStoreManager) {
    return new AuthInterceptor(dataStoreManager);
  }
}
