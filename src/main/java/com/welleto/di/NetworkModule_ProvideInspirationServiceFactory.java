/*
 * Supplies an InspirationService by fetching an OkHttpClient and a Retrofit.Builder from providers
 * and passing them to NetworkModule.provideInspirationService. The constructor and create() only
 * keep references; all work happens in get(), which goes through the static method so its null
 * check always applies.
 */
package com.welleto.di;

import dagger.internal.Preconditions;

import com.welleto.data.network.services.InspirationService;

import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideInspirationServiceFactory implements Provider<InspirationService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public NetworkModule_ProvideInspirationServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InspirationService get() {
    // The client is fetched first, then the builder, since Java evaluates arguments left to right.
    return provideInspirationService(okHttpClientProvider.get(), retrofitProvider.get());
  }

  public static NetworkModule_ProvideInspirationServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new NetworkModule_ProvideInspirationServiceFactory(okHttpClientProvider, retrofitProvider);
  }

  public static InspirationService provideInspirationService(OkHttpClient okHttpClient,
      Retrofit.Builder retrofitBuilder) {
    InspirationService service = NetworkModule.INSTANCE.provideInspirationService(okHttpClient, retrofitBuilder);
    // A null from the module becomes a NullPointerException.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
