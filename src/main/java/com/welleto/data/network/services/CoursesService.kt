/*
 * Fetches the guide list as summaries, then one full guide with its lesson version and steps. The
 * second call takes the lessonDefinitionId found in a summary.
 */
package com.welleto.data.network.services

import com.welleto.data.network.models.response.GuideResponse
import com.welleto.data.network.models.response.GuideSummaryDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface CoursesService {
    @GET("guides")
    suspend fun getGuides(): Response<List<GuideSummaryDto>>

    @GET("guides/{lessonDefinitionId}")
    suspend fun getGuide(@Path("lessonDefinitionId") lessonDefinitionId: String): Response<GuideResponse>
}
