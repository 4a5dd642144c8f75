/*
 * Selects a color palette by matching a flavor string and hands it to Compose as an AppColors
 * object. getColors tests the flavor against a fixed list of substrings and takes the first
 * matching imported palette, or the else default. It then copies each of that palette's colors by
 * position into a new AppColors. AppColors holds each color in its own snapshot state, so a
 * composable that reads a property records a read of that state. LocalColors builds its default
 * through getColors, so any change to getColors also changes what composables see when no provider
 * sits above them.
 */
package com.welleto.presentation.theme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color
import com.welleto.presentation.theme.colorPalettes.CharBroilLight
import com.welleto.presentation.theme.colorPalettes.HapeQuadrillaLight
import com.welleto.presentation.theme.colorPalettes.JrInventorLight
import com.welleto.presentation.theme.colorPalettes.MakeItRealLight
import com.welleto.presentation.theme.colorPalettes.WelletoLight
import com.welleto.presentation.theme.colorPalettes.MarbleGeniusLight
import com.welleto.presentation.theme.colorPalettes.PixBrixLight
import com.welleto.presentation.theme.colorPalettes.PlusPlusLight
import com.welleto.presentation.theme.colorPalettes.ThreeDoodlerLight

/**
 * This is the value any composable sees when no provider sits above it. It calls getColors with
 * the default flavor "CharBroil", so the fallback palette is CharBroilLight, not the WelletoLight
 * of the else branch. As a static local, providing a new value invalidates the whole provided
 * subtree rather than only the readers. AppColors does not override equals, so every fresh
 * getColors result counts as a new value even when all its colors are the same.
 */
val LocalColors = staticCompositionLocalOf { getColors(isLightTheme = true) }

/**
 * The constructor takes plain parameters, not properties, and each one is read once by the
 * property of the same name below, where the bare name still resolves to the parameter. getColors
 * passes all of them by position, so a parameter added, removed or moved here must be matched at
 * the same position there. Every parameter is a Color, so a mismatch still compiles and only shows
 * up as wrong colors.
 */
