/*
 * Builds the app's network stack from plain factory functions. A Gson converter factory feeds a
 * Retrofit builder pointed at baseUrl, and an OkHttp client carries AuthInterceptor. Each service
 * provider hands that client and builder to create, which turns the service interface into a
 * working Retrofit implementation. Calls must come in dependency order: converter factory, then
 * builder and client, then services. The builder captures baseUrl when it is made, so the address
 * has to be set before provideRetrofitBuilder runs.
 */
package com.welleto.di

import android.content.Context
import com.welleto.data.network.services.ApplicationService
import com.welleto.data.network.services.AuthService
import com.welleto.data.network.services.CommentsService
import com.welleto.data.network.services.CoursesService
import com.welleto.data.network.services.InspirationService
import com.welleto.data.network.services.NotificationService
import com.welleto.data.network.services.StatisticsService
import com.welleto.data.network.services.UserProjectService
import com.welleto.data.network.services.UserQuestionService
import com.welleto.data.network.services.UserService
import com.welleto.data.pref.DataStoreManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkModule {
    /** The backend's address; by default the stand-in server (stubs/server) on this machine. */
    var baseUrl = "http://localhost:8080/"

    /**
     * Gson with its default settings, so JSON fields map to the response classes' property names
     * exactly.
     */
    fun provideConverterFactory(): GsonConverterFactory = GsonConverterFactory.create()

    /**
     * baseUrl is read here, once per builder; changing it later leaves builders already made on
     * the old address. Retrofit rejects a base URL whose path does not end in "/".
     */
    fun provideRetrofitBuilder(gsonConverterFactory: GsonConverterFactory): Retrofit.Builder =
        Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(gsonConverterFactory)

    /**
     * The interceptor runs for every call made through this client, so each service built with it
     * sends the stored token.
     */
    fun provideHttpClient(authInterceptor: AuthInterceptor): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(authInterceptor).build()

    /**
     * Each call makes a new DataStoreManager on the given context.
     */
    fun provideDataStoreManager(context: Context): DataStoreManager = DataStoreManager(context)

    /**
     * The reified T lets one body serve every service interface. client mutates the shared builder
     * before build, so each Retrofit built here uses the client passed in this call.
     */
    private inline fun <reified T> create(okHttpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder): T =
        retrofitBuilder.client(okHttpClient).build().create(T::class.java)

    /**
     * Every provider below follows the same pattern and differs only in the interface it returns.
     */
    fun provideApplicationService(okHttpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder): ApplicationService =
        create(okHttpClient, retrofitBuilder)

    fun provideAuthService(okHttpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder): AuthService =
        create(okHttpClient, retrofitBuilder)

    fun provideCommentsService(okHttpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder): CommentsService =
        create(okHttpClient, retrofitBuilder)

    fun provideCoursesService(okHttpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder): CoursesService =
        create(okHttpClient, retrofitBuilder)

    fun provideInspirationService(okHttpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder): InspirationService =
        create(okHttpClient, retrofitBuilder)

    fun provideNotificationService(okHttpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder): NotificationService =
        create(okHttpClient, retrofitBuilder)

    fun provideStatisticsService(okHttpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder): StatisticsService =
        create(okHttpClient, retrofitBuilder)

    fun provideUserProjectService(okHttpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder): UserProjectService =
        create(okHttpClient, retrofitBuilder)

    fun provideUserQuestionService(okHttpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder): UserQuestionService =
        create(okHttpClient, retrofitBuilder)

    fun provideUserService(okHttpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder): UserService =
        create(okHttpClient, retrofitBuilder)
}
