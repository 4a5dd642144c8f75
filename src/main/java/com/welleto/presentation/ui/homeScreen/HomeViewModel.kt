/*
 * Fetches the guide summaries once, when the view model is created, and exposes them as a
 * read-only StateFlow that starts empty.
 */
package com.welleto.presentation.ui.homeScreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welleto.data.network.models.response.GuideSummaryDto
import com.welleto.data.repository.CoursesRepository
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class HomeViewModel(private val coursesRepository: CoursesRepository) : ViewModel() {
    private val _guides = MutableStateFlow(emptyList<GuideSummaryDto>())
    val guides = _guides.asStateFlow()

    init {
        viewModelScope.launch {
            try {
                // A null body leaves the list empty; only IOException is caught here.
                coursesRepository.getGuides().body()?.let { _guides.value = it }
            } catch (e: IOException) {
                // No network: nothing to show.
            }
        }
    }
}
