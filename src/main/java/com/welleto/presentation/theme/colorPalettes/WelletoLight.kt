/*
 * Defines one fixed light colour set for Compose UI code. It is built from a few opaque base
 * colours, fixed-alpha tints derived from those bases, aliases that point at one tint, and getters
 * that return a plain Long. The base literals are read first, each tint copies its base with a new
 * alpha, and each getter reads the packed Color value and returns it as a signed Long. Everything
 * is computed once, when the object is first accessed, and stays fixed after that. Several entries
 * share the same literal but are built separately, so editing one leaves its twins unchanged.
 */
package com.welleto.presentation.theme.colorPalettes

import androidx.compose.ui.graphics.Color

/**
 * Light palette served through ColorPalette as Color values; the get…_AsLong functions below
 * also give each one as a raw Long. Every base constant uses the Color(Long) constructor, which
 * reads the literal as 0xAARRGGBB in sRGB. Each literal here starts with 0xFF, so every base is
 * fully opaque.
 */
object WelletoLight : ColorPalette {

    /**
     * Base of a five-step ramp. The 80, 60, 40 and 20 entries below reuse its red, green and blue
     * and change only alpha, so a new hue for the whole ramp is set on this line alone.
     */
    override val COLOR_SYSTEM_PRIMARY_100 = Color(0xFF131126)
    /**
     * Object properties are initialised in declaration order, so each tint must stay below its
     * base. For sRGB, copy stores alpha as the integer part of alpha × 255 + 0.5. Here that is
     * 204.5, kept as 204 (0xCC), so this entry equals 0xCC131126.
     */
    override val COLOR_SYSTEM_PRIMARY_80 = COLOR_SYSTEM_PRIMARY_100.copy(alpha = 0.8f)
    /**
     * 0.6 × 255 + 0.5 = 153.5, stored as 153 (0x99).
     */
    override val COLOR_SYSTEM_PRIMARY_60 = COLOR_SYSTEM_PRIMARY_100.copy(alpha = 0.6f)
    /**
     * 0.4 gives 102 (0x66), and 0.2 on the next line gives 51 (0x33). These two steps have the top
     * alpha bit clear, which decides the sign of their _AsLong results.
     */
    override val COLOR_SYSTEM_PRIMARY_40 = COLOR_SYSTEM_PRIMARY_100.copy(alpha = 0.4f)
    override val COLOR_SYSTEM_PRIMARY_20 = COLOR_SYSTEM_PRIMARY_100.copy(alpha = 0.2f)

    /**
     * Same literal as COLOR_SYSTEM_SECONDARY_100, COLOR_IMAGE_OVERLAY_SECONDARY_100,
     * COLOR_ACCENT_CONTRAST_100 and COLOR_FAV_ACCENT. Each is its own Color call, so the five are
     * equal by value but change independently.
     */
    override val COLOR_SYSTEM_PRIMARY_CONTRAST_100 = Color(0xFFFBFBFB)
    override val COLOR_SYSTEM_PRIMARY_CONTRAST_80 = COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(alpha = 0.8f)
    override val COLOR_SYSTEM_PRIMARY_CONTRAST_60 = COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(alpha = 0.6f)
    override val COLOR_SYSTEM_PRIMARY_CONTRAST_40 = COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(alpha = 0.4f)
    override val COLOR_SYSTEM_PRIMARY_CONTRAST_20 = COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(alpha = 0.2f)

    override val COLOR_SYSTEM_SECONDARY_100 = Color(0xFFFBFBFB)
    override val COLOR_SYSTEM_SECONDARY_80 = COLOR_SYSTEM_SECONDARY_100.copy(alpha = 0.8f)
    override val COLOR_SYSTEM_SECONDARY_60 = COLOR_SYSTEM_SECONDARY_100.copy(alpha = 0.6f)
    override val COLOR_SYSTEM_SECONDARY_40 = COLOR_SYSTEM_SECONDARY_100.copy(alpha = 0.4f)
    override val COLOR_SYSTEM_SECONDARY_20 = COLOR_SYSTEM_SECONDARY_100.copy(alpha = 0.2f)

