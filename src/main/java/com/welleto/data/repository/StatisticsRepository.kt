package com.welleto.data.repository

import com.welleto.data.network.services.StatisticsService
import javax.inject.Inject

class StatisticsRepository @Inject constructor(private val statisticsService: StatisticsService)
