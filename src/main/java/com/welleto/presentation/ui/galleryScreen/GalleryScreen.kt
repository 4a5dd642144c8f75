/*
 * Collects the gallery state and passes it to GalleryContentView, together with the ViewModel's
 * loadNextPage as onLoadMore and its photo open and close actions.
 */
package com.welleto.presentation.ui.galleryScreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.welleto.presentation.ui.galleryScreen.components.GalleryContentView

/** Users' project photos, page by page. */
@Composable
fun GalleryScreen(viewModel: GalleryViewModel = hiltViewModel()) {
    val state by viewModel.galleryState.collectAsState()
    GalleryContentView(
        state = state,
        onLoadMore = viewModel::loadNextPage,
        onOpenPhoto = viewModel::openPhoto,
        onClosePhoto = viewModel::closePhoto,
    )
}