    /**
     * DISABLED and DISABLED_CONTRAST use the same literal, so their ramps are equal step for step
     * while the two literals match. Neither ramp refers to the other.
     */
    override val COLOR_SYSTEM_DISABLED_100 = Color(0xFFBDBDBD)
    override val COLOR_SYSTEM_DISABLED_80 = COLOR_SYSTEM_DISABLED_100.copy(alpha = 0.8f)
    override val COLOR_SYSTEM_DISABLED_60 = COLOR_SYSTEM_DISABLED_100.copy(alpha = 0.6f)
    override val COLOR_SYSTEM_DISABLED_40 = COLOR_SYSTEM_DISABLED_100.copy(alpha = 0.4f)
    override val COLOR_SYSTEM_DISABLED_20 = COLOR_SYSTEM_DISABLED_100.copy(alpha = 0.2f)

    override val COLOR_SYSTEM_DISABLED_CONTRAST_100 = Color(0xFFBDBDBD)
    override val COLOR_SYSTEM_DISABLED_CONTRAST_80 = COLOR_SYSTEM_DISABLED_CONTRAST_100.copy(alpha = 0.8f)
    override val COLOR_SYSTEM_DISABLED_CONTRAST_60 = COLOR_SYSTEM_DISABLED_CONTRAST_100.copy(alpha = 0.6f)
    override val COLOR_SYSTEM_DISABLED_CONTRAST_40 = COLOR_SYSTEM_DISABLED_CONTRAST_100.copy(alpha = 0.4f)
    override val COLOR_SYSTEM_DISABLED_CONTRAST_20 = COLOR_SYSTEM_DISABLED_CONTRAST_100.copy(alpha = 0.2f)

    override val COLOR_SYSTEM_SUCCESS_100 = Color(0xFF30D158)
    override val COLOR_SYSTEM_SUCCESS_80 = COLOR_SYSTEM_SUCCESS_100.copy(alpha = 0.8f)
    override val COLOR_SYSTEM_SUCCESS_60 = COLOR_SYSTEM_SUCCESS_100.copy(alpha = 0.6f)
    override val COLOR_SYSTEM_SUCCESS_40 = COLOR_SYSTEM_SUCCESS_100.copy(alpha = 0.4f)
    override val COLOR_SYSTEM_SUCCESS_20 = COLOR_SYSTEM_SUCCESS_100.copy(alpha = 0.2f)

    override val COLOR_SYSTEM_ERROR_100 = Color(0xFFD70015)
    override val COLOR_SYSTEM_ERROR_80 = COLOR_SYSTEM_ERROR_100.copy(alpha = 0.8f)
    override val COLOR_SYSTEM_ERROR_60 = COLOR_SYSTEM_ERROR_100.copy(alpha = 0.6f)
    override val COLOR_SYSTEM_ERROR_40 = COLOR_SYSTEM_ERROR_100.copy(alpha = 0.4f)
    override val COLOR_SYSTEM_ERROR_20 = COLOR_SYSTEM_ERROR_100.copy(alpha = 0.2f)

    /**
     * Text colours have a single full-strength entry with no alpha ramp. Main and accent share one
     * literal but are set separately.
     */
    override val COLOR_TEXT_MAIN_100 = Color(0xFF355DAA)

    override val COLOR_TEXT_ACCENT_100 = Color(0xFF355DAA)

    /**
     * Same literal as COLOR_BACKGROUND_SHAPE01, written separately, so changing one does not move
     * the other.
     */
    override val COLOR_PRIMARY_100 = Color(0xFF15212F)
    override val COLOR_PRIMARY_80 = COLOR_PRIMARY_100.copy(alpha = 0.8f)
    override val COLOR_PRIMARY_60 = COLOR_PRIMARY_100.copy(alpha = 0.6f)
    override val COLOR_PRIMARY_40 = COLOR_PRIMARY_100.copy(alpha = 0.4f)
    override val COLOR_PRIMARY_20 = COLOR_PRIMARY_100.copy(alpha = 0.2f)

