/*
 * Builds the OkHttpClient from an AuthInterceptor via NetworkModule; the service factories in this
 * package take such a client as their first dependency. get() resolves the interceptor, and
 * provideHttpClient refuses a null client.
 */
package com.welleto.di;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideHttpClientFactory implements Provider<OkHttpClient> {
  private final Provider<AuthInterceptor> authInterceptorProvider;

  public NetworkModule_ProvideHttpClientFactory(
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // When AuthInterceptor_Factory backs this provider, requesting the interceptor also pulls in
    // its DataStoreManager.
    return provideHttpClient(authInterceptorProvider.get());
  }

  public static NetworkModule_ProvideHttpClientFactory create(
      Provider<AuthInterceptor> authInterceptorProvider) {
    return new NetworkModule_ProvideHttpClientFactory(authInterceptorProvider);
  }

  public static OkHttpClient provideHttpClient(AuthInterceptor authInterceptor) {
    OkHttpClient client = NetworkModule.INSTANCE.provideHttpClient(authInterceptor);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
