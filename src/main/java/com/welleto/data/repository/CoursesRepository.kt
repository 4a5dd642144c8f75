/*
 * Hands guide-list and single-guide requests to CoursesService unchanged and returns its raw
 * Responses.
 */
package com.welleto.data.repository

import com.welleto.data.network.services.CoursesService
import javax.inject.Inject

class CoursesRepository @Inject constructor(private val coursesService: CoursesService) {
    suspend fun getGuides() = coursesService.getGuides()

    suspend fun getGuide(lessonDefinitionId: String) = coursesService.getGuide(lessonDefinitionId)
}
