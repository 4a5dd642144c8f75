/*
 * Passes the configuration and store-list calls straight to ApplicationService and returns its raw
 * Responses unchanged.
 */
package com.welleto.data.repository

import com.welleto.data.network.services.ApplicationService
import javax.inject.Inject

class ApplicationRepository @Inject constructor(private val applicationService: ApplicationService) {
    suspend fun getAppConfiguration() = applicationService.getAppConfiguration()
    suspend fun getPhysicalStores() = applicationService.getPhysicalStores()
}