    /**
     * 0xFF7EC4D8 is repeated in COLOR_SECONDARY_100, COLOR_BACKGROUND_SHAPE02 and
     * COLOR_BACKGROUND_SHAPE03. Only this entry has an alpha ramp.
     */
    override val COLOR_PRIMARY_CONTRAST_100 = Color(0xFF7EC4D8)
    override val COLOR_PRIMARY_CONTRAST_80 = COLOR_PRIMARY_CONTRAST_100.copy(alpha = 0.8f)
    override val COLOR_PRIMARY_CONTRAST_60 = COLOR_PRIMARY_CONTRAST_100.copy(alpha = 0.6f)
    override val COLOR_PRIMARY_CONTRAST_40 = COLOR_PRIMARY_CONTRAST_100.copy(alpha = 0.4f)
    override val COLOR_PRIMARY_CONTRAST_20 = COLOR_PRIMARY_CONTRAST_100.copy(alpha = 0.2f)

    override val COLOR_SECONDARY_100 = Color(0xFF7EC4D8)

    /**
     * Shares 0xFF131126 with COLOR_SYSTEM_PRIMARY_100, COLOR_IMAGE_OVERLAY_PRIMARY_100 and
     * COLOR_ACCENT_100, each built on its own.
     */
    override val COLOR_SECONDARY_CONTRAST_100 = Color(0xFF131126)

    /**
     * The 60 step of this ramp is also used by the two guide overlay aliases below, so changing
     * this base changes them too.
     */
    override val COLOR_IMAGE_OVERLAY_PRIMARY_100 = Color(0xFF131126)
    override val COLOR_IMAGE_OVERLAY_PRIMARY_80 = COLOR_IMAGE_OVERLAY_PRIMARY_100.copy(alpha = 0.8f)
    override val COLOR_IMAGE_OVERLAY_PRIMARY_60 = COLOR_IMAGE_OVERLAY_PRIMARY_100.copy(alpha = 0.6f)
    override val COLOR_IMAGE_OVERLAY_PRIMARY_40 = COLOR_IMAGE_OVERLAY_PRIMARY_100.copy(alpha = 0.4f)
    override val COLOR_IMAGE_OVERLAY_PRIMARY_20 = COLOR_IMAGE_OVERLAY_PRIMARY_100.copy(alpha = 0.2f)

    override val COLOR_IMAGE_OVERLAY_SECONDARY_100 = Color(0xFFFBFBFB)

    /**
     * Refers to the 60 step instead of copying its literal, so it keeps alpha 0x99 and follows any
     * change to COLOR_IMAGE_OVERLAY_PRIMARY_100. It must stay below that ramp for the same
     * initialisation reason as the tints.
     */
    override val COLOR_GUIDE_THUMBNAIL_OVERLAY_PRIMARY = COLOR_IMAGE_OVERLAY_PRIMARY_60

    /**
     * Points at the same property as the thumbnail overlay, so the two are always equal.
     */
    override val COLOR_GUIDE_ACTIONS_OVERLAY_PRIMARY = COLOR_IMAGE_OVERLAY_PRIMARY_60

    /**
     * Status stamp colours are standalone opaque values with no ramp or alias, and no two stamps
     * share a literal.
     */
    override val COLOR_GUIDE_STAMP_STATUS_NEW = Color(0xFFEE2024)

    override val COLOR_GUIDE_STAMP_STATUS_SOON = Color(0xFF0096A4)

    override val COLOR_GUIDE_STAMP_STATUS_DISCONTINUED = Color(0xFF6E52A2)

    override val COLOR_GUIDE_STAMP_STATUS_UPDATED = Color(0xFF61B400)

    override val COLOR_GUIDE_STAMP_STATUS_LIMITED = Color(0xFFFC585B)

    override val COLOR_GUIDE_STAMP_STATUS_SEASONAL = Color(0xFFFF8900)

    /**
     * Same literal as COLOR_CUSTOM_FEATURE_BACKGROUND, defined independently.
     */
    override val COLOR_GUIDE_STAMP_STATUS_EXCLUSIVE = Color(0xFF303791)

    override val COLOR_GUIDE_STAMP_STATUS_POPULAR = Color(0xFFF7AE0A)

