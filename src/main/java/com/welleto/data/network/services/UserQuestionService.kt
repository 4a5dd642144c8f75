/*
 * Retrofit endpoints for the signed-in user's questions. postUserQuestion sends a new question as
 * a multipart form with an optional photo, and the other two calls list the user's questions or
 * load one. A question's comments go through CommentsService.
 */
package com.welleto.data.network.services

import com.welleto.data.network.models.response.UserQuestionDto
import com.welleto.data.network.models.response.UserQuestionResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface UserQuestionService {
    /** Parts left null are not sent. */
    @Multipart
    @POST("user-questions")
    suspend fun postUserQuestion(
        @Part("email") email: RequestBody,
        @Part("question") question: RequestBody,
        @Part("tag") tag: RequestBody?,
        @Part("extra") extra: RequestBody?,
        @Part("code") code: RequestBody?,
        @Part photo: MultipartBody.Part?,
    ): Response<UserQuestionResponse>

    /** The signed-in user's questions, the one with the latest message first. */
    @GET("user-questions")
    suspend fun getUserQuestions(): Response<List<UserQuestionDto>>

    /**
     * Loads one question by the userQuestionId that postUserQuestion returns when it stores a
     * question.
     */
    @GET("user-questions/{id}")
    suspend fun getUserQuestion(@Path("id") userQuestionId: String): Response<UserQuestionDto>
}
