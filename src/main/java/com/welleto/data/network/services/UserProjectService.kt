package com.welleto.data.network.services

import com.welleto.data.network.models.response.ErrorResponse
import com.welleto.data.network.models.response.UserProjectDto
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface UserProjectService {
    /** Page number page, counted from 0, of pageSize projects, newest first. */
    @GET("user-projects")
    suspend fun getUserProjects(@Query("page") page: Int, @Query("pageSize") pageSize: Int): Response<List<UserProjectDto>>

    /** The photo of a finished project, for the guide it was made with. */
    @Multipart
    @POST("user-projects")
    suspend fun postUserProject(
        @Part("lessonDefinitionId") lessonDefinitionId: RequestBody,
        @Part photo: MultipartBody.Part,
    ): Response<ErrorResponse>
}