    override val COLOR_GUIDE_STAMP_STATUS_ARCHIVED = Color(0xFF2F81A8)

    override val COLOR_GUIDE_STAMP_STATUS_FEATURED = Color(0xFF00AFEC)

    /**
     * The shape colours repeat the primary and primary-contrast literals rather than referring to
     * those properties.
     */
    override val COLOR_BACKGROUND_SHAPE01 = Color(0xFF15212F)

    override val COLOR_BACKGROUND_SHAPE02 = Color(0xFF7EC4D8)

    override val COLOR_BACKGROUND_SHAPE03 = Color(0xFF7EC4D8)

    override val COLOR_ACCENT_100 = Color(0xFF131126)

    override val COLOR_ACCENT_CONTRAST_100 = Color(0xFFFBFBFB)

    override val COLOR_FAV_ACCENT = Color(0xFFFBFBFB)

    override val COLOR_CUSTOM_FEATURE_BACKGROUND = Color(0xFF303791)

    /**
     * Its literal appears nowhere else in the palette.
     */
    override val COLOR_CUSTOM_FEATURE_LABEL = Color(0xFFFDD031)


    /**
     * Color.value is the packed 64-bit ULong. It holds the sRGB 0xAARRGGBB in the high 32 bits and
     * the sRGB colour space id, zero, in the low bits. So toLong returns the literal shifted left
     * 32 bits and read as signed: 0xFF131126 becomes 0xFF13112600000000, which is negative. An
     * unsigned right shift by 32 gives the literal back.
     */
    fun getCOLOR_ACCENT_100_AsLong(): Long {
        return COLOR_ACCENT_100.value.toLong()
    }

    /**
     * These getters are plain members, not ColorPalette overrides. Callers reach them through
     * WelletoLight itself, not through a ColorPalette reference.
     */
    fun getCOLOR_ACCENT_CONTRAST_100_AsLong(): Long {
        return COLOR_ACCENT_CONTRAST_100.value.toLong()
    }

    fun getCOLOR_BACKGROUND_SHAPE01_AsLong(): Long {
        return COLOR_BACKGROUND_SHAPE01.value.toLong()
    }

    fun getCOLOR_BACKGROUND_SHAPE02_AsLong(): Long {
        return COLOR_BACKGROUND_SHAPE02.value.toLong()
    }

    fun getCOLOR_BACKGROUND_SHAPE03_AsLong(): Long {
        return COLOR_BACKGROUND_SHAPE03.value.toLong()
    }

    fun getCOLOR_CUSTOM_FEATURE_BACKGROUND_AsLong(): Long {
        return COLOR_CUSTOM_FEATURE_BACKGROUND.value.toLong()
    }

    fun getCOLOR_CUSTOM_FEATURE_LABEL_AsLong(): Long {
        return COLOR_CUSTOM_FEATURE_LABEL.value.toLong()
    }

    fun getCOLOR_FAV_ACCENT_AsLong(): Long {
        return COLOR_FAV_ACCENT.value.toLong()
    }

    /**
     * Reads the alias, so it returns exactly what the 60-step overlay getter and the thumbnail
     * overlay getter return.
     */
    fun getCOLOR_GUIDE_ACTIONS_OVERLAY_PRIMARY_AsLong(): Long {
        return COLOR_GUIDE_ACTIONS_OVERLAY_PRIMARY.value.toLong()
    }

    fun getCOLOR_GUIDE_STAMP_STATUS_ARCHIVED_AsLong(): Long {
        return COLOR_GUIDE_STAMP_STATUS_ARCHIVED.value.toLong()
    }

    fun getCOLOR_GUIDE_STAMP_STATUS_DISCONTINUED_AsLong(): Long {
        return COLOR_GUIDE_STAMP_STATUS_DISCONTINUED.value.toLong()
    }

    fun getCOLOR_GUIDE_STAMP_STATUS_EXCLUSIVE_AsLong(): Long {
        return COLOR_GUIDE_STAMP_STATUS_EXCLUSIVE.value.toLong()
    }

