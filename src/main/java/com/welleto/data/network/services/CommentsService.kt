package com.welleto.data.network.services

import com.welleto.data.network.models.request.CommentRequest
import com.welleto.data.network.models.response.CommentDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CommentsService {
    /** The answers and replies of a question, oldest first. */
    @GET("user-questions/{id}/comments")
    suspend fun getComments(@Path("id") userQuestionId: String): Response<List<CommentDto>>

    /** Adds the signed-in user's reply and answers with it as stored. */
    @POST("user-questions/{id}/comments")
    suspend fun postComment(@Path("id") userQuestionId: String, @Body request: CommentRequest): Response<CommentDto>
}
