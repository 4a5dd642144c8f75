package com.welleto.presentation.navigation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/** The fade the main app's destinations come and go with. */
val fadeInAnim: EnterTransition = fadeIn()
val fadeOutAnim: ExitTransition = fadeOut()