    fun getCOLOR_GUIDE_STAMP_STATUS_FEATURED_AsLong(): Long {
        return COLOR_GUIDE_STAMP_STATUS_FEATURED.value.toLong()
    }

    fun getCOLOR_GUIDE_STAMP_STATUS_LIMITED_AsLong(): Long {
        return COLOR_GUIDE_STAMP_STATUS_LIMITED.value.toLong()
    }

    fun getCOLOR_GUIDE_STAMP_STATUS_NEW_AsLong(): Long {
        return COLOR_GUIDE_STAMP_STATUS_NEW.value.toLong()
    }

    fun getCOLOR_GUIDE_STAMP_STATUS_POPULAR_AsLong(): Long {
        return COLOR_GUIDE_STAMP_STATUS_POPULAR.value.toLong()
    }

    fun getCOLOR_GUIDE_STAMP_STATUS_SEASONAL_AsLong(): Long {
        return COLOR_GUIDE_STAMP_STATUS_SEASONAL.value.toLong()
    }

    fun getCOLOR_GUIDE_STAMP_STATUS_SOON_AsLong(): Long {
        return COLOR_GUIDE_STAMP_STATUS_SOON.value.toLong()
    }

    fun getCOLOR_GUIDE_STAMP_STATUS_UPDATED_AsLong(): Long {
        return COLOR_GUIDE_STAMP_STATUS_UPDATED.value.toLong()
    }

    fun getCOLOR_GUIDE_THUMBNAIL_OVERLAY_PRIMARY_AsLong(): Long {
        return COLOR_GUIDE_THUMBNAIL_OVERLAY_PRIMARY.value.toLong()
    }

    /**
     * Opaque base: alpha 0xFF sets the top bit, so the result is negative, as for every opaque
     * entry here.
     */
    fun getCOLOR_IMAGE_OVERLAY_PRIMARY_100_AsLong(): Long {
        return COLOR_IMAGE_OVERLAY_PRIMARY_100.value.toLong()
    }

    /**
     * Alpha 0x33 leaves the sign bit clear, so the result is positive: 0x3313112600000000. Across
     * one ramp the signed order is 60 < 80 < 100 < 20 < 40, so comparing these Longs does not
     * follow alpha order.
     */
    fun getCOLOR_IMAGE_OVERLAY_PRIMARY_20_AsLong(): Long {
        return COLOR_IMAGE_OVERLAY_PRIMARY_20.value.toLong()
    }

    fun getCOLOR_IMAGE_OVERLAY_PRIMARY_40_AsLong(): Long {
        return COLOR_IMAGE_OVERLAY_PRIMARY_40.value.toLong()
    }

    fun getCOLOR_IMAGE_OVERLAY_PRIMARY_60_AsLong(): Long {
        return COLOR_IMAGE_OVERLAY_PRIMARY_60.value.toLong()
    }

    /**
     * High word 0xCC131126. The top bit is set, so the result is negative.
     */
    fun getCOLOR_IMAGE_OVERLAY_PRIMARY_80_AsLong(): Long {
        return COLOR_IMAGE_OVERLAY_PRIMARY_80.value.toLong()
    }

    fun getCOLOR_IMAGE_OVERLAY_SECONDARY_100_AsLong(): Long {
        return COLOR_IMAGE_OVERLAY_SECONDARY_100.value.toLong()
    }

    fun getCOLOR_PRIMARY_100_AsLong(): Long {
        return COLOR_PRIMARY_100.value.toLong()
    }

    fun getCOLOR_PRIMARY_20_AsLong(): Long {
        return COLOR_PRIMARY_20.value.toLong()
    }

    fun getCOLOR_PRIMARY_40_AsLong(): Long {
        return COLOR_PRIMARY_40.value.toLong()
    }

    fun getCOLOR_PRIMARY_60_AsLong(): Long {
        return COLOR_PRIMARY_60.value.toLong()
    }

    fun getCOLOR_PRIMARY_80_AsLong(): Long {
        return COLOR_PRIMARY_80.value.toLong()
    }

    fun getCOLOR_PRIMARY_CONTRAST_100_AsLong(): Long {
        return COLOR_PRIMARY_CONTRAST_100.value.toLong()
    }

