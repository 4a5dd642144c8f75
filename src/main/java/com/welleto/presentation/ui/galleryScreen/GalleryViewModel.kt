package com.welleto.presentation.ui.galleryScreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welleto.data.network.models.response.UserProjectDto
import com.welleto.data.repository.UserProjectRepository
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The photos loaded so far; isEndReached once a page came back short; expandedPhoto is shown full screen. */
data class GalleryState(
    val photos: List<UserProjectDto> = emptyList(),
    val isLoading: Boolean = false,
    val isEndReached: Boolean = false,
    val expandedPhoto: UserProjectDto? = null,
)

class GalleryViewModel(private val userProjectRepository: UserProjectRepository) : ViewModel() {
    private val _galleryState = MutableStateFlow(GalleryState())
    val galleryState = _galleryState.asStateFlow()

    init {
        loadNextPage()
    }

    /** Loads the page after the photos shown, unless one is loading or the last came. */
    fun loadNextPage() {
        val state = _galleryState.value
        if (state.isLoading || state.isEndReached) return
        _galleryState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val page = try {
                userProjectRepository.getUserProjects(state.photos.size / PAGE_SIZE, PAGE_SIZE).body().orEmpty()
            } catch (e: IOException) {
                // No network: the photos stay as they are.
                null
            }
            _galleryState.update {
                it.copy(photos = it.photos + page.orEmpty(), isLoading = false, isEndReached = page != null && page.size < PAGE_SIZE)
            }
        }
    }

    fun openPhoto(photo: UserProjectDto) = _galleryState.update { it.copy(expandedPhoto = photo) }

    fun closePhoto() = _galleryState.update { it.copy(expandedPhoto = null) }

    private companion object {
        const val PAGE_SIZE = 6
    }
}
