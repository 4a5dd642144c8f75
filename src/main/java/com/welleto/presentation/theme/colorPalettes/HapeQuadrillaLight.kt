/*
 * Supplies one fixed set of Compose colors for the ColorPalette contract as a singleton object
 * that is never changed at run time. Each family starts from an opaque ARGB literal at tier 100,
 * and its 80, 60, 40 and 20 tiers are copies of that color with alpha replaced by 0.8, 0.6, 0.4
 * and 0.2. Editing a tier-100 literal therefore recolors its whole family, while the RGB stays
 * shared. The object's properties initialize top to bottom, so each derived line must stay below
 * the base it reads.
 */
package com.welleto.presentation.theme.colorPalettes

import androidx.compose.ui.graphics.Color

object HapeQuadrillaLight : ColorPalette {

    /** BACKGROUND **/
    override val COLOR_BACKGROUND_SHAPE01 = Color(0xFFBF0000)
    override val COLOR_BACKGROUND_SHAPE02 = Color(0xFF02D597)
    override val COLOR_BACKGROUND_SHAPE03 = Color(0xFF2F81A8)

    /** SYSTEM **/
    override val COLOR_SYSTEM_PRIMARY_100 = Color(0xFF131126)
    /**
     * The copy keeps the red, green and blue of 0xFF131126 and only sets alpha to 0.8, so this
     * tier is the same dark color drawn at 80 percent opacity.
     */
    override val COLOR_SYSTEM_PRIMARY_80 = COLOR_SYSTEM_PRIMARY_100.copy(alpha = .8f)
    override val COLOR_SYSTEM_PRIMARY_60 = COLOR_SYSTEM_PRIMARY_100.copy(alpha = .6f)
    override val COLOR_SYSTEM_PRIMARY_40 = COLOR_SYSTEM_PRIMARY_100.copy(alpha = .4f)
    override val COLOR_SYSTEM_PRIMARY_20 = COLOR_SYSTEM_PRIMARY_100.copy(alpha = .2f)

    /**
     * The contrast family is built from its own literal, not from the primary family, so the two
     * can be recolored independently.
     */
    override val COLOR_SYSTEM_PRIMARY_CONTRAST_100 = Color(0xFFFBFBFB)
    override val COLOR_SYSTEM_PRIMARY_CONTRAST_80 = COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(alpha = .8f)
    override val COLOR_SYSTEM_PRIMARY_CONTRAST_60 = COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(alpha = .6f)
    override val COLOR_SYSTEM_PRIMARY_CONTRAST_40 = COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(alpha = .4f)
    override val COLOR_SYSTEM_PRIMARY_CONTRAST_20 = COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(alpha = .2f)

    /**
     * This literal matches the primary contrast value but is a separate constant, so changing one
     * does not move the other.
     */
    override val COLOR_SYSTEM_SECONDARY_100 = Color(0xFFFBFBFB)
    override val COLOR_SYSTEM_SECONDARY_80 = COLOR_SYSTEM_SECONDARY_100.copy(alpha = .8f)
    override val COLOR_SYSTEM_SECONDARY_60 = COLOR_SYSTEM_SECONDARY_100.copy(alpha = .6f)
    override val COLOR_SYSTEM_SECONDARY_40 = COLOR_SYSTEM_SECONDARY_100.copy(alpha = .4f)
    override val COLOR_SYSTEM_SECONDARY_20 = COLOR_SYSTEM_SECONDARY_100.copy(alpha = .2f)

    override val COLOR_SYSTEM_DISABLED_100 = Color(0xFFBDBDBD)
    override val COLOR_SYSTEM_DISABLED_80 = COLOR_SYSTEM_DISABLED_100.copy(alpha = .8f)
    override val COLOR_SYSTEM_DISABLED_60 = COLOR_SYSTEM_DISABLED_100.copy(alpha = .6f)
    override val COLOR_SYSTEM_DISABLED_40 = COLOR_SYSTEM_DISABLED_100.copy(alpha = .4f)
    override val COLOR_SYSTEM_DISABLED_20 = COLOR_SYSTEM_DISABLED_100.copy(alpha = .2f)

