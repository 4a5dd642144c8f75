/*
 * Provides a UserService by resolving an OkHttpClient and a Retrofit.Builder and delegating
 * construction to NetworkModule.provideUserService. get() performs the resolution on each call,
 * and the static provideUserService checks the result before returning it.
 */
package com.welleto.di;

import dagger.internal.Preconditions;

import com.welleto.data.network.services.UserService;

import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUserServiceFactory implements Provider<UserService> {
  /**
   * The fields are final and set only in the constructor, so a factory's inputs cannot change
   * after create().
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public NetworkModule_ProvideUserServiceFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    return provideUserService(okHttpClientProvider.get(), retrofitProvider.get());
  }

  public static NetworkModule_ProvideUserServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new NetworkModule_ProvideUserServiceFactory(okHttpClientProvider, retrofitProvider);
  }

  public static UserService provideUserService(OkHttpClient okHttpClient,
      Retrofit.Builder retrofitBuilder) {
    UserService service = NetworkModule.INSTANCE.provideUserService(okHttpClient, retrofitBuilder);
    // A null from the module triggers NullPointerException rather than returning null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
