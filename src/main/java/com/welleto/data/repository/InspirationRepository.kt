/*
 * Forwards the inspiration list request to InspirationService and returns the raw Response.
 */
package com.welleto.data.repository

import com.welleto.data.network.services.InspirationService
import javax.inject.Inject

class InspirationRepository @Inject constructor(private val inspirationService: InspirationService) {
    suspend fun getInspirations() = inspirationService.getInspirations()
}
