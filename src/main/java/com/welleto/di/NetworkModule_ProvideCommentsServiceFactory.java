/*
 * Produces a CommentsService from an OkHttpClient and a Retrofit.Builder, both pulled from
 * providers when get() is called and passed to NetworkModule.provideCommentsService. create() and
 * the constructor only store the providers, so building this factory sets up no networking.
 */
package com.welleto.di;

import dagger.internal.Preconditions;

import com.welleto.data.network.services.CommentsService;

import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCommentsServiceFactory implements Provider<CommentsService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public NetworkModule_ProvideCommentsServiceFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommentsService get() {
    // Both providers are queried again on every call; whether they return shared instances depends
    // on how those providers are bound.
    return provideCommentsService(okHttpClientProvider.get(), retrofitProvider.get());
  }

  public static NetworkModule_ProvideCommentsServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new NetworkModule_ProvideCommentsServiceFactory(okHttpClientProvider, retrofitProvider);
  }

  public static CommentsService provideCommentsService(OkHttpClient okHttpClient,
      Retrofit.Builder retrofitBuilder) {
    CommentsService service = NetworkModule.INSTANCE.provideCommentsService(okHttpClient, retrofitBuilder);
    // Rejects a null service with NullPointerException, so a bad module result fails at injection
    // time rather than at first use.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
