/*
 * Supplies a fixed light palette for the Compose theme by implementing ColorPalette as a singleton
 * whose every entry is a computed getter. A handful of base colors are written as literals, and
 * most other entries derive from them, either by aliasing a base or by copying it with a lower
 * alpha. Editing one base literal therefore updates every tier and alias that reads it. Because
 * each getter is evaluated on read, entries can reference bases declared further down without any
 * initialization-order concerns.
 */
package com.welleto.presentation.theme.colorPalettes

import androidx.compose.ui.graphics.Color

/**
 * As a Kotlin object there is one shared instance with no backing fields, and each property read
 * builds its Color anew from the getter.
 */
object MarbleGeniusLight : ColorPalette {

    /**
     * Color(Long) reads the literal as 0xAARRGGBB, so the leading FF byte makes this base fully
     * opaque. The 80 to 20 tiers below keep its RGB and only change alpha.
     */
    override val COLOR_PRIMARY_100: Color
        get() = Color(0xFF00529B)

    /**
     * copy(alpha = 0.8f) sets the alpha channel to the given value rather than scaling it, so the
     * suffix maps straight to opacity: 80 gives 0.8 and 20 gives 0.2, while the 100 tier is the
     * unmodified base.
     */
    override val COLOR_PRIMARY_80: Color
        get() = COLOR_PRIMARY_100.copy(alpha = 0.8f)

    override val COLOR_PRIMARY_60: Color
        get() = COLOR_PRIMARY_100.copy(alpha = 0.6f)

    override val COLOR_PRIMARY_40: Color
        get() = COLOR_PRIMARY_100.copy(alpha = 0.4f)

    override val COLOR_PRIMARY_20: Color
        get() = COLOR_PRIMARY_100.copy(alpha = 0.2f)

    override val COLOR_PRIMARY_CONTRAST_100: Color
        get() = Color(0xFFFF8900)

    override val COLOR_PRIMARY_CONTRAST_80: Color
        get() = COLOR_PRIMARY_CONTRAST_100.copy(alpha = 0.8f)

    override val COLOR_PRIMARY_CONTRAST_60: Color
        get() = COLOR_PRIMARY_CONTRAST_100.copy(alpha = 0.6f)

    override val COLOR_PRIMARY_CONTRAST_40: Color
        get() = COLOR_PRIMARY_CONTRAST_100.copy(alpha = 0.4f)

    override val COLOR_PRIMARY_CONTRAST_20: Color
        get() = COLOR_PRIMARY_CONTRAST_100.copy(alpha = 0.2f)

    /**
     * The secondary pair swaps the primary pair: secondary takes the primary contrast color and
     * secondary contrast takes primary, so the roles invert without adding new colors.
     */
    override val COLOR_SECONDARY_100: Color
        get() = COLOR_PRIMARY_CONTRAST_100

    override val COLOR_SECONDARY_CONTRAST_100: Color
        get() = COLOR_PRIMARY_100

    /**
     * Same literal as COLOR_SYSTEM_PRIMARY_100 but not linked to it, so changing one leaves the
     * other unchanged.
     */
    override val COLOR_ACCENT_100: Color
        get() = Color(0xFF131126)

    /**
     * Repeats the literal of COLOR_SYSTEM_PRIMARY_CONTRAST_100 independently, so the two must be
     * edited together to stay equal.
     */
    override val COLOR_ACCENT_CONTRAST_100: Color
        get() = Color(0xFFFBFBFB)

    /**
     * SHAPE01 and SHAPE02 repeat one literal, which COLOR_GUIDE_STAMP_STATUS_UPDATED also uses.
     * Each is separate, so they must be edited together to stay matched.
     */
    override val COLOR_BACKGROUND_SHAPE01: Color
        get() = Color(0xFF61B400)

    override val COLOR_BACKGROUND_SHAPE02: Color
        get() = Color(0xFF61B400)

    /**
     * This literal, and those of COLOR_CUSTOM_FEATURE_LABEL, COLOR_FAV_ACCENT and
     * COLOR_GUIDE_STAMP_STATUS_SEASONAL, equals COLOR_PRIMARY_CONTRAST_100 but is written out
     * rather than referenced, so a change to that base does not reach them.
     */
    override val COLOR_BACKGROUND_SHAPE03: Color
        get() = Color(0xFFFF8900)

    override val COLOR_CUSTOM_FEATURE_LABEL: Color
        get() = Color(0xFFFF8900)

    /**
     * Uses the same literal as COLOR_PRIMARY_100 instead of referencing it, so it stays fixed if
     * the primary base changes.
     */
    override val COLOR_CUSTOM_FEATURE_BACKGROUND: Color
        get() = Color(0xFF00529B)