class AppColors(
    COLOR_BACKGROUND_SHAPE01: Color,
    COLOR_BACKGROUND_SHAPE02: Color,
    COLOR_BACKGROUND_SHAPE03: Color,

    COLOR_SYSTEM_PRIMARY_100: Color,
    COLOR_SYSTEM_PRIMARY_80: Color,
    COLOR_SYSTEM_PRIMARY_60: Color,
    COLOR_SYSTEM_PRIMARY_40: Color,
    COLOR_SYSTEM_PRIMARY_20: Color,

    COLOR_SYSTEM_PRIMARY_CONTRAST_100: Color,
    COLOR_SYSTEM_PRIMARY_CONTRAST_80: Color,
    COLOR_SYSTEM_PRIMARY_CONTRAST_60: Color,
    COLOR_SYSTEM_PRIMARY_CONTRAST_40: Color,
    COLOR_SYSTEM_PRIMARY_CONTRAST_20: Color,

    COLOR_SYSTEM_SECONDARY_100: Color,
    COLOR_SYSTEM_SECONDARY_80: Color,
    COLOR_SYSTEM_SECONDARY_60: Color,
    COLOR_SYSTEM_SECONDARY_40: Color,
    COLOR_SYSTEM_SECONDARY_20: Color,

    COLOR_SYSTEM_DISABLED_100: Color,
    COLOR_SYSTEM_DISABLED_80: Color,
    COLOR_SYSTEM_DISABLED_60: Color,
    COLOR_SYSTEM_DISABLED_40: Color,
    COLOR_SYSTEM_DISABLED_20: Color,

    COLOR_SYSTEM_DISABLED_CONTRAST_100: Color,
    COLOR_SYSTEM_DISABLED_CONTRAST_80: Color,
    COLOR_SYSTEM_DISABLED_CONTRAST_60: Color,
    COLOR_SYSTEM_DISABLED_CONTRAST_40: Color,
    COLOR_SYSTEM_DISABLED_CONTRAST_20: Color,

    COLOR_SYSTEM_SUCCESS_100: Color,
    COLOR_SYSTEM_SUCCESS_80: Color,
    COLOR_SYSTEM_SUCCESS_60: Color,
    COLOR_SYSTEM_SUCCESS_40: Color,
    COLOR_SYSTEM_SUCCESS_20: Color,

    COLOR_SYSTEM_ERROR_100: Color,
    COLOR_SYSTEM_ERROR_80: Color,
    COLOR_SYSTEM_ERROR_60: Color,
    COLOR_SYSTEM_ERROR_40: Color,
    COLOR_SYSTEM_ERROR_20: Color,

    COLOR_TEXT_MAIN_100: Color,
    COLOR_TEXT_ACCENT_100: Color,

    COLOR_PRIMARY_100: Color,
    COLOR_PRIMARY_80: Color,
    COLOR_PRIMARY_60: Color,
    COLOR_PRIMARY_40: Color,
    COLOR_PRIMARY_20: Color,

    COLOR_PRIMARY_CONTRAST_100: Color,
    COLOR_PRIMARY_CONTRAST_80: Color,
    COLOR_PRIMARY_CONTRAST_60: Color,
    COLOR_PRIMARY_CONTRAST_40: Color,
    COLOR_PRIMARY_CONTRAST_20: Color,

    COLOR_SECONDARY_100: Color,
    COLOR_SECONDARY_CONTRAST_100: Color,

    COLOR_ACCENT_100: Color,
    COLOR_ACCENT_CONTRAST_100: Color,

    COLOR_IMAGE_OVERLAY_PRIMARY_100: Color,
    COLOR_IMAGE_OVERLAY_PRIMARY_80: Color,
    COLOR_IMAGE_OVERLAY_PRIMARY_60: Color,
    COLOR_IMAGE_OVERLAY_PRIMARY_40: Color,
    COLOR_IMAGE_OVERLAY_PRIMARY_20: Color,
    COLOR_IMAGE_OVERLAY_SECONDARY_100: Color,

    COLOR_GUIDE_THUMBNAIL_OVERLAY_PRIMARY: Color,
    COLOR_GUIDE_ACTIONS_OVERLAY_PRIMARY: Color,

    COLOR_FAV_ACCENT: Color,

    COLOR_CUSTOM_FEATURE_BACKGROUND: Color,
    COLOR_CUSTOM_FEATURE_LABEL: Color,

    COLOR_GUIDE_STAMP_STATUS_NEW: Color,
    COLOR_GUIDE_STAMP_STATUS_SOON: Color,
    COLOR_GUIDE_STAMP_STATUS_DISCONTINUED: Color,
    COLOR_GUIDE_STAMP_STATUS_UPDATED: Color,
    COLOR_GUIDE_STAMP_STATUS_LIMITED: Color,
    COLOR_GUIDE_STAMP_STATUS_SEASONAL: Color,
    COLOR_GUIDE_STAMP_STATUS_FEATURED: Color,
    COLOR_GUIDE_STAMP_STATUS_EXCLUSIVE: Color,
    COLOR_GUIDE_STAMP_STATUS_POPULAR: Color,
    COLOR_GUIDE_STAMP_STATUS_ARCHIVED: Color,
) {
    // Each property is a val delegated to its own MutableState, and only the getValue delegate is
    // imported, so no code can assign through the property and nothing in this file keeps the
    // state object. Reading one during composition subscribes that scope to this single state.
    // structuralEqualityPolicy compares by equals, so writing an equal Color would not notify
    // readers. The three SHAPE properties carry no numeric step, unlike most groups below.
    val COLOR_BACKGROUND_SHAPE01 by mutableStateOf(COLOR_BACKGROUND_SHAPE01, structuralEqualityPolicy())
    val COLOR_BACKGROUND_SHAPE02 by mutableStateOf(COLOR_BACKGROUND_SHAPE02, structuralEqualityPolicy())
    val COLOR_BACKGROUND_SHAPE03 by mutableStateOf(COLOR_BACKGROUND_SHAPE03, structuralEqualityPolicy())

    // Like most groups here, this one runs in five steps from 100 down to 20. Each step is a
    // separate constructor value and none is computed from another, so a palette must supply every
    // one.
    val COLOR_SYSTEM_PRIMARY_100 by mutableStateOf(COLOR_SYSTEM_PRIMARY_100, structuralEqualityPolicy())
    val COLOR_SYSTEM_PRIMARY_80 by mutableStateOf(COLOR_SYSTEM_PRIMARY_80, structuralEqualityPolicy())
    val COLOR_SYSTEM_PRIMARY_60 by mutableStateOf(COLOR_SYSTEM_PRIMARY_60, structuralEqualityPolicy())
    val COLOR_SYSTEM_PRIMARY_40 by mutableStateOf(COLOR_SYSTEM_PRIMARY_40, structuralEqualityPolicy())
    val COLOR_SYSTEM_PRIMARY_20 by mutableStateOf(COLOR_SYSTEM_PRIMARY_20, structuralEqualityPolicy())

    // The CONTRAST group has the same step suffixes as the group above, and getColors copies both
    // from the palette. A new step in one needs its own parameter, property and argument in
    // getColors.
    val COLOR_SYSTEM_PRIMARY_CONTRAST_100 by mutableStateOf(COLOR_SYSTEM_PRIMARY_CONTRAST_100, structuralEqualityPolicy())
    val COLOR_SYSTEM_PRIMARY_CONTRAST_80 by mutableStateOf(COLOR_SYSTEM_PRIMARY_CONTRAST_80, structuralEqualityPolicy())
    val COLOR_SYSTEM_PRIMARY_CONTRAST_60 by mutableStateOf(COLOR_SYSTEM_PRIMARY_CONTRAST_60, structuralEqualityPolicy())
    val COLOR_SYSTEM_PRIMARY_CONTRAST_40 by mutableStateOf(COLOR_SYSTEM_PRIMARY_CONTRAST_40, structuralEqualityPolicy())
    val COLOR_SYSTEM_PRIMARY_CONTRAST_20 by mutableStateOf(COLOR_SYSTEM_PRIMARY_CONTRAST_20, structuralEqualityPolicy())

    val COLOR_SYSTEM_SECONDARY_100 by mutableStateOf(COLOR_SYSTEM_SECONDARY_100, structuralEqualityPolicy())
    val COLOR_SYSTEM_SECONDARY_80 by mutableStateOf(COLOR_SYSTEM_SECONDARY_80, structuralEqualityPolicy())
    val COLOR_SYSTEM_SECONDARY_60 by mutableStateOf(COLOR_SYSTEM_SECONDARY_60, structuralEqualityPolicy())
    val COLOR_SYSTEM_SECONDARY_40 by mutableStateOf(COLOR_SYSTEM_SECONDARY_40, structuralEqualityPolicy())
    val COLOR_SYSTEM_SECONDARY_20 by mutableStateOf(COLOR_SYSTEM_SECONDARY_20, structuralEqualityPolicy())

    // DISABLED and its CONTRAST partner keep the same 100 to 20 steps as SYSTEM_PRIMARY.
    val COLOR_SYSTEM_DISABLED_100 by mutableStateOf(COLOR_SYSTEM_DISABLED_100, structuralEqualityPolicy())
    val COLOR_SYSTEM_DISABLED_80 by mutableStateOf(COLOR_SYSTEM_DISABLED_80, structuralEqualityPolicy())
    val COLOR_SYSTEM_DISABLED_60 by mutableStateOf(COLOR_SYSTEM_DISABLED_60, structuralEqualityPolicy())
    val COLOR_SYSTEM_DISABLED_40 by mutableStateOf(COLOR_SYSTEM_DISABLED_40, structuralEqualityPolicy())
    val COLOR_SYSTEM_DISABLED_20 by mutableStateOf(COLOR_SYSTEM_DISABLED_20, structuralEqualityPolicy())

    val COLOR_SYSTEM_DISABLED_CONTRAST_100 by mutableStateOf(COLOR_SYSTEM_DISABLED_CONTRAST_100, structuralEqualityPolicy())
    val COLOR_SYSTEM_DISABLED_CONTRAST_80 by mutableStateOf(COLOR_SYSTEM_DISABLED_CONTRAST_80, structuralEqualityPolicy())
    val COLOR_SYSTEM_DISABLED_CONTRAST_60 by mutableStateOf(COLOR_SYSTEM_DISABLED_CONTRAST_60, structuralEqualityPolicy())
    val COLOR_SYSTEM_DISABLED_CONTRAST_40 by mutableStateOf(COLOR_SYSTEM_DISABLED_CONTRAST_40, structuralEqualityPolicy())
    val COLOR_SYSTEM_DISABLED_CONTRAST_20 by mutableStateOf(COLOR_SYSTEM_DISABLED_CONTRAST_20, structuralEqualityPolicy())

    // SUCCESS and ERROR follow the five-step layout but have no CONTRAST group of their own.
    val COLOR_SYSTEM_SUCCESS_100 by mutableStateOf(COLOR_SYSTEM_SUCCESS_100, structuralEqualityPolicy())
    val COLOR_SYSTEM_SUCCESS_80 by mutableStateOf(COLOR_SYSTEM_SUCCESS_80, structuralEqualityPolicy())
    val COLOR_SYSTEM_SUCCESS_60 by mutableStateOf(COLOR_SYSTEM_SUCCESS_60, structuralEqualityPolicy())
    val COLOR_SYSTEM_SUCCESS_40 by mutableStateOf(COLOR_SYSTEM_SUCCESS_40, structuralEqualityPolicy())
    val COLOR_SYSTEM_SUCCESS_20 by mutableStateOf(COLOR_SYSTEM_SUCCESS_20, structuralEqualityPolicy())

    val COLOR_SYSTEM_ERROR_100 by mutableStateOf(COLOR_SYSTEM_ERROR_100, structuralEqualityPolicy())
    val COLOR_SYSTEM_ERROR_80 by mutableStateOf(COLOR_SYSTEM_ERROR_80, structuralEqualityPolicy())
    val COLOR_SYSTEM_ERROR_60 by mutableStateOf(COLOR_SYSTEM_ERROR_60, structuralEqualityPolicy())
    val COLOR_SYSTEM_ERROR_40 by mutableStateOf(COLOR_SYSTEM_ERROR_40, structuralEqualityPolicy())
    val COLOR_SYSTEM_ERROR_20 by mutableStateOf(COLOR_SYSTEM_ERROR_20, structuralEqualityPolicy())

    // Text colors exist only at the 100 step, with no 80 to 20 variants to fall back to.
    val COLOR_TEXT_MAIN_100 by mutableStateOf(COLOR_TEXT_MAIN_100, structuralEqualityPolicy())
    val COLOR_TEXT_ACCENT_100 by mutableStateOf(COLOR_TEXT_ACCENT_100, structuralEqualityPolicy())

    val COLOR_PRIMARY_100 by mutableStateOf(COLOR_PRIMARY_100, structuralEqualityPolicy())
    val COLOR_PRIMARY_80 by mutableStateOf(COLOR_PRIMARY_80, structuralEqualityPolicy())
    val COLOR_PRIMARY_60 by mutableStateOf(COLOR_PRIMARY_60, structuralEqualityPolicy())
    val COLOR_PRIMARY_40 by mutableStateOf(COLOR_PRIMARY_40, structuralEqualityPolicy())
    val COLOR_PRIMARY_20 by mutableStateOf(COLOR_PRIMARY_20, structuralEqualityPolicy())

    val COLOR_PRIMARY_CONTRAST_100 by mutableStateOf(COLOR_PRIMARY_CONTRAST_100, structuralEqualityPolicy())
    val COLOR_PRIMARY_CONTRAST_80 by mutableStateOf(COLOR_PRIMARY_CONTRAST_80, structuralEqualityPolicy())
    val COLOR_PRIMARY_CONTRAST_60 by mutableStateOf(COLOR_PRIMARY_CONTRAST_60, structuralEqualityPolicy())
    val COLOR_PRIMARY_CONTRAST_40 by mutableStateOf(COLOR_PRIMARY_CONTRAST_40, structuralEqualityPolicy())
    val COLOR_PRIMARY_CONTRAST_20 by mutableStateOf(COLOR_PRIMARY_CONTRAST_20, structuralEqualityPolicy())

    // SECONDARY and ACCENT each have only a 100 value and one CONTRAST value, unlike the five-step
    // PRIMARY groups above.
    val COLOR_SECONDARY_100 by mutableStateOf(COLOR_SECONDARY_100, structuralEqualityPolicy())
    val COLOR_SECONDARY_CONTRAST_100 by mutableStateOf(COLOR_SECONDARY_CONTRAST_100, structuralEqualityPolicy())

    val COLOR_ACCENT_100 by mutableStateOf(COLOR_ACCENT_100, structuralEqualityPolicy())
    val COLOR_ACCENT_CONTRAST_100 by mutableStateOf(COLOR_ACCENT_CONTRAST_100, structuralEqualityPolicy())

    // Five PRIMARY overlay steps are followed by a single SECONDARY overlay at 100.
    val COLOR_IMAGE_OVERLAY_PRIMARY_100 by mutableStateOf(COLOR_IMAGE_OVERLAY_PRIMARY_100, structuralEqualityPolicy())
    val COLOR_IMAGE_OVERLAY_PRIMARY_80 by mutableStateOf(COLOR_IMAGE_OVERLAY_PRIMARY_80, structuralEqualityPolicy())
    val COLOR_IMAGE_OVERLAY_PRIMARY_60 by mutableStateOf(COLOR_IMAGE_OVERLAY_PRIMARY_60, structuralEqualityPolicy())
    val COLOR_IMAGE_OVERLAY_PRIMARY_40 by mutableStateOf(COLOR_IMAGE_OVERLAY_PRIMARY_40, structuralEqualityPolicy())
    val COLOR_IMAGE_OVERLAY_PRIMARY_20 by mutableStateOf(COLOR_IMAGE_OVERLAY_PRIMARY_20, structuralEqualityPolicy())
    val COLOR_IMAGE_OVERLAY_SECONDARY_100 by mutableStateOf(COLOR_IMAGE_OVERLAY_SECONDARY_100, structuralEqualityPolicy())

    val COLOR_GUIDE_THUMBNAIL_OVERLAY_PRIMARY by mutableStateOf(COLOR_GUIDE_THUMBNAIL_OVERLAY_PRIMARY, structuralEqualityPolicy())
    val COLOR_GUIDE_ACTIONS_OVERLAY_PRIMARY by mutableStateOf(COLOR_GUIDE_ACTIONS_OVERLAY_PRIMARY, structuralEqualityPolicy())

    // COLOR_FAV_ACCENT stands alone, with no steps and no contrast partner.
    val COLOR_FAV_ACCENT by mutableStateOf(COLOR_FAV_ACCENT, structuralEqualityPolicy())

    val COLOR_CUSTOM_FEATURE_BACKGROUND by mutableStateOf(COLOR_CUSTOM_FEATURE_BACKGROUND, structuralEqualityPolicy())
    val COLOR_CUSTOM_FEATURE_LABEL by mutableStateOf(COLOR_CUSTOM_FEATURE_LABEL, structuralEqualityPolicy())

    // Ten stamp colors, one per STATUS name, close the constructor list, and getColors copies them
    // last in this same order.
    val COLOR_GUIDE_STAMP_STATUS_NEW by mutableStateOf(COLOR_GUIDE_STAMP_STATUS_NEW, structuralEqualityPolicy())
    val COLOR_GUIDE_STAMP_STATUS_SOON by mutableStateOf(COLOR_GUIDE_STAMP_STATUS_SOON, structuralEqualityPolicy())
    val COLOR_GUIDE_STAMP_STATUS_DISCONTINUED by mutableStateOf(COLOR_GUIDE_STAMP_STATUS_DISCONTINUED, structuralEqualityPolicy())
    val COLOR_GUIDE_STAMP_STATUS_UPDATED by mutableStateOf(COLOR_GUIDE_STAMP_STATUS_UPDATED, structuralEqualityPolicy())
    val COLOR_GUIDE_STAMP_STATUS_LIMITED by mutableStateOf(COLOR_GUIDE_STAMP_STATUS_LIMITED, structuralEqualityPolicy())
    val COLOR_GUIDE_STAMP_STATUS_SEASONAL by mutableStateOf(COLOR_GUIDE_STAMP_STATUS_SEASONAL, structuralEqualityPolicy())
    val COLOR_GUIDE_STAMP_STATUS_FEATURED by mutableStateOf(COLOR_GUIDE_STAMP_STATUS_FEATURED, structuralEqualityPolicy())
    val COLOR_GUIDE_STAMP_STATUS_EXCLUSIVE by mutableStateOf(COLOR_GUIDE_STAMP_STATUS_EXCLUSIVE, structuralEqualityPolicy())
    val COLOR_GUIDE_STAMP_STATUS_POPULAR by mutableStateOf(COLOR_GUIDE_STAMP_STATUS_POPULAR, structuralEqualityPolicy())
    val COLOR_GUIDE_STAMP_STATUS_ARCHIVED by mutableStateOf(COLOR_GUIDE_STAMP_STATUS_ARCHIVED, structuralEqualityPolicy())
}

