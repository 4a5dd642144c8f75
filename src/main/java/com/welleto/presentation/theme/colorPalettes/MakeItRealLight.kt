/*
 * Supplies one fixed set of Compose colours for the ColorPalette contract, as a singleton whose
 * values are all computed once, when the object is first accessed. Most groups start from an
 * opaque base colour with the suffix 100. They derive the 80, 60, 40 and 20 steps by copying that
 * base with the alpha set to 0.8, 0.6, 0.4 and 0.2, so only the opacity changes and the RGB
 * channels stay those of the base. Several properties reuse another property instead of a literal,
 * so editing one base can change values further down.
 */
package com.welleto.presentation.theme.colorPalettes

import androidx.compose.ui.graphics.Color

/**
 * Properties initialise from top to bottom, so every property that reads another must stay below
 * it; one that read a property declared later would see that field before it is assigned.
 */
object MakeItRealLight: ColorPalette {
    //System Colors
    override val COLOR_SYSTEM_PRIMARY_100: Color = Color(0xFF131126)
    /**
     * Only the alpha changes here: 0xFF131126 copied with alpha 0.8 keeps red 0x13, green 0x11 and
     * blue 0x26, and its alpha becomes 0.8, about 0xCC out of 0xFF.
     */
    override val COLOR_SYSTEM_PRIMARY_80: Color = COLOR_SYSTEM_PRIMARY_100.copy(alpha = 0.8f)
    override val COLOR_SYSTEM_PRIMARY_60: Color = COLOR_SYSTEM_PRIMARY_100.copy(alpha = 0.6f)
    override val COLOR_SYSTEM_PRIMARY_40: Color = COLOR_SYSTEM_PRIMARY_100.copy(alpha = 0.4f)
    override val COLOR_SYSTEM_PRIMARY_20: Color = COLOR_SYSTEM_PRIMARY_100.copy(alpha = 0.2f)

    override val COLOR_SYSTEM_PRIMARY_CONTRAST_100: Color = Color(0xFFFBFBFB)
    override val COLOR_SYSTEM_PRIMARY_CONTRAST_80: Color = COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(alpha = 0.8f)
    override val COLOR_SYSTEM_PRIMARY_CONTRAST_60: Color = COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(alpha = 0.6f)
    override val COLOR_SYSTEM_PRIMARY_CONTRAST_40: Color = COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(alpha = 0.4f)
    override val COLOR_SYSTEM_PRIMARY_CONTRAST_20: Color = COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(alpha = 0.2f)

    /**
     * The secondary system scale is the primary contrast base and its tints, so editing
     * COLOR_SYSTEM_PRIMARY_CONTRAST_100 also moves all five secondary values.
     */
    override val COLOR_SYSTEM_SECONDARY_100: Color = COLOR_SYSTEM_PRIMARY_CONTRAST_100
    override val COLOR_SYSTEM_SECONDARY_80: Color = COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(alpha = 0.8f)
    override val COLOR_SYSTEM_SECONDARY_60: Color = COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(alpha = 0.6f)
    override val COLOR_SYSTEM_SECONDARY_40: Color = COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(alpha = 0.4f)
    override val COLOR_SYSTEM_SECONDARY_20: Color = COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(alpha = 0.2f)

    /**
     * The disabled and disabled-contrast bases are separate literals with the same value, so
     * changing one leaves the other scale as it is.
     */
    override val COLOR_SYSTEM_DISABLED_100: Color = Color(0xFFBDBDBD)
    override val COLOR_SYSTEM_DISABLED_80: Color = COLOR_SYSTEM_DISABLED_100.copy(alpha = 0.8f)
    override val COLOR_SYSTEM_DISABLED_60: Color = COLOR_SYSTEM_DISABLED_100.copy(alpha = 0.6f)
    override val COLOR_SYSTEM_DISABLED_40: Color = COLOR_SYSTEM_DISABLED_100.copy(alpha = 0.4f)
    override val COLOR_SYSTEM_DISABLED_20: Color = COLOR_SYSTEM_DISABLED_100.copy(alpha = 0.2f)

