/*
 * Shows the photo held in the gallery view model's expandedPhoto, fitted whole on a black
 * full-screen box, with a close button in the top-end corner. It gets the view model itself
 * through hiltViewModel rather than taking parameters, and closing goes straight to closePhoto, so
 * what is shown and when it goes away both come from that view model's state.
 */
package com.welleto.presentation.ui.galleryScreen.components.expanded

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.welleto.R
import com.welleto.presentation.common.components.ImageOverlayButton
import com.welleto.presentation.theme.AppTheme
import com.welleto.presentation.ui.galleryScreen.GalleryViewModel

/** The gallery's expanded photo over the whole screen, with a button that closes it. */
@Composable
fun ExpandedGalleryView(viewModel: GalleryViewModel = hiltViewModel()) {
    val state by viewModel.galleryState.collectAsState()
    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        AsyncImage(
            model = state.expandedPhoto?.photoUrl,
            contentDescription = stringResource(R.string.gallery_photo),
            contentScale = ContentScale.Fit,
            modifier = Modifier.fillMaxSize(),
        )
        // Drawn after the image so it stays on top; safeDrawingPadding keeps it clear of the
        // system bars and cutouts before the medium padding is added.
        ImageOverlayButton(
            onClick = viewModel::closePhoto,
            modifier = Modifier.align(Alignment.TopEnd).safeDrawingPadding().padding(AppTheme.spacing.medium),
            icon = ImageVector.vectorResource(R.drawable.option_close),
            alpha = 0.6f,
        )
    }
}