    /**
     * This starts from the same gray literal as the disabled family, so disabled content and its
     * contrast render identically until one literal is edited.
     */
    override val COLOR_SYSTEM_DISABLED_CONTRAST_100 = Color(0xFFBDBDBD)
    override val COLOR_SYSTEM_DISABLED_CONTRAST_80 = COLOR_SYSTEM_DISABLED_CONTRAST_100.copy(alpha = .8f)
    override val COLOR_SYSTEM_DISABLED_CONTRAST_60 = COLOR_SYSTEM_DISABLED_CONTRAST_100.copy(alpha = .6f)
    override val COLOR_SYSTEM_DISABLED_CONTRAST_40 = COLOR_SYSTEM_DISABLED_CONTRAST_100.copy(alpha = .4f)
    override val COLOR_SYSTEM_DISABLED_CONTRAST_20 = COLOR_SYSTEM_DISABLED_CONTRAST_100.copy(alpha = .2f)

    override val COLOR_SYSTEM_SUCCESS_100 = Color(0xFF30D158)
    override val COLOR_SYSTEM_SUCCESS_80 = COLOR_SYSTEM_SUCCESS_100.copy(alpha = .8f)
    override val COLOR_SYSTEM_SUCCESS_60 = COLOR_SYSTEM_SUCCESS_100.copy(alpha = .6f)
    override val COLOR_SYSTEM_SUCCESS_40 = COLOR_SYSTEM_SUCCESS_100.copy(alpha = .4f)
    override val COLOR_SYSTEM_SUCCESS_20 = COLOR_SYSTEM_SUCCESS_100.copy(alpha = .2f)

    override val COLOR_SYSTEM_ERROR_100 = Color(0xFFD70015)
    override val COLOR_SYSTEM_ERROR_80 = COLOR_SYSTEM_ERROR_100.copy(alpha = .8f)
    override val COLOR_SYSTEM_ERROR_60 = COLOR_SYSTEM_ERROR_100.copy(alpha = .6f)
    override val COLOR_SYSTEM_ERROR_40 = COLOR_SYSTEM_ERROR_100.copy(alpha = .4f)
    override val COLOR_SYSTEM_ERROR_20 = COLOR_SYSTEM_ERROR_100.copy(alpha = .2f)

    /** TEXT **/
    override val COLOR_TEXT_MAIN_100 = Color(0xFF2F81A8)
    /**
     * Main and accent text share one literal here; each must be edited on its own line to diverge.
     */
    override val COLOR_TEXT_ACCENT_100 = Color(0xFF2F81A8)

    /** GENERICS **/
    override val COLOR_PRIMARY_100 = Color(0xFF2F81A8)
    override val COLOR_PRIMARY_80 = COLOR_PRIMARY_100.copy(alpha = .8f)
    override val COLOR_PRIMARY_60 = COLOR_PRIMARY_100.copy(alpha = .6f)
    override val COLOR_PRIMARY_40 = COLOR_PRIMARY_100.copy(alpha = .4f)
    override val COLOR_PRIMARY_20 = COLOR_PRIMARY_100.copy(alpha = .2f)

    override val COLOR_PRIMARY_CONTRAST_100 = Color(0xFFFBFBFB)
    override val COLOR_PRIMARY_CONTRAST_80 = COLOR_PRIMARY_CONTRAST_100.copy(alpha = .8f)
    override val COLOR_PRIMARY_CONTRAST_60 = COLOR_PRIMARY_CONTRAST_100.copy(alpha = .6f)
    override val COLOR_PRIMARY_CONTRAST_40 = COLOR_PRIMARY_CONTRAST_100.copy(alpha = .4f)
    override val COLOR_PRIMARY_CONTRAST_20 = COLOR_PRIMARY_CONTRAST_100.copy(alpha = .2f)