    fun getCOLOR_PRIMARY_CONTRAST_20_AsLong(): Long {
        return COLOR_PRIMARY_CONTRAST_20.value.toLong()
    }

    fun getCOLOR_PRIMARY_CONTRAST_40_AsLong(): Long {
        return COLOR_PRIMARY_CONTRAST_40.value.toLong()
    }

    fun getCOLOR_PRIMARY_CONTRAST_60_AsLong(): Long {
        return COLOR_PRIMARY_CONTRAST_60.value.toLong()
    }

    fun getCOLOR_PRIMARY_CONTRAST_80_AsLong(): Long {
        return COLOR_PRIMARY_CONTRAST_80.value.toLong()
    }

    fun getCOLOR_SECONDARY_100_AsLong(): Long {
        return COLOR_SECONDARY_100.value.toLong()
    }

    fun getCOLOR_SECONDARY_CONTRAST_100_AsLong(): Long {
        return COLOR_SECONDARY_CONTRAST_100.value.toLong()
    }

    /**
     * While the two disabled literals match, each disabled getter returns the same Long as its
     * DISABLED_CONTRAST counterpart.
     */
    fun getCOLOR_SYSTEM_DISABLED_100_AsLong(): Long {
        return COLOR_SYSTEM_DISABLED_100.value.toLong()
    }

    fun getCOLOR_SYSTEM_DISABLED_20_AsLong(): Long {
        return COLOR_SYSTEM_DISABLED_20.value.toLong()
    }

    fun getCOLOR_SYSTEM_DISABLED_40_AsLong(): Long {
        return COLOR_SYSTEM_DISABLED_40.value.toLong()
    }

    fun getCOLOR_SYSTEM_DISABLED_60_AsLong(): Long {
        return COLOR_SYSTEM_DISABLED_60.value.toLong()
    }

    fun getCOLOR_SYSTEM_DISABLED_80_AsLong(): Long {
        return COLOR_SYSTEM_DISABLED_80.value.toLong()
    }

    fun getCOLOR_SYSTEM_DISABLED_CONTRAST_100_AsLong(): Long {
        return COLOR_SYSTEM_DISABLED_CONTRAST_100.value.toLong()
    }

    fun getCOLOR_SYSTEM_DISABLED_CONTRAST_20_AsLong(): Long {
        return COLOR_SYSTEM_DISABLED_CONTRAST_20.value.toLong()
    }

    fun getCOLOR_SYSTEM_DISABLED_CONTRAST_40_AsLong(): Long {
        return COLOR_SYSTEM_DISABLED_CONTRAST_40.value.toLong()
    }

    fun getCOLOR_SYSTEM_DISABLED_CONTRAST_60_AsLong(): Long {
        return COLOR_SYSTEM_DISABLED_CONTRAST_60.value.toLong()
    }

    fun getCOLOR_SYSTEM_DISABLED_CONTRAST_80_AsLong(): Long {
        return COLOR_SYSTEM_DISABLED_CONTRAST_80.value.toLong()
    }

    /**
     * 0xFFD70015 comes back as 0xFFD7001500000000.
     */
    fun getCOLOR_SYSTEM_ERROR_100_AsLong(): Long {
        return COLOR_SYSTEM_ERROR_100.value.toLong()
    }

    fun getCOLOR_SYSTEM_ERROR_20_AsLong(): Long {
        return COLOR_SYSTEM_ERROR_20.value.toLong()
    }

    fun getCOLOR_SYSTEM_ERROR_40_AsLong(): Long {
        return COLOR_SYSTEM_ERROR_40.value.toLong()
    }

    fun getCOLOR_SYSTEM_ERROR_60_AsLong(): Long {
        return COLOR_SYSTEM_ERROR_60.value.toLong()
    }

    fun getCOLOR_SYSTEM_ERROR_80_AsLong(): Long {
        return COLOR_SYSTEM_ERROR_80.value.toLong()
    }

    fun getCOLOR_SYSTEM_PRIMARY_100_AsLong(): Long {
        return COLOR_SYSTEM_PRIMARY_100.value.toLong()
    }

