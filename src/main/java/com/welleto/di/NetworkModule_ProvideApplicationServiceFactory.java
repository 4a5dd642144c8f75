/*
 * Supplies an ApplicationService by resolving an OkHttpClient and a Retrofit.Builder from its
 * providers and handing both to NetworkModule's provider method. get() defers all resolution until
 * it is called, and the static provideApplicationService rejects a null result so no null service
 * is handed out.
 */
package com.welleto.di;

import dagger.internal.Preconditions;

import com.welleto.data.network.services.ApplicationService;

import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideApplicationServiceFactory implements Provider<ApplicationService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public NetworkModule_ProvideApplicationServiceFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApplicationService get() {
    // The client is resolved before the builder because Java evaluates arguments left to right; an
    // exception from either provider propagates out of get() unchanged.
    return provideApplicationService(okHttpClientProvider.get(), retrofitProvider.get());
  }

  public static NetworkModule_ProvideApplicationServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new NetworkModule_ProvideApplicationServiceFactory(okHttpClientProvider, retrofitProvider);
  }

  public static ApplicationService provideApplicationService(OkHttpClient okHttpClient,
      Retrofit.Builder retrofitBuilder) {
    ApplicationService service = NetworkModule.INSTANCE.provideApplicationService(okHttpClient, retrofitBuilder);
    // Throws NullPointerException if the module returns null, instead of passing null on to
    // whatever injects the service.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