    /**
     * Both text colors alias the primary base, so text follows any edit to COLOR_PRIMARY_100.
     */
    override val COLOR_TEXT_MAIN_100: Color
        get() = COLOR_PRIMARY_100

    override val COLOR_TEXT_ACCENT_100: Color
        get() = COLOR_PRIMARY_100

    /**
     * Image overlays derive from COLOR_SYSTEM_PRIMARY_100, which is declared later. A computed
     * getter resolves it at read time, whereas an initialized val reading a later property of the
     * same object would see it before it was set.
     */
    override val COLOR_IMAGE_OVERLAY_PRIMARY_100: Color
        get() = COLOR_SYSTEM_PRIMARY_100

    override val COLOR_IMAGE_OVERLAY_PRIMARY_80: Color
        get() = COLOR_SYSTEM_PRIMARY_100.copy(alpha = 0.8f)

    override val COLOR_IMAGE_OVERLAY_PRIMARY_60: Color
        get() = COLOR_SYSTEM_PRIMARY_100.copy(alpha = 0.6f)

    override val COLOR_IMAGE_OVERLAY_PRIMARY_40: Color
        get() = COLOR_SYSTEM_PRIMARY_100.copy(alpha = 0.4f)

    override val COLOR_IMAGE_OVERLAY_PRIMARY_20: Color
        get() = COLOR_SYSTEM_PRIMARY_100.copy(alpha = 0.2f)

    /**
     * The secondary overlay is the system contrast base at full opacity and has no alpha tiers of
     * its own.
     */
    override val COLOR_IMAGE_OVERLAY_SECONDARY_100: Color
        get() = COLOR_SYSTEM_PRIMARY_CONTRAST_100

    override val COLOR_SYSTEM_PRIMARY_100: Color
        get() = Color(0xFF131126)

    override val COLOR_SYSTEM_PRIMARY_80: Color
        get() = COLOR_SYSTEM_PRIMARY_100.copy(alpha = 0.8f)

    override val COLOR_SYSTEM_PRIMARY_60: Color
        get() = COLOR_SYSTEM_PRIMARY_100.copy(alpha = 0.6f)

    override val COLOR_SYSTEM_PRIMARY_40: Color
        get() = COLOR_SYSTEM_PRIMARY_100.copy(alpha = 0.4f)

    override val COLOR_SYSTEM_PRIMARY_20: Color
        get() = COLOR_SYSTEM_PRIMARY_100.copy(alpha = 0.2f)

    override val COLOR_SYSTEM_PRIMARY_CONTRAST_100: Color
        get() = Color(0xFFFBFBFB)

    override val COLOR_SYSTEM_PRIMARY_CONTRAST_80: Color
        get() = COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(alpha = 0.8f)

    override val COLOR_SYSTEM_PRIMARY_CONTRAST_60: Color
        get() = COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(alpha = 0.6f)

    override val COLOR_SYSTEM_PRIMARY_CONTRAST_40: Color
        get() = COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(alpha = 0.4f)

    override val COLOR_SYSTEM_PRIMARY_CONTRAST_20: Color
        get() = COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(alpha = 0.2f)

    /**
     * System secondary tiers mirror the system primary contrast tiers exactly. For example,
     * COLOR_SYSTEM_SECONDARY_60 and COLOR_SYSTEM_PRIMARY_CONTRAST_60 both yield the contrast base
     * at alpha 0.6.
     */
    override val COLOR_SYSTEM_SECONDARY_100: Color
        get() = COLOR_SYSTEM_PRIMARY_CONTRAST_100

    override val COLOR_SYSTEM_SECONDARY_80: Color
        get() = COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(alpha = 0.8f)

    override val COLOR_SYSTEM_SECONDARY_60: Color
        get() = COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(alpha = 0.6f)

    override val COLOR_SYSTEM_SECONDARY_40: Color
        get() = COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(alpha = 0.4f)

    override val COLOR_SYSTEM_SECONDARY_20: Color
        get() = COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(alpha = 0.2f)

    override val COLOR_SYSTEM_ERROR_100: Color
        get() = Color(0xFFD70015)

    override val COLOR_SYSTEM_ERROR_80: Color
        get() = COLOR_SYSTEM_ERROR_100.copy(alpha = 0.8f)

    override val COLOR_SYSTEM_ERROR_60: Color
        get() = COLOR_SYSTEM_ERROR_100.copy(alpha = 0.6f)

    override val COLOR_SYSTEM_ERROR_40: Color
        get() = COLOR_SYSTEM_ERROR_100.copy(alpha = 0.4f)

    override val COLOR_SYSTEM_ERROR_20: Color
        get() = COLOR_SYSTEM_ERROR_100.copy(alpha = 0.2f)

