/*
 * Obtains a CoursesService by resolving an OkHttpClient and a Retrofit.Builder and delegating to
 * NetworkModule.provideCoursesService. Resolution is deferred to get(), while
 * provideCoursesService can also be called directly with dependencies already in hand.
 */
package com.welleto.di;

import dagger.internal.Preconditions;

import com.welleto.data.network.services.CoursesService;

import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCoursesServiceFactory implements Provider<CoursesService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public NetworkModule_ProvideCoursesServiceFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoursesService get() {
    // Both providers are queried on every call, so the builder passed in is whatever the
    // Retrofit.Builder provider yields at that moment.
    return provideCoursesService(okHttpClientProvider.get(), retrofitProvider.get());
  }

  public static NetworkModule_ProvideCoursesServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new NetworkModule_ProvideCoursesServiceFactory(okHttpClientProvider, retrofitProvider);
  }

  public static CoursesService provideCoursesService(OkHttpClient okHttpClient,
      Retrofit.Builder retrofitBuilder) {
    CoursesService service = NetworkModule.INSTANCE.provideCoursesService(okHttpClient, retrofitBuilder);
    // Fails with NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
