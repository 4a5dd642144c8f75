/*
 * Loads all inspiration entries in one unpaged GET and returns the raw Response.
 */
package com.welleto.data.network.services

import com.welleto.data.network.models.response.InspirationDto
import retrofit2.Response
import retrofit2.http.GET

interface InspirationService {
    @GET("inspirations")
    suspend fun getInspirations(): Response<List<InspirationDto>>
}