    override val COLOR_SYSTEM_DISABLED_100: Color
        get() = Color(0xFFBDBDBD)

    override val COLOR_SYSTEM_DISABLED_80: Color
        get() = COLOR_SYSTEM_DISABLED_100.copy(alpha = 0.8f)

    override val COLOR_SYSTEM_DISABLED_60: Color
        get() = COLOR_SYSTEM_DISABLED_100.copy(alpha = 0.6f)

    override val COLOR_SYSTEM_DISABLED_40: Color
        get() = COLOR_SYSTEM_DISABLED_100.copy(alpha = 0.4f)

    override val COLOR_SYSTEM_DISABLED_20: Color
        get() = COLOR_SYSTEM_DISABLED_100.copy(alpha = 0.2f)

    /**
     * Every contrast tier here copies COLOR_SYSTEM_DISABLED_100, so each equals the disabled tier
     * with the same suffix. For example, both 40 entries give the disabled base at alpha 0.4.
     */
    override val COLOR_SYSTEM_DISABLED_CONTRAST_100: Color
        get() = COLOR_SYSTEM_DISABLED_100

    override val COLOR_SYSTEM_DISABLED_CONTRAST_80: Color
        get() = COLOR_SYSTEM_DISABLED_100.copy(alpha = 0.8f)

    override val COLOR_SYSTEM_DISABLED_CONTRAST_60: Color
        get() = COLOR_SYSTEM_DISABLED_100.copy(alpha = 0.6f)

    override val COLOR_SYSTEM_DISABLED_CONTRAST_40: Color
        get() = COLOR_SYSTEM_DISABLED_100.copy(alpha = 0.4f)

    override val COLOR_SYSTEM_DISABLED_CONTRAST_20: Color
        get() = COLOR_SYSTEM_DISABLED_100.copy(alpha = 0.2f)

    override val COLOR_SYSTEM_SUCCESS_100: Color
        get() = Color(0xFF30D158)

    override val COLOR_SYSTEM_SUCCESS_80: Color
        get() = COLOR_SYSTEM_SUCCESS_100.copy(alpha = 0.8f)

    override val COLOR_SYSTEM_SUCCESS_60: Color
        get() = COLOR_SYSTEM_SUCCESS_100.copy(alpha = 0.6f)

    override val COLOR_SYSTEM_SUCCESS_40: Color
        get() = COLOR_SYSTEM_SUCCESS_100.copy(alpha = 0.4f)

    override val COLOR_SYSTEM_SUCCESS_20: Color
        get() = COLOR_SYSTEM_SUCCESS_100.copy(alpha = 0.2f)

    /**
     * Chains through COLOR_IMAGE_OVERLAY_PRIMARY_60 to COLOR_SYSTEM_PRIMARY_100 at alpha 0.6, so
     * both guide overlays change whenever either of those entries does.
     */
    override val COLOR_GUIDE_ACTIONS_OVERLAY_PRIMARY: Color
        get() = COLOR_IMAGE_OVERLAY_PRIMARY_60

    override val COLOR_GUIDE_THUMBNAIL_OVERLAY_PRIMARY: Color
        get() = COLOR_IMAGE_OVERLAY_PRIMARY_60

    override val COLOR_FAV_ACCENT: Color
        get() = Color(0xFFFF8900)

    /**
     * Each stamp status has its own literal. SEASONAL and UPDATED repeat literals used elsewhere
     * in the palette without referencing them, so those pairs do not move together.
     */
    override val COLOR_GUIDE_STAMP_STATUS_NEW: Color
        get() = Color(0xFFEE2024)

    override val COLOR_GUIDE_STAMP_STATUS_UPDATED: Color
        get() = Color(0xFF61B400)

    override val COLOR_GUIDE_STAMP_STATUS_ARCHIVED: Color
        get() = Color(0xFF2F81A8)

    override val COLOR_GUIDE_STAMP_STATUS_POPULAR: Color
        get() = Color(0xFFF7AE0A)

    override val COLOR_GUIDE_STAMP_STATUS_EXCLUSIVE: Color
        get() = Color(0xFF303791)

    override val COLOR_GUIDE_STAMP_STATUS_DISCONTINUED: Color
        get() = Color(0xFF6E52A2)

    override val COLOR_GUIDE_STAMP_STATUS_SOON: Color
        get() = Color(0xFF0096A4)

    override val COLOR_GUIDE_STAMP_STATUS_SEASONAL: Color
        get() = Color(0xFFFF8900)

    override val COLOR_GUIDE_STAMP_STATUS_FEATURED: Color
        get() = Color(0xFF00AFEC)

    override val COLOR_GUIDE_STAMP_STATUS_LIMITED: Color
        get() = Color(0xFFFC585B)
}
