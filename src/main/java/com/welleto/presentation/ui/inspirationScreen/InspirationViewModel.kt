/*
 * Loads the inspiration items once, on creation, into a StateFlow that starts as an empty list.
 */
package com.welleto.presentation.ui.inspirationScreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welleto.data.network.models.response.InspirationDto
import com.welleto.data.repository.InspirationRepository
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class InspirationViewModel(private val inspirationRepository: InspirationRepository) : ViewModel() {
    private val _inspirations = MutableStateFlow(emptyList<InspirationDto>())
    val inspirations = _inspirations.asStateFlow()

    init {
        viewModelScope.launch {
            try {
                // A null body keeps the empty list; an IOException is swallowed, and no other
                // exception type is caught.
                inspirationRepository.getInspirations().body()?.let { _inspirations.value = it }
            } catch (e: IOException) {
                // No network: nothing to show.
            }
        }
    }
}