    fun getCOLOR_SYSTEM_PRIMARY_20_AsLong(): Long {
        return COLOR_SYSTEM_PRIMARY_20.value.toLong()
    }

    fun getCOLOR_SYSTEM_PRIMARY_40_AsLong(): Long {
        return COLOR_SYSTEM_PRIMARY_40.value.toLong()
    }

    fun getCOLOR_SYSTEM_PRIMARY_60_AsLong(): Long {
        return COLOR_SYSTEM_PRIMARY_60.value.toLong()
    }

    fun getCOLOR_SYSTEM_PRIMARY_80_AsLong(): Long {
        return COLOR_SYSTEM_PRIMARY_80.value.toLong()
    }

    fun getCOLOR_SYSTEM_PRIMARY_CONTRAST_100_AsLong(): Long {
        return COLOR_SYSTEM_PRIMARY_CONTRAST_100.value.toLong()
    }

    fun getCOLOR_SYSTEM_PRIMARY_CONTRAST_20_AsLong(): Long {
        return COLOR_SYSTEM_PRIMARY_CONTRAST_20.value.toLong()
    }

    fun getCOLOR_SYSTEM_PRIMARY_CONTRAST_40_AsLong(): Long {
        return COLOR_SYSTEM_PRIMARY_CONTRAST_40.value.toLong()
    }

    fun getCOLOR_SYSTEM_PRIMARY_CONTRAST_60_AsLong(): Long {
        return COLOR_SYSTEM_PRIMARY_CONTRAST_60.value.toLong()
    }

    fun getCOLOR_SYSTEM_PRIMARY_CONTRAST_80_AsLong(): Long {
        return COLOR_SYSTEM_PRIMARY_CONTRAST_80.value.toLong()
    }

    fun getCOLOR_SYSTEM_SECONDARY_100_AsLong(): Long {
        return COLOR_SYSTEM_SECONDARY_100.value.toLong()
    }

    /**
     * Alpha 0x33 with 0xFBFBFB gives 0x33FBFBFB00000000, which is positive.
     */
    fun getCOLOR_SYSTEM_SECONDARY_20_AsLong(): Long {
        return COLOR_SYSTEM_SECONDARY_20.value.toLong()
    }

    fun getCOLOR_SYSTEM_SECONDARY_40_AsLong(): Long {
        return COLOR_SYSTEM_SECONDARY_40.value.toLong()
    }

    fun getCOLOR_SYSTEM_SECONDARY_60_AsLong(): Long {
        return COLOR_SYSTEM_SECONDARY_60.value.toLong()
    }

    fun getCOLOR_SYSTEM_SECONDARY_80_AsLong(): Long {
        return COLOR_SYSTEM_SECONDARY_80.value.toLong()
    }

    /**
     * 0xFF30D158 comes back as 0xFF30D15800000000, which is negative.
     */
    fun getCOLOR_SYSTEM_SUCCESS_100_AsLong(): Long {
        return COLOR_SYSTEM_SUCCESS_100.value.toLong()
    }

    fun getCOLOR_SYSTEM_SUCCESS_20_AsLong(): Long {
        return COLOR_SYSTEM_SUCCESS_20.value.toLong()
    }

    fun getCOLOR_SYSTEM_SUCCESS_40_AsLong(): Long {
        return COLOR_SYSTEM_SUCCESS_40.value.toLong()
    }

    fun getCOLOR_SYSTEM_SUCCESS_60_AsLong(): Long {
        return COLOR_SYSTEM_SUCCESS_60.value.toLong()
    }

    fun getCOLOR_SYSTEM_SUCCESS_80_AsLong(): Long {
        return COLOR_SYSTEM_SUCCESS_80.value.toLong()
    }

    fun getCOLOR_TEXT_ACCENT_100_AsLong(): Long {
        return COLOR_TEXT_ACCENT_100.value.toLong()
    }

    /**
     * Returns the same Long as the text accent getter while the two text literals match.
     */
    fun getCOLOR_TEXT_MAIN_100_AsLong(): Long {
        return COLOR_TEXT_MAIN_100.value.toLong()
    }
}
