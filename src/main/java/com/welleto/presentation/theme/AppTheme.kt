/*
 * Gives composables one place to reach the theme. Colours and typography come from composition
 * locals, so a provider higher in the tree decides them, while spacing is a fixed scale.
 */
package com.welleto.presentation.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Entry point for the theme: the provided colours and typography, and the spacing scale. */
object AppTheme {
    val colors: AppColors
        @Composable @ReadOnlyComposable get() = LocalColors.current

    val typography: AppTypography
        @Composable @ReadOnlyComposable get() = LocalTypography.current

    val spacing = Spacing()
}

/**
 * Every style uses the Roboto family; they differ only in weight and size.
 */
class AppTypography(
    val headingBig: TextStyle = TextStyle(fontFamily = RobotoFontFamily, fontWeight = FontWeight.Bold, fontSize = 28.sp),
    val headingSmall: TextStyle = TextStyle(fontFamily = RobotoFontFamily, fontWeight = FontWeight.Bold, fontSize = 20.sp),
    val regular: TextStyle = TextStyle(fontFamily = RobotoFontFamily, fontWeight = FontWeight.Normal, fontSize = 16.sp),
    val label: TextStyle = TextStyle(fontFamily = RobotoFontFamily, fontWeight = FontWeight.W600, fontSize = 18.sp),
    val toolTip: TextStyle = TextStyle(fontFamily = RobotoFontFamily, fontWeight = FontWeight.Normal, fontSize = 14.sp),
)

/**
 * Sizes grow from small to extraMedium, with normal falling between regular and medium.
 */
class Spacing(
    val small: Dp = 4.dp,
    val regular: Dp = 8.dp,
    val normal: Dp = 12.dp,
    val medium: Dp = 16.dp,
    val extraMedium: Dp = 24.dp,
)
