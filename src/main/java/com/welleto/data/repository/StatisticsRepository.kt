/*
 * Forwards an ExternalTrafficRequest to StatisticsService unchanged. The caller fills in the
 * source, lesson ids and step number.
 */
package com.welleto.data.repository

import com.welleto.data.network.models.request.ExternalTrafficRequest
import com.welleto.data.network.services.StatisticsService
import javax.inject.Inject

class StatisticsRepository @Inject constructor(private val statisticsService: StatisticsService) {
    suspend fun postExternalTraffic(request: ExternalTrafficRequest) = statisticsService.postExternalTraffic(request)
}
