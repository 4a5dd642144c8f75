/*
 * Turns an OkHttpClient and a Retrofit.Builder, both resolved lazily through providers, into a
 * NotificationService by way of NetworkModule.provideNotificationService. It holds no state beyond
 * the two providers, and a null service from the module is rejected before it can be injected.
 */
package com.welleto.di;

import dagger.internal.Preconditions;

import com.welleto.data.network.services.NotificationService;

import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideNotificationServiceFactory implements Provider<NotificationService> {
  /**
   * Read only in get(); storing the provider rather than a client means the client need not exist
   * when this factory is created.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public NetworkModule_ProvideNotificationServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationService get() {
    return provideNotificationService(okHttpClientProvider.get(), retrofitProvider.get());
  }

  public static NetworkModule_ProvideNotificationServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new NetworkModule_ProvideNotificationServiceFactory(okHttpClientProvider, retrofitProvider);
  }

  public static NotificationService provideNotificationService(OkHttpClient okHttpClient,
      Retrofit.Builder retrofitBuilder) {
    NotificationService service = NetworkModule.INSTANCE.provideNotificationService(okHttpClient, retrofitBuilder);
    // Throws NullPointerException when the module yields null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
