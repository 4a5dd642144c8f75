/*
 * Renders InspirationViewModel's items as a vertical list, each a full-width 180dp picture cropped
 * to fill, with its title underneath. The list starts empty and fills in when the view model's one
 * request succeeds; a flat color fills each picture until its image loads.
 */
package com.welleto.presentation.ui.inspirationScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.welleto.presentation.theme.AppTheme

/** The inspiration items, each a picture with its title. */
@Composable
fun InspirationScreen(viewModel: InspirationViewModel = hiltViewModel()) {
    val inspirations by viewModel.inspirations.collectAsState()
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(AppTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.extraMedium),
    ) {
        // Items are spaced by extraMedium; the picture and title inside an item are spaced by
        // regular.
        items(inspirations) { item ->
            Column(verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.regular)) {
                // contentDescription is null, so accessibility services skip the picture and the
                // title below carries the meaning.
                AsyncImage(
                    model = item.imageUrl,
                    contentDescription = null,
                    placeholder = ColorPainter(AppTheme.colors.COLOR_SYSTEM_SECONDARY_100),
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxWidth().height(180.dp),
                )
                Text(item.title, color = AppTheme.colors.COLOR_TEXT_MAIN_100, style = AppTheme.typography.label)
            }
        }
    }
}
