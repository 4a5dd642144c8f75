/*
 * Defines one fixed theme palette: the object implements ColorPalette by giving every colour slot
 * a Compose Color, and the rest of the UI reads these properties instead of writing its own hex
 * values. Most colour groups follow one pattern. A fully opaque base at tier 100 is declared
 * first, and the 80, 60, 40 and 20 tiers are copies of it with lower alpha. A few slots reuse
 * another slot's value. Because the object's properties are set in declaration order, each derived
 * tier must stay below the base it copies.
 */
package com.welleto.presentation.theme.colorPalettes

import androidx.compose.ui.graphics.Color

object CharBroilLight : ColorPalette {
    /**
     * The Long argument is packed as 0xAARRGGBB, so the leading FF makes every base in this object
     * fully opaque.
     */
    override val COLOR_SYSTEM_PRIMARY_100 = Color(color = 0xFF131126)
    /**
     * copy(alpha = ...) keeps the red, green and blue of the base and replaces only its alpha.
     * Here the base alpha is 1.0, so the tier suffix maps straight to opacity: 80 becomes 0.8f,
     * and 20 becomes 0.2f.
     */
    override val COLOR_SYSTEM_PRIMARY_80 = COLOR_SYSTEM_PRIMARY_100.copy(alpha = 0.8f)
    override val COLOR_SYSTEM_PRIMARY_60 = COLOR_SYSTEM_PRIMARY_100.copy(alpha = 0.6f)
    override val COLOR_SYSTEM_PRIMARY_40 = COLOR_SYSTEM_PRIMARY_100.copy(alpha = 0.4f)
    override val COLOR_SYSTEM_PRIMARY_20 = COLOR_SYSTEM_PRIMARY_100.copy(alpha = 0.2f)

    override val COLOR_SYSTEM_PRIMARY_CONTRAST_100 = Color(color = 0xFFFBFBFB)
    override val COLOR_SYSTEM_PRIMARY_CONTRAST_80 = COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(alpha = 0.8f)
    override val COLOR_SYSTEM_PRIMARY_CONTRAST_60 = COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(alpha = 0.6f)
    override val COLOR_SYSTEM_PRIMARY_CONTRAST_40 = COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(alpha = 0.4f)
    override val COLOR_SYSTEM_PRIMARY_CONTRAST_20 = COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(alpha = 0.2f)

    /**
     * This base is the same as the primary contrast base, so the secondary tiers equal the primary
     * contrast tiers alpha for alpha.
     */
    override val COLOR_SYSTEM_SECONDARY_100 = Color(color = 0xFFFBFBFB)
    override val COLOR_SYSTEM_SECONDARY_80 = COLOR_SYSTEM_SECONDARY_100.copy(alpha = 0.8f)
    override val COLOR_SYSTEM_SECONDARY_60 = COLOR_SYSTEM_SECONDARY_100.copy(alpha = 0.6f)
    override val COLOR_SYSTEM_SECONDARY_40 = COLOR_SYSTEM_SECONDARY_100.copy(alpha = 0.4f)
    override val COLOR_SYSTEM_SECONDARY_20 = COLOR_SYSTEM_SECONDARY_100.copy(alpha = 0.2f)

    override val COLOR_SYSTEM_DISABLED_100 = Color(color = 0xFFBDBDBD)
    override val COLOR_SYSTEM_DISABLED_80 = COLOR_SYSTEM_DISABLED_100.copy(alpha = 0.8f)
    override val COLOR_SYSTEM_DISABLED_60 = COLOR_SYSTEM_DISABLED_100.copy(alpha = 0.6f)
    override val COLOR_SYSTEM_DISABLED_40 = COLOR_SYSTEM_DISABLED_100.copy(alpha = 0.4f)
    override val COLOR_SYSTEM_DISABLED_20 = COLOR_SYSTEM_DISABLED_100.copy(alpha = 0.2f)

    /**
     * This base is the same as the disabled base, so both disabled groups produce matching tiers.
     */
    override val COLOR_SYSTEM_DISABLED_CONTRAST_100 = Color(color = 0xFFBDBDBD)
    override val COLOR_SYSTEM_DISABLED_CONTRAST_80 = COLOR_SYSTEM_DISABLED_CONTRAST_100.copy(alpha = 0.8f)
    override val COLOR_SYSTEM_DISABLED_CONTRAST_60 = COLOR_SYSTEM_DISABLED_CONTRAST_100.copy(alpha = 0.6f)
    override val COLOR_SYSTEM_DISABLED_CONTRAST_40 = COLOR_SYSTEM_DISABLED_CONTRAST_100.copy(alpha = 0.4f)
    override val COLOR_SYSTEM_DISABLED_CONTRAST_20 = COLOR_SYSTEM_DISABLED_CONTRAST_100.copy(alpha = 0.2f)

    override val COLOR_SYSTEM_SUCCESS_100 = Color(color = 0xFF30D158)
    override val COLOR_SYSTEM_SUCCESS_80 = COLOR_SYSTEM_SUCCESS_100.copy(alpha = 0.8f)
    override val COLOR_SYSTEM_SUCCESS_60 = COLOR_SYSTEM_SUCCESS_100.copy(alpha = 0.6f)
    override val COLOR_SYSTEM_SUCCESS_40 = COLOR_SYSTEM_SUCCESS_100.copy(alpha = 0.4f)
    override val COLOR_SYSTEM_SUCCESS_20 = COLOR_SYSTEM_SUCCESS_100.copy(alpha = 0.2f)

