/*
 * Pairs a drawable resource id for the icon with a string resource id.
 */
package com.welleto.presentation.ui.sceneviewScreen

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class Instruction(@DrawableRes val icon: Int, @StringRes val text: Int)