    /**
     * Secondary and its contrast are single opaque values with no alpha tiers, swapping the light
     * and blue values used by the primary generic pair.
     */
    override val COLOR_SECONDARY_100 = Color(0xFFFBFBFB)
    override val COLOR_SECONDARY_CONTRAST_100 = Color(0xFF2F81A8)

    /** IMAGE OVERLAYS **/
    override val COLOR_IMAGE_OVERLAY_PRIMARY_100 = Color(0xFF131126)

    /**
     * The overlay tiers derive from the dark overlay base above, so lowering opacity here lets
     * more of the underlying image show through.
     */
    override val COLOR_IMAGE_OVERLAY_PRIMARY_80 = COLOR_IMAGE_OVERLAY_PRIMARY_100.copy(alpha = .8f)
    override val COLOR_IMAGE_OVERLAY_PRIMARY_60 = COLOR_IMAGE_OVERLAY_PRIMARY_100.copy(alpha = .6f)
    override val COLOR_IMAGE_OVERLAY_PRIMARY_40 = COLOR_IMAGE_OVERLAY_PRIMARY_100.copy(alpha = .4f)
    override val COLOR_IMAGE_OVERLAY_PRIMARY_20 = COLOR_IMAGE_OVERLAY_PRIMARY_100.copy(alpha = .2f)

    override val COLOR_IMAGE_OVERLAY_SECONDARY_100 = Color(0xFFFBFBFB)

    /** ACCENT **/
    override val COLOR_ACCENT_100 = Color(0xFF131126)

    /** STAMPS **/
    override val COLOR_GUIDE_STAMP_STATUS_NEW = Color(0xFFEE2024)
    /**
     * Stamp colors are standalone opaque literals with no derived tiers, one per status.
     */
    override val COLOR_GUIDE_STAMP_STATUS_SOON = Color(0xFF0096A4)
    override val COLOR_GUIDE_STAMP_STATUS_DISCONTINUED = Color(0xFF6E52A2)
    override val COLOR_GUIDE_STAMP_STATUS_UPDATED = Color(0xFF61B400)

    override val COLOR_GUIDE_STAMP_STATUS_LIMITED = Color(0xFFFC585B)
    override val COLOR_GUIDE_STAMP_STATUS_SEASONAL = Color(0xFFFF8900)
    override val COLOR_GUIDE_STAMP_STATUS_EXCLUSIVE = Color(0xFF303791)
    override val COLOR_GUIDE_STAMP_STATUS_POPULAR = Color(0xFFF7AE0A)
    /**
     * Archived stamps reuse the same blue literal as the primary generic color, so the two look
     * identical until either is edited.
     */
    override val COLOR_GUIDE_STAMP_STATUS_ARCHIVED = Color(0xFF2F81A8)
    override val COLOR_GUIDE_STAMP_STATUS_FEATURED = Color(0xFF00AFEC)

    /**
     * This accent contrast is an independent light literal, not derived from the accent above.
     */
    override val COLOR_ACCENT_CONTRAST_100 = Color(0xFFFBFBFB)

    /** GUIDE THUMBNAIL ACTIONS **/
    override val COLOR_GUIDE_THUMBNAIL_OVERLAY_PRIMARY = COLOR_IMAGE_OVERLAY_PRIMARY_60
    /**
     * Both thumbnail aliases read the overlay 60 tier, so they track changes to the overlay base
     * and stay at 0.6 alpha, which is only available because that tier is declared earlier.
     */
    override val COLOR_GUIDE_ACTIONS_OVERLAY_PRIMARY = COLOR_IMAGE_OVERLAY_PRIMARY_60

    /** FAV **/
    override val COLOR_FAV_ACCENT = Color(0xFF02D597)

    /** CUSTOM GUIDES **/
    override val COLOR_CUSTOM_FEATURE_BACKGROUND = Color(0xFF2F81A8)
    /**
     * The label uses the light literal, set apart from the blue feature background on the line
     * before.
     */
    override val COLOR_CUSTOM_FEATURE_LABEL = Color(0xFFFBFBFB)
}