    override val COLOR_SYSTEM_ERROR_100 = Color(color = 0xFFD70015)
    override val COLOR_SYSTEM_ERROR_80 = COLOR_SYSTEM_ERROR_100.copy(alpha = 0.8f)
    override val COLOR_SYSTEM_ERROR_60 = COLOR_SYSTEM_ERROR_100.copy(alpha = 0.6f)
    override val COLOR_SYSTEM_ERROR_40 = COLOR_SYSTEM_ERROR_100.copy(alpha = 0.4f)
    override val COLOR_SYSTEM_ERROR_20 = COLOR_SYSTEM_ERROR_100.copy(alpha = 0.2f)

    override val COLOR_TEXT_MAIN_100 = Color(color = 0xFF131126)
    override val COLOR_TEXT_ACCENT_100 = Color(color = 0xFF131126)
    /**
     * All five primary tiers hold the same opaque value instead of alpha copies. Callers that pick
     * a lower tier here get no fading, unlike the system primary tiers above.
     */
    override val COLOR_PRIMARY_100 = Color(color = 0xFF131126)
    override val COLOR_PRIMARY_80 = Color(color = 0xFF131126)
    override val COLOR_PRIMARY_60 = Color(color = 0xFF131126)
    override val COLOR_PRIMARY_40 = Color(color = 0xFF131126)
    override val COLOR_PRIMARY_20 = Color(color = 0xFF131126)
    /**
     * The primary contrast base is opaque, and its 80 to 20 tiers below are alpha copies of it, as
     * in the system groups.
     */
    override val COLOR_PRIMARY_CONTRAST_100 = Color(color = 0xFFFDDA24)
    override val COLOR_PRIMARY_CONTRAST_80 = COLOR_PRIMARY_CONTRAST_100.copy(alpha = 0.8f)
    override val COLOR_PRIMARY_CONTRAST_60 = COLOR_PRIMARY_CONTRAST_100.copy(alpha = 0.6f)
    override val COLOR_PRIMARY_CONTRAST_40 = COLOR_PRIMARY_CONTRAST_100.copy(alpha = 0.4f)
    override val COLOR_PRIMARY_CONTRAST_20 = COLOR_PRIMARY_CONTRAST_100.copy(alpha = 0.2f)
    override val COLOR_SECONDARY_100 = Color(color = 0xFFFDDA24)
    override val COLOR_SECONDARY_CONTRAST_100 = Color(color = 0xFF131126)
    override val COLOR_IMAGE_OVERLAY_PRIMARY_100 = Color(color = 0xFF131126)
    override val COLOR_IMAGE_OVERLAY_PRIMARY_80 = COLOR_IMAGE_OVERLAY_PRIMARY_100.copy(alpha = 0.8f)
    override val COLOR_IMAGE_OVERLAY_PRIMARY_60 = COLOR_IMAGE_OVERLAY_PRIMARY_100.copy(alpha = 0.6f)
    override val COLOR_IMAGE_OVERLAY_PRIMARY_40 = COLOR_IMAGE_OVERLAY_PRIMARY_100.copy(alpha = 0.4f)
    override val COLOR_IMAGE_OVERLAY_PRIMARY_20 = COLOR_IMAGE_OVERLAY_PRIMARY_100.copy(alpha = 0.2f)
    override val COLOR_IMAGE_OVERLAY_SECONDARY_100 = Color(color = 0xFFFBFBFB)
    /**
     * Each guide stamp status gets its own opaque colour with no alpha tiers. A new status needs a
     * new slot here and in the interface.
     */
    override val COLOR_GUIDE_STAMP_STATUS_NEW = Color(color = 0xFFEE2024)
    override val COLOR_GUIDE_STAMP_STATUS_SOON = Color(color = 0xFF0096A4)
    override val COLOR_GUIDE_STAMP_STATUS_DISCONTINUED = Color(color = 0xFF6E52A2)
    override val COLOR_GUIDE_STAMP_STATUS_UPDATED = Color(color = 0xFF61B400)
    override val COLOR_GUIDE_STAMP_STATUS_LIMITED = Color(color = 0xFFFC585B)
    override val COLOR_GUIDE_STAMP_STATUS_SEASONAL = Color(color = 0xFFFF8900)
    override val COLOR_GUIDE_STAMP_STATUS_EXCLUSIVE = Color(color = 0xFF303791)
    override val COLOR_GUIDE_STAMP_STATUS_POPULAR = Color(color = 0xFFF7AE0A)
    override val COLOR_GUIDE_STAMP_STATUS_ARCHIVED = Color(color = 0xFF2F81A8)
    override val COLOR_GUIDE_STAMP_STATUS_FEATURED = Color(color = 0xFF00AFEC)

    /**
     * Shapes 01 and 03 share one value, so changing one does not change the other unless both
     * lines are edited.
     */
    override val COLOR_BACKGROUND_SHAPE01 = Color(0xFFCC0033)
    override val COLOR_BACKGROUND_SHAPE02 = Color(0xFFFDDA24)
    override val COLOR_BACKGROUND_SHAPE03 = Color(0xFFCC0033)

    override val COLOR_ACCENT_100 = Color(0xFF131126)
    override val COLOR_ACCENT_CONTRAST_100 = Color(0xFFFBFBFB)
    /**
     * Both overlay slots alias the 60% system primary tier rather than holding their own colour.
     * With a base alpha of 1.0, that gives 0.6 opacity, and any edit to the system primary base
     * carries through to them.
     */
    override val COLOR_GUIDE_THUMBNAIL_OVERLAY_PRIMARY = COLOR_SYSTEM_PRIMARY_60
    override val COLOR_GUIDE_ACTIONS_OVERLAY_PRIMARY = COLOR_SYSTEM_PRIMARY_60
    override val COLOR_FAV_ACCENT = Color(0xFFFDDA24)
    override val COLOR_CUSTOM_FEATURE_BACKGROUND = Color(0xFF131126)
    override val COLOR_CUSTOM_FEATURE_LABEL = Color(0xFFFDDA24)
}
