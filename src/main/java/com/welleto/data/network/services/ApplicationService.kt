/*
 * Retrofit endpoints for app-wide data: the configuration flags and the list of physical stores.
 */
package com.welleto.data.network.services

import com.welleto.data.network.models.response.AppConfigurationDto
import com.welleto.data.network.models.response.PhysicalStoreDto
import retrofit2.Response
import retrofit2.http.GET

interface ApplicationService {
    /**
     * Returns the raw Response, so the caller checks isSuccessful before reading the body.
     */
    @GET("app-configuration")
    suspend fun getAppConfiguration(): Response<AppConfigurationDto>

    @GET("physical-stores")
    suspend fun getPhysicalStores(): Response<List<PhysicalStoreDto>>
}
