/*
 * Keeps two composable lambdas as fields of one object, so each is built once and reused: a
 * grid-item loading indicator and the expanded gallery view.
 */
package com.welleto.presentation.ui.galleryScreen.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welleto.presentation.common.components.LoadingIndicator
import com.welleto.presentation.ui.galleryScreen.components.expanded.ExpandedGalleryView

internal object ComposableSingletonsGalleryContentViewKt {
  /**
   * Its LazyGridItemScope receiver lets it serve directly as grid item content.
   */
  internal val lambda_loading: @Composable LazyGridItemScope.() -> Unit =
      {
            LoadingIndicator(modifier = Modifier
             .fillMaxWidth()
             .height(height = 123.dp))}

  /**
   * Has no receiver, so it fits any plain composable slot.
   */
  internal val lambda_expandedGallery: @Composable () -> Unit =
      {
            ExpandedGalleryView()}
}
