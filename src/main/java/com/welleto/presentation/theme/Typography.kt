/*
 * Sets up the Compose theme's Roboto typeface and typography lookup. Roboto weights are requested
 * from the Google Fonts provider in Play services, with bundled resource fonts alongside them in
 * one family, and a composition local hands an AppTypography down the UI tree.
 */
package com.welleto.presentation.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.googlefonts.Font
import androidx.compose.ui.text.googlefonts.GoogleFont
import com.welleto.R

/**
 * The certificates array is what the downloadable-fonts library uses to verify the font provider's
 * signing certificate before it accepts fonts from it.
 */
val provider = GoogleFont.Provider(
    providerAuthority = "com.google.android.gms.fonts",
    providerPackage = "com.google.android.gms",
    certificates = R.array.com_google_android_gms_fonts_certs
)

/**
 * All three downloadable weights share this one request, so renaming it changes every weight at
 * once.
 */
val fontName = GoogleFont("Roboto")

// Each downloadable weight is followed by a bundled font resource as fallback.
@OptIn(ExperimentalTextApi::class)
val RobotoFontFamily = FontFamily(
    Font(googleFont = fontName, fontProvider = provider, weight = FontWeight.Normal),
    Font(R.font.roboto_regular),
    Font(googleFont = fontName, fontProvider = provider, weight = FontWeight.W600),
    Font(R.font.roboto_semibold),
    Font(googleFont = fontName, fontProvider = provider, weight = FontWeight.Bold),
    Font(R.font.roboto_bold)
)

/**
 * Because this is a static local, changing the provided value recomposes the whole subtree below
 * the provider rather than only the readers.
 */
val LocalTypography: ProvidableCompositionLocal<AppTypography> = staticCompositionLocalOf {
    // This default instance is used wherever no provider above supplies a value.
    AppTypography()
}