/**
 * Returns a fresh AppColors on each call, never the palette object itself, so two calls with the
 * same arguments give equal colors but separate state objects. flavor has a default and comes
 * first, while isLightTheme has none. Callers relying on the default flavor must therefore name
 * the Boolean, as in getColors(isLightTheme = true). getColors(true) does not compile because true
 * is not a String.
 */
fun getColors(flavor: String = "CharBroil", isLightTheme: Boolean): AppColors {
    // Branches are tried top to bottom and the first contains() match wins, so a flavor holding
    // two of these names gets the earlier one; "WelletoCharBroil" yields WelletoLight, not
    // CharBroilLight. Matching is case-sensitive: "charbroil" matches nothing and falls to the
    // else branch. A flavor that names none of these gets WelletoLight.
    val colors = when {
        // In this and every branch below, both arms of the if name the same palette, so
        // isLightTheme never changes the result. For example, getColors("PixBrix", false) and
        // getColors("PixBrix", true) both copy from PixBrixLight.
        flavor.contains("HapeQuadrilla") -> if (isLightTheme) HapeQuadrillaLight else HapeQuadrillaLight
        // The key is "HapeJrInventor", not "JrInventor"; a flavor containing only "JrInventor"
        // skips this branch and ends up with WelletoLight.
        flavor.contains("HapeJrInventor") -> if (isLightTheme) JrInventorLight else JrInventorLight
        // contains() matches anywhere in the string, so a flavor such as "PlusPlusDebug" or
        // "demoPlusPlus" would still land here.
        flavor.contains("PlusPlus") -> if (isLightTheme) PlusPlusLight else PlusPlusLight
        // A flavor of exactly "Welleto" and one that matches no key both end up with WelletoLight,
        // so a misspelled flavor looks the same on screen as this one.
        flavor.contains("Welleto") -> if (isLightTheme) WelletoLight else WelletoLight
        // The default flavor is resolved here: "CharBroil" fails the four checks above
        // (HapeQuadrilla, HapeJrInventor, PlusPlus, Welleto) and matches this one, giving
        // CharBroilLight.
        flavor.contains("CharBroil") -> if (isLightTheme) CharBroilLight else CharBroilLight
        flavor.contains("PixBrix") -> if (isLightTheme) PixBrixLight else PixBrixLight
        // The key begins with the digit 3, while the palette name spells the number out. A flavor
        // written "ThreeDoodler" contains no "3Doodler" and falls through to the else branch.
        flavor.contains("3Doodler") -> if (isLightTheme) ThreeDoodlerLight else ThreeDoodlerLight
        // No key in this list is a substring of another. The position of MakeItReal, PixBrix or
        // MarbleGenius therefore only matters for a flavor that contains two keys at once.
        flavor.contains("MakeItReal") -> if (isLightTheme) MakeItRealLight else MakeItRealLight
        flavor.contains("MarbleGenius") -> if (isLightTheme) MarbleGeniusLight else MarbleGeniusLight
        else -> if (isLightTheme) WelletoLight else WelletoLight
    }
    // Arguments go by position in the order of the AppColors constructor, each read by name from
    // the matched palette. Swapping two lines here, for example COLOR_PRIMARY_80 and
    // COLOR_PRIMARY_60, still compiles because both are Color. The 80 property would then return
    // the 60 shade.
    return AppColors(
        colors.COLOR_BACKGROUND_SHAPE01,
        colors.COLOR_BACKGROUND_SHAPE02,
        colors.COLOR_BACKGROUND_SHAPE03,
        colors.COLOR_SYSTEM_PRIMARY_100,
        colors.COLOR_SYSTEM_PRIMARY_80,
        colors.COLOR_SYSTEM_PRIMARY_60,
        colors.COLOR_SYSTEM_PRIMARY_40,
        colors.COLOR_SYSTEM_PRIMARY_20,

        colors.COLOR_SYSTEM_PRIMARY_CONTRAST_100,
        colors.COLOR_SYSTEM_PRIMARY_CONTRAST_80,
        colors.COLOR_SYSTEM_PRIMARY_CONTRAST_60,
        colors.COLOR_SYSTEM_PRIMARY_CONTRAST_40,
        colors.COLOR_SYSTEM_PRIMARY_CONTRAST_20,

        colors.COLOR_SYSTEM_SECONDARY_100,
        colors.COLOR_SYSTEM_SECONDARY_80,
        colors.COLOR_SYSTEM_SECONDARY_60,
        colors.COLOR_SYSTEM_SECONDARY_40,
        colors.COLOR_SYSTEM_SECONDARY_20,

        colors.COLOR_SYSTEM_DISABLED_100,
        colors.COLOR_SYSTEM_DISABLED_80,
        colors.COLOR_SYSTEM_DISABLED_60,
        colors.COLOR_SYSTEM_DISABLED_40,
        colors.COLOR_SYSTEM_DISABLED_20,

        colors.COLOR_SYSTEM_DISABLED_CONTRAST_100,
        colors.COLOR_SYSTEM_DISABLED_CONTRAST_80,
        colors.COLOR_SYSTEM_DISABLED_CONTRAST_60,
        colors.COLOR_SYSTEM_DISABLED_CONTRAST_40,
        colors.COLOR_SYSTEM_DISABLED_CONTRAST_20,

        colors.COLOR_SYSTEM_SUCCESS_100,
        colors.COLOR_SYSTEM_SUCCESS_80,
        colors.COLOR_SYSTEM_SUCCESS_60,
        colors.COLOR_SYSTEM_SUCCESS_40,
        colors.COLOR_SYSTEM_SUCCESS_20,

        colors.COLOR_SYSTEM_ERROR_100,
        colors.COLOR_SYSTEM_ERROR_80,
        colors.COLOR_SYSTEM_ERROR_60,
        colors.COLOR_SYSTEM_ERROR_40,
        colors.COLOR_SYSTEM_ERROR_20,

        colors.COLOR_TEXT_MAIN_100,
        colors.COLOR_TEXT_ACCENT_100,

        colors.COLOR_PRIMARY_100,
        colors.COLOR_PRIMARY_80,
        colors.COLOR_PRIMARY_60,
        colors.COLOR_PRIMARY_40,
        colors.COLOR_PRIMARY_20,

        colors.COLOR_PRIMARY_CONTRAST_100,
        colors.COLOR_PRIMARY_CONTRAST_80,
        colors.COLOR_PRIMARY_CONTRAST_60,
        colors.COLOR_PRIMARY_CONTRAST_40,
        colors.COLOR_PRIMARY_CONTRAST_20,

        colors.COLOR_SECONDARY_100,
        colors.COLOR_SECONDARY_CONTRAST_100,

        colors.COLOR_ACCENT_100,
        colors.COLOR_ACCENT_CONTRAST_100,

        colors.COLOR_IMAGE_OVERLAY_PRIMARY_100,
        colors.COLOR_IMAGE_OVERLAY_PRIMARY_80,
        colors.COLOR_IMAGE_OVERLAY_PRIMARY_60,
        colors.COLOR_IMAGE_OVERLAY_PRIMARY_40,
        colors.COLOR_IMAGE_OVERLAY_PRIMARY_20,
        colors.COLOR_IMAGE_OVERLAY_SECONDARY_100,

        colors.COLOR_GUIDE_THUMBNAIL_OVERLAY_PRIMARY,
        colors.COLOR_GUIDE_ACTIONS_OVERLAY_PRIMARY,

        colors.COLOR_FAV_ACCENT,

        colors.COLOR_CUSTOM_FEATURE_BACKGROUND,
        colors.COLOR_CUSTOM_FEATURE_LABEL,
        colors.COLOR_GUIDE_STAMP_STATUS_NEW,
        colors.COLOR_GUIDE_STAMP_STATUS_SOON,
        colors.COLOR_GUIDE_STAMP_STATUS_DISCONTINUED,
        colors.COLOR_GUIDE_STAMP_STATUS_UPDATED,
        colors.COLOR_GUIDE_STAMP_STATUS_LIMITED,
        colors.COLOR_GUIDE_STAMP_STATUS_SEASONAL,
        colors.COLOR_GUIDE_STAMP_STATUS_FEATURED,
        colors.COLOR_GUIDE_STAMP_STATUS_EXCLUSIVE,
        colors.COLOR_GUIDE_STAMP_STATUS_POPULAR,
        colors.COLOR_GUIDE_STAMP_STATUS_ARCHIVED,
    )
}
