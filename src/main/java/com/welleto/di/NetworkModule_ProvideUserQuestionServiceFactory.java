/*
 * Creates a UserQuestionService from an OkHttpClient and a Retrofit.Builder through
 * NetworkModule.provideUserQuestionService, resolving both from providers only when get() runs.
 * Its only state is the two providers, set once in the constructor, so one factory can serve
 * repeated requests.
 */
package com.welleto.di;

import dagger.internal.Preconditions;

import com.welleto.data.network.services.UserQuestionService;

import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUserQuestionServiceFactory implements Provider<UserQuestionService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public NetworkModule_ProvideUserQuestionServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserQuestionService get() {
    // An exception thrown while resolving either provider propagates out of get() unchanged.
    return provideUserQuestionService(okHttpClientProvider.get(), retrofitProvider.get());
  }

  public static NetworkModule_ProvideUserQuestionServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new NetworkModule_ProvideUserQuestionServiceFactory(okHttpClientProvider, retrofitProvider);
  }

  public static UserQuestionService provideUserQuestionService(OkHttpClient okHttpClient,
      Retrofit.Builder retrofitBuilder) {
    UserQuestionService service = NetworkModule.INSTANCE.provideUserQuestionService(okHttpClient, retrofitBuilder);
    // Throws NullPointerException if the module hands back null, so injection sites never see a
    // null service.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
