/*
 * Supplies a UserProjectService by passing an OkHttpClient and a Retrofit.Builder from its
 * providers to NetworkModule.provideUserProjectService. Nothing is built when the factory is
 * constructed; get() resolves both inputs and routes them through the static method, which
 * null-checks the service.
 */
package com.welleto.di;

import dagger.internal.Preconditions;

import com.welleto.data.network.services.UserProjectService;

import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUserProjectServiceFactory implements Provider<UserProjectService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public NetworkModule_ProvideUserProjectServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserProjectService get() {
    return provideUserProjectService(okHttpClientProvider.get(), retrofitProvider.get());
  }

  public static NetworkModule_ProvideUserProjectServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new NetworkModule_ProvideUserProjectServiceFactory(okHttpClientProvider, retrofitProvider);
  }

  /**
   * Public and static, so code holding a ready client and builder can get the service without
   * wrapping them in providers.
   */
  public static UserProjectService provideUserProjectService(OkHttpClient okHttpClient,
      Retrofit.Builder retrofitBuilder) {
    UserProjectService service = NetworkModule.INSTANCE.provideUserProjectService(okHttpClient, retrofitBuilder);
    // A null service throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