    override val COLOR_SYSTEM_DISABLED_CONTRAST_100: Color = Color(0xFFBDBDBD)
    override val COLOR_SYSTEM_DISABLED_CONTRAST_80: Color = COLOR_SYSTEM_DISABLED_CONTRAST_100.copy(alpha = 0.8f)
    override val COLOR_SYSTEM_DISABLED_CONTRAST_60: Color = COLOR_SYSTEM_DISABLED_CONTRAST_100.copy(alpha = 0.6f)
    override val COLOR_SYSTEM_DISABLED_CONTRAST_40: Color = COLOR_SYSTEM_DISABLED_CONTRAST_100.copy(alpha = 0.4f)
    override val COLOR_SYSTEM_DISABLED_CONTRAST_20: Color = COLOR_SYSTEM_DISABLED_CONTRAST_100.copy(alpha = 0.2f)

    override val COLOR_SYSTEM_SUCCESS_100: Color = Color(0xFF30D158)
    override val COLOR_SYSTEM_SUCCESS_80: Color = COLOR_SYSTEM_SUCCESS_100.copy(alpha = 0.8f)
    override val COLOR_SYSTEM_SUCCESS_60: Color = COLOR_SYSTEM_SUCCESS_100.copy(alpha = 0.6f)
    override val COLOR_SYSTEM_SUCCESS_40: Color = COLOR_SYSTEM_SUCCESS_100.copy(alpha = 0.4f)
    override val COLOR_SYSTEM_SUCCESS_20: Color = COLOR_SYSTEM_SUCCESS_100.copy(alpha = 0.2f)
    
    override val COLOR_SYSTEM_ERROR_100: Color = Color(0xFFD70015)
    override val COLOR_SYSTEM_ERROR_80: Color = COLOR_SYSTEM_ERROR_100.copy(alpha = 0.8f)
    override val COLOR_SYSTEM_ERROR_60: Color = COLOR_SYSTEM_ERROR_100.copy(alpha = 0.6f)
    override val COLOR_SYSTEM_ERROR_40: Color = COLOR_SYSTEM_ERROR_100.copy(alpha = 0.4f)
    override val COLOR_SYSTEM_ERROR_20: Color = COLOR_SYSTEM_ERROR_100.copy(alpha = 0.2f)

    /**
     * The main and accent text colours are separate literals, so either can be edited without
     * affecting the other.
     */
    override val COLOR_TEXT_MAIN_100: Color = Color(0xFF0096A4)

    override val COLOR_TEXT_ACCENT_100: Color = Color(0xFF0096A4)


    //Full Background Colors
    override val COLOR_PRIMARY_100: Color = Color(0xFFEF2B91)
    /**
     * These tints read COLOR_PRIMARY_100, so editing that one literal moves all four of them.
     */
    override val COLOR_PRIMARY_80: Color = COLOR_PRIMARY_100.copy(alpha = 0.8f)
    override val COLOR_PRIMARY_60: Color = COLOR_PRIMARY_100.copy(alpha = 0.6f)
    override val COLOR_PRIMARY_40: Color = COLOR_PRIMARY_100.copy(alpha = 0.4f)
    override val COLOR_PRIMARY_20: Color = COLOR_PRIMARY_100.copy(alpha = 0.2f)

    /**
     * Only this contrast base is a literal; the four tints below follow it.
     */
    override val COLOR_PRIMARY_CONTRAST_100: Color = Color(0xFFFBFBFB)

    override val COLOR_PRIMARY_CONTRAST_80: Color = COLOR_PRIMARY_CONTRAST_100.copy(alpha = 0.8f)
    override val COLOR_PRIMARY_CONTRAST_60: Color = COLOR_PRIMARY_CONTRAST_100.copy(alpha = 0.6f)
    override val COLOR_PRIMARY_CONTRAST_40: Color = COLOR_PRIMARY_CONTRAST_100.copy(alpha = 0.4f)
    override val COLOR_PRIMARY_CONTRAST_20: Color = COLOR_PRIMARY_CONTRAST_100.copy(alpha = 0.2f)

    /**
     * Secondary and its contrast are the primary pair swapped: secondary takes the primary
     * contrast colour, and the secondary contrast takes COLOR_PRIMARY_100.
     */
    override val COLOR_SECONDARY_100: Color = COLOR_PRIMARY_CONTRAST_100

    override val COLOR_SECONDARY_CONTRAST_100: Color = COLOR_PRIMARY_100

