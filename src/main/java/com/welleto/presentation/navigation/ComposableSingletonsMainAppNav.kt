/*
 * Supplies the content lambdas for the main app nav destinations. None of them reads the back
 * stack entry, so every screen is called with no arguments.
 */
package com.welleto.presentation.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.welleto.presentation.ui.galleryScreen.GalleryScreen
import com.welleto.presentation.ui.inboxScreen.InboxScreen
import com.welleto.presentation.ui.mapsScreen.MapsScreen

// Destination contents of the main app nav host.
@Suppress("ClassName")
internal object ComposableSingletonsMainAppNavKt {
  /**
   * The gallery destination carries no route data.
   */
  internal val lambda_gallery: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    GalleryScreen()
  }

  internal val lambda_inbox: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    InboxScreen()
  }

  /**
   * With no hasNavBack passed, MapsScreen uses whatever default it declares.
   */
  internal val lambda_maps: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    MapsScreen()
  }
}
