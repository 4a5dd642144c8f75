package com.welleto.presentation.navigation

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController

/** The app's nav controller, provided by the host that shows the screens. */
val LocalNavController = staticCompositionLocalOf<NavHostController> { error("No NavHostController provided") }
