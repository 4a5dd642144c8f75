/*
 * Resolves an OkHttpClient and a Retrofit.Builder from its two providers and forwards them to
 * NetworkModule to obtain an AuthService. Nothing is resolved until get() runs, and each get()
 * calls the module method again with newly requested dependencies.
 */
package com.welleto.di;

import dagger.internal.Preconditions;

import com.welleto.data.network.services.AuthService;

import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAuthServiceFactory implements Provider<AuthService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public NetworkModule_ProvideAuthServiceFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthService get() {
    return provideAuthService(okHttpClientProvider.get(), retrofitProvider.get());
  }

  public static NetworkModule_ProvideAuthServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new NetworkModule_ProvideAuthServiceFactory(okHttpClientProvider, retrofitProvider);
  }

  /**
   * Static so a caller that already holds a client and builder can get the service directly,
   * without going through the providers.
   */
  public static AuthService provideAuthService(OkHttpClient okHttpClient,
      Retrofit.Builder retrofitBuilder) {
    AuthService service = NetworkModule.INSTANCE.provideAuthService(okHttpClient, retrofitBuilder);
    // A null from the module method raises NullPointerException here, so callers never receive a
    // null AuthService.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
