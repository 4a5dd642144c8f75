/*
 * Reports a user leaving a guide for outside content; the app reads no body from the answer.
 */
package com.welleto.data.network.services

import com.welleto.data.network.models.request.ExternalTrafficRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface StatisticsService {
    @POST("statistics/external-traffic")
    suspend fun postExternalTraffic(@Body request: ExternalTrafficRequest): Response<Unit>
}