    override val COLOR_IMAGE_OVERLAY_PRIMARY_100: Color = Color(0xFF6E52A2)
    override val COLOR_IMAGE_OVERLAY_PRIMARY_80: Color = COLOR_IMAGE_OVERLAY_PRIMARY_100.copy(alpha = 0.8f)
    override val COLOR_IMAGE_OVERLAY_PRIMARY_60: Color = COLOR_IMAGE_OVERLAY_PRIMARY_100.copy(alpha = 0.6f)
    override val COLOR_IMAGE_OVERLAY_PRIMARY_40: Color = COLOR_IMAGE_OVERLAY_PRIMARY_100.copy(alpha = 0.4f)
    override val COLOR_IMAGE_OVERLAY_PRIMARY_20: Color = COLOR_IMAGE_OVERLAY_PRIMARY_100.copy(alpha = 0.2f)

    /**
     * This is a single opaque value with no alpha steps, and it does not read
     * COLOR_IMAGE_OVERLAY_PRIMARY_100.
     */
    override val COLOR_IMAGE_OVERLAY_SECONDARY_100: Color = Color(0xFFFBFBFB)

    /**
     * Each status gets one opaque literal with no alpha scale, and none of them reads another
     * property.
     */
    override val COLOR_GUIDE_STAMP_STATUS_NEW: Color = Color(0xFFE44398)
    override val COLOR_GUIDE_STAMP_STATUS_SOON: Color = Color(0xFF0096A4)
    override val COLOR_GUIDE_STAMP_STATUS_DISCONTINUED: Color = Color(0xFF6159A7)
    override val COLOR_GUIDE_STAMP_STATUS_UPDATED: Color = Color(0xFF61B400)
    override val COLOR_GUIDE_STAMP_STATUS_LIMITED: Color = Color(0xFFFC585B)
    override val COLOR_GUIDE_STAMP_STATUS_SEASONAL: Color = Color(0xFFFF8900)
    override val COLOR_GUIDE_STAMP_STATUS_EXCLUSIVE: Color = Color(0xFF303791)
    override val COLOR_GUIDE_STAMP_STATUS_POPULAR: Color = Color(0xFFF7AE0A)
    override val COLOR_GUIDE_STAMP_STATUS_ARCHIVED: Color = Color(0xFF2F81A8)
    override val COLOR_GUIDE_STAMP_STATUS_FEATURED: Color = Color(0xFF00AFEC)
    /**
     * Shapes 01 and 03 use the same literal as COLOR_PRIMARY_100 but do not reference it, so they
     * stay put if the primary literal changes.
     */
    override val COLOR_BACKGROUND_SHAPE01: Color = Color(0xFFEF2B91)
    override val COLOR_BACKGROUND_SHAPE02: Color = Color(0xFF0096A4)
    override val COLOR_BACKGROUND_SHAPE03: Color = Color(0xFFEF2B91)

    //actionable color
    override val COLOR_ACCENT_100: Color = COLOR_SYSTEM_PRIMARY_100
    /**
     * The accent reuses the system primary pair, so the accent and every overlay built from it
     * follow COLOR_SYSTEM_PRIMARY_100 and its contrast.
     */
    override val COLOR_ACCENT_CONTRAST_100: Color = COLOR_SYSTEM_PRIMARY_CONTRAST_100

    //special colors set
    override val COLOR_GUIDE_THUMBNAIL_OVERLAY_PRIMARY: Color = COLOR_ACCENT_100.copy(alpha = 0.6f)
    /**
     * Like the thumbnail overlay above, this is the accent at alpha 0.6, which makes both equal to
     * COLOR_SYSTEM_PRIMARY_60.
     */
    override val COLOR_GUIDE_ACTIONS_OVERLAY_PRIMARY: Color = COLOR_ACCENT_100.copy(alpha = 0.6f)

    // fav accent
    override val COLOR_FAV_ACCENT: Color = Color(0xFFEF2B91)

    // custom feature colors set
    override val COLOR_CUSTOM_FEATURE_BACKGROUND: Color = Color(0xFF0096A4)

    /**
     * Like the feature background, the label is a fixed literal with no tint scale, so it does not
     * follow COLOR_SYSTEM_PRIMARY_CONTRAST_100 even though the value matches.
     */
    override val COLOR_CUSTOM_FEATURE_LABEL: Color = Color(0xFFFBFBFB)
}
