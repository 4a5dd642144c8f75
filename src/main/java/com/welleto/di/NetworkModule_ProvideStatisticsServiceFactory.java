/*
 * Resolves an OkHttpClient and a Retrofit.Builder and hands them to
 * NetworkModule.provideStatisticsService to obtain a StatisticsService. The static create() wraps
 * two providers in a new factory, get() resolves them on demand, and the static provider method
 * enforces a non-null result.
 */
package com.welleto.di;

import dagger.internal.Preconditions;

import com.welleto.data.network.services.StatisticsService;

import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideStatisticsServiceFactory implements Provider<StatisticsService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public NetworkModule_ProvideStatisticsServiceFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StatisticsService get() {
    // Every call re-resolves both dependencies and calls the module again; this class caches no
    // result.
    return provideStatisticsService(okHttpClientProvider.get(), retrofitProvider.get());
  }

  public static NetworkModule_ProvideStatisticsServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new NetworkModule_ProvideStatisticsServiceFactory(okHttpClientProvider, retrofitProvider);
  }

  public static StatisticsService provideStatisticsService(OkHttpClient okHttpClient,
      Retrofit.Builder retrofitBuilder) {
    StatisticsService service = NetworkModule.INSTANCE.provideStatisticsService(okHttpClient, retrofitBuilder);
    // Throws NullPointerException on a null module return.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
