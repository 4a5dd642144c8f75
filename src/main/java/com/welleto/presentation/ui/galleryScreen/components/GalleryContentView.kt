/*
 * Lays the gallery's photos out in a three-column grid, adds a full-width loading row while
 * state.isLoading is true, and shows a full-screen dialog whenever state.expandedPhoto is set. All
 * data comes in through GalleryState and every action goes out through the three callbacks, so
 * paging, opening and closing are decided by whoever owns that state.
 */
package com.welleto.presentation.ui.galleryScreen.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.welleto.R
import com.welleto.data.network.models.response.UserProjectDto
import com.welleto.presentation.common.components.FullScreenDialog
import com.welleto.presentation.theme.AppTheme
import com.welleto.presentation.ui.galleryScreen.GalleryState

/**
 * The photos in a grid, with the loading cell below them while a page loads; reaching the last
 * photo asks for the next page. The expanded photo opens over it.
 */
@Composable
fun GalleryContentView(
    state: GalleryState,
    onLoadMore: () -> Unit,
    onOpenPhoto: (UserProjectDto) -> Unit,
    onClosePhoto: () -> Unit,
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(AppTheme.spacing.regular),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
    ) {
        // The effect is keyed by the index, so it fires once when the last photo is composed;
        // after a page adds photos the last index moves and the new last cell fires it again. An
        // empty list composes no cell, so nothing here asks for a page.
        itemsIndexed(state.photos) { index, photo ->
            if (index == state.photos.lastIndex) LaunchedEffect(index) { onLoadMore() }
            AsyncImage(
                model = photo.photoUrl,
                contentDescription = stringResource(R.string.gallery_photo),
                placeholder = ColorPainter(AppTheme.colors.COLOR_SYSTEM_SECONDARY_100),
                contentScale = ContentScale.Crop,
                modifier = Modifier.height(123.dp).clickable { onOpenPhoto(photo) },
            )
        }
        if (state.isLoading) {
            // maxLineSpan stretches this item over all three columns, so it sits alone on a row
            // below the photos.
            item(span = { GridItemSpan(maxLineSpan) }, content = ComposableSingletonsGalleryContentViewKt.lambda_loading)
        }
    }
    if (state.expandedPhoto != null) {
        FullScreenDialog(onDismiss = onClosePhoto, content = ComposableSingletonsGalleryContentViewKt.lambda_expandedGallery)
    }
}
