/*
 * Supplies a fixed set of Compose colors through the ColorPalette contract, as one singleton whose
 * public overrides read private backing values declared at the bottom. Most color families start
 * from one opaque base built from a 0xAARRGGBB literal, and their lighter steps are derived from
 * that base with copy, which keeps the red, green and blue channels and replaces only the alpha.
 * Nothing here is mutable: every backing value is computed once when the object is initialized,
 * and each getter returns that same value on every read. To change a shade, edit the private value
 * rather than the override.
 */
package com.welleto.presentation.theme.colorPalettes

import androidx.compose.ui.graphics.Color

/**
 * As a Kotlin object, the palette is initialized on first access and shared by all callers, so
 * every screen that reads it sees the same values.
 */
object ThreeDoodlerLight : ColorPalette {

    /**
     * Each override is a custom getter with no field of its own; it reads the private value of the
     * same name with a leading underscore. A read therefore costs only a field access and always
     * matches the private table below.
     */
    override val COLOR_ACCENT_100: Color
        get() = _COLOR_ACCENT_100
    /**
     * The backing value repeats the literal used for _COLOR_SYSTEM_PRIMARY_CONTRAST_100 and
     * _COLOR_IMAGE_OVERLAY_SECONDARY_100, but as a separate declaration, so editing one of them
     * leaves the others unchanged.
     */
    override val COLOR_ACCENT_CONTRAST_100: Color
        get() = _COLOR_ACCENT_CONTRAST_100

    override val COLOR_BACKGROUND_SHAPE01: Color
        get() = _COLOR_BACKGROUND_SHAPE01

    override val COLOR_BACKGROUND_SHAPE02: Color
        get() = _COLOR_BACKGROUND_SHAPE02
    

    override val COLOR_BACKGROUND_SHAPE03: Color
        get() = _COLOR_BACKGROUND_SHAPE03
    

    override val COLOR_CUSTOM_FEATURE_BACKGROUND: Color
        get() = _COLOR_CUSTOM_FEATURE_BACKGROUND
    

    override val COLOR_CUSTOM_FEATURE_LABEL: Color
        get() = _COLOR_CUSTOM_FEATURE_LABEL
    

    override val COLOR_FAV_ACCENT: Color
        get() = _COLOR_FAV_ACCENT
    

    override val COLOR_GUIDE_ACTIONS_OVERLAY_PRIMARY: Color
        get() = _COLOR_GUIDE_ACTIONS_OVERLAY_PRIMARY
    

    override val COLOR_GUIDE_STAMP_STATUS_ARCHIVED: Color
        get() = _COLOR_GUIDE_STAMP_STATUS_ARCHIVED
    

    override val COLOR_GUIDE_STAMP_STATUS_DISCONTINUED: Color
        get() = _COLOR_GUIDE_STAMP_STATUS_DISCONTINUED
    

    override val COLOR_GUIDE_STAMP_STATUS_EXCLUSIVE: Color
        get() = _COLOR_GUIDE_STAMP_STATUS_EXCLUSIVE
    

    override val COLOR_GUIDE_STAMP_STATUS_FEATURED: Color
        get() = _COLOR_GUIDE_STAMP_STATUS_FEATURED
    

    override val COLOR_GUIDE_STAMP_STATUS_LIMITED: Color
        get() = _COLOR_GUIDE_STAMP_STATUS_LIMITED
    

    override val COLOR_GUIDE_STAMP_STATUS_NEW: Color
        get() = _COLOR_GUIDE_STAMP_STATUS_NEW
    

    override val COLOR_GUIDE_STAMP_STATUS_POPULAR: Color
        get() = _COLOR_GUIDE_STAMP_STATUS_POPULAR
    

    override val COLOR_GUIDE_STAMP_STATUS_SEASONAL: Color
        get() = _COLOR_GUIDE_STAMP_STATUS_SEASONAL
    

    override val COLOR_GUIDE_STAMP_STATUS_SOON: Color
        get() = _COLOR_GUIDE_STAMP_STATUS_SOON
    

    override val COLOR_GUIDE_STAMP_STATUS_UPDATED: Color
        get() = _COLOR_GUIDE_STAMP_STATUS_UPDATED
    

    /**
     * Resolves to the same color as COLOR_IMAGE_OVERLAY_PRIMARY_60, but its backing value is built
     * from its own literal rather than from the image overlay base.
     */
    override val COLOR_GUIDE_THUMBNAIL_OVERLAY_PRIMARY: Color
        get() = _COLOR_GUIDE_THUMBNAIL_OVERLAY_PRIMARY
    

    /**
     * The numeric suffix on these steps matches the alpha passed to copy below: 100 is the opaque
     * base, and 80, 60, 40 and 20 are alpha 0.8, 0.6, 0.4 and 0.2 of that same base.
     */
    override val COLOR_IMAGE_OVERLAY_PRIMARY_100: Color
        get() = _COLOR_IMAGE_OVERLAY_PRIMARY_100
    

    override val COLOR_IMAGE_OVERLAY_PRIMARY_20: Color
        get() = _COLOR_IMAGE_OVERLAY_PRIMARY_20
    

    override val COLOR_IMAGE_OVERLAY_PRIMARY_40: Color
        get() = _COLOR_IMAGE_OVERLAY_PRIMARY_40
    

    override val COLOR_IMAGE_OVERLAY_PRIMARY_60: Color
        get() = _COLOR_IMAGE_OVERLAY_PRIMARY_60
    

    override val COLOR_IMAGE_OVERLAY_PRIMARY_80: Color
        get() = _COLOR_IMAGE_OVERLAY_PRIMARY_80
    

    override val COLOR_IMAGE_OVERLAY_SECONDARY_100: Color
        get() = _COLOR_IMAGE_OVERLAY_SECONDARY_100
    

    /**
     * PRIMARY exposes the full five-step alpha ladder, while SECONDARY only exposes its _100
     * value, so a caller that needs a translucent secondary has to apply its own alpha.
     */
    override val COLOR_PRIMARY_100: Color
        get() = _COLOR_PRIMARY_100
    

    override val COLOR_PRIMARY_20: Color
        get() = _COLOR_PRIMARY_20
    

    override val COLOR_PRIMARY_40: Color
        get() = _COLOR_PRIMARY_40
    

    override val COLOR_PRIMARY_60: Color
        get() = _COLOR_PRIMARY_60
    

    override val COLOR_PRIMARY_80: Color
        get() = _COLOR_PRIMARY_80
    

    override val COLOR_PRIMARY_CONTRAST_100: Color
        get() = _COLOR_PRIMARY_CONTRAST_100
    

    override val COLOR_PRIMARY_CONTRAST_20: Color
        get() = _COLOR_PRIMARY_CONTRAST_20
    

    override val COLOR_PRIMARY_CONTRAST_40: Color
        get() = _COLOR_PRIMARY_CONTRAST_40
    

    override val COLOR_PRIMARY_CONTRAST_60: Color
        get() = _COLOR_PRIMARY_CONTRAST_60
    

    override val COLOR_PRIMARY_CONTRAST_80: Color
        get() = _COLOR_PRIMARY_CONTRAST_80
    

    override val COLOR_SECONDARY_100: Color
        get() = _COLOR_SECONDARY_100
    

    override val COLOR_SECONDARY_CONTRAST_100: Color
        get() = _COLOR_SECONDARY_CONTRAST_100
    

    /**
     * The DISABLED and DISABLED_CONTRAST getters return equal colors at every step, because both
     * bases share one literal and the same alphas are applied to each.
     */
    override val COLOR_SYSTEM_DISABLED_100: Color
        get() = _COLOR_SYSTEM_DISABLED_100
    

    override val COLOR_SYSTEM_DISABLED_20: Color
        get() = _COLOR_SYSTEM_DISABLED_20
    

    override val COLOR_SYSTEM_DISABLED_40: Color
        get() = _COLOR_SYSTEM_DISABLED_40
    

    override val COLOR_SYSTEM_DISABLED_60: Color
        get() = _COLOR_SYSTEM_DISABLED_60
    

    override val COLOR_SYSTEM_DISABLED_80: Color
        get() = _COLOR_SYSTEM_DISABLED_80
    

    override val COLOR_SYSTEM_DISABLED_CONTRAST_100: Color
        get() = _COLOR_SYSTEM_DISABLED_CONTRAST_100
    

    override val COLOR_SYSTEM_DISABLED_CONTRAST_20: Color
        get() = _COLOR_SYSTEM_DISABLED_CONTRAST_20
    

    override val COLOR_SYSTEM_DISABLED_CONTRAST_40: Color
        get() = _COLOR_SYSTEM_DISABLED_CONTRAST_40
    

    override val COLOR_SYSTEM_DISABLED_CONTRAST_60: Color
        get() = _COLOR_SYSTEM_DISABLED_CONTRAST_60
    

    override val COLOR_SYSTEM_DISABLED_CONTRAST_80: Color
        get() = _COLOR_SYSTEM_DISABLED_CONTRAST_80
    

    override val COLOR_SYSTEM_ERROR_100: Color
        get() = _COLOR_SYSTEM_ERROR_100
    

    override val COLOR_SYSTEM_ERROR_20: Color
        get() = _COLOR_SYSTEM_ERROR_20
    

    override val COLOR_SYSTEM_ERROR_40: Color
        get() = _COLOR_SYSTEM_ERROR_40
    

    override val COLOR_SYSTEM_ERROR_60: Color
        get() = _COLOR_SYSTEM_ERROR_60
    

    override val COLOR_SYSTEM_ERROR_80: Color
        get() = _COLOR_SYSTEM_ERROR_80
    

    override val COLOR_SYSTEM_PRIMARY_100: Color
        get() = _COLOR_SYSTEM_PRIMARY_100
    

    override val COLOR_SYSTEM_PRIMARY_20: Color
        get() = _COLOR_SYSTEM_PRIMARY_20
    

    override val COLOR_SYSTEM_PRIMARY_40: Color
        get() = _COLOR_SYSTEM_PRIMARY_40
    

    override val COLOR_SYSTEM_PRIMARY_60: Color
        get() = _COLOR_SYSTEM_PRIMARY_60
    

    override val COLOR_SYSTEM_PRIMARY_80: Color
        get() = _COLOR_SYSTEM_PRIMARY_80
    

    override val COLOR_SYSTEM_PRIMARY_CONTRAST_100: Color
        get() = _COLOR_SYSTEM_PRIMARY_CONTRAST_100
    

    override val COLOR_SYSTEM_PRIMARY_CONTRAST_20: Color
        get() = _COLOR_SYSTEM_PRIMARY_CONTRAST_20
    

    override val COLOR_SYSTEM_PRIMARY_CONTRAST_40: Color
        get() = _COLOR_SYSTEM_PRIMARY_CONTRAST_40
    

    override val COLOR_SYSTEM_PRIMARY_CONTRAST_60: Color
        get() = _COLOR_SYSTEM_PRIMARY_CONTRAST_60
    

    override val COLOR_SYSTEM_PRIMARY_CONTRAST_80: Color
        get() = _COLOR_SYSTEM_PRIMARY_CONTRAST_80
    

    override val COLOR_SYSTEM_SECONDARY_100: Color
        get() = _COLOR_SYSTEM_SECONDARY_100
    

    override val COLOR_SYSTEM_SECONDARY_20: Color
        get() = _COLOR_SYSTEM_SECONDARY_20
    

    override val COLOR_SYSTEM_SECONDARY_40: Color
        get() = _COLOR_SYSTEM_SECONDARY_40
    

    override val COLOR_SYSTEM_SECONDARY_60: Color
        get() = _COLOR_SYSTEM_SECONDARY_60
    

    override val COLOR_SYSTEM_SECONDARY_80: Color
        get() = _COLOR_SYSTEM_SECONDARY_80
    

    override val COLOR_SYSTEM_SUCCESS_100: Color
        get() = _COLOR_SYSTEM_SUCCESS_100
    

    override val COLOR_SYSTEM_SUCCESS_20: Color
        get() = _COLOR_SYSTEM_SUCCESS_20
    

    override val COLOR_SYSTEM_SUCCESS_40: Color
        get() = _COLOR_SYSTEM_SUCCESS_40
    

    override val COLOR_SYSTEM_SUCCESS_60: Color
        get() = _COLOR_SYSTEM_SUCCESS_60
    

    override val COLOR_SYSTEM_SUCCESS_80: Color
        get() = _COLOR_SYSTEM_SUCCESS_80
    

    /**
     * Text accent and text main read separate backing values that hold the same literal, so they
     * can be changed apart from each other.
     */
    override val COLOR_TEXT_ACCENT_100: Color
        get() = _COLOR_TEXT_ACCENT_100
    

    override val COLOR_TEXT_MAIN_100: Color
        get() = _COLOR_TEXT_MAIN_100
    

    /**
     * The private values form the actual palette table. Object property initializers run from top
     * to bottom, so any value that reads another must stay below the value it reads; each base
     * here sits directly above the steps copied from it.
     */
    private val _COLOR_SYSTEM_PRIMARY_100 = Color(0xFF131126)
    /**
     * Worked example: copy(alpha = 0.8f) keeps the base's red, green and blue and sets alpha to
     * 0.8. That is 204 of 255, so the result matches the base literal with its leading FF replaced
     * by CC.
     */
    private val _COLOR_SYSTEM_PRIMARY_80 = _COLOR_SYSTEM_PRIMARY_100.copy(alpha = 0.8f)
    private val _COLOR_SYSTEM_PRIMARY_60 = _COLOR_SYSTEM_PRIMARY_100.copy(alpha = 0.6f)
    private val _COLOR_SYSTEM_PRIMARY_40 = _COLOR_SYSTEM_PRIMARY_100.copy(alpha = 0.4f)
    private val _COLOR_SYSTEM_PRIMARY_20 = _COLOR_SYSTEM_PRIMARY_100.copy(alpha = 0.2f)
    /**
     * The contrast ladder has its own base literal instead of being computed from the primary, so
     * the two ladders can be changed independently while using the same alpha steps.
     */
    private val _COLOR_SYSTEM_PRIMARY_CONTRAST_100 = Color(0xFFFBFBFB)
    private val _COLOR_SYSTEM_PRIMARY_CONTRAST_80 = _COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(alpha = 0.8f)
    private val _COLOR_SYSTEM_PRIMARY_CONTRAST_60 = _COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(alpha = 0.6f)
    private val _COLOR_SYSTEM_PRIMARY_CONTRAST_40 = _COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(alpha = 0.4f)
    private val _COLOR_SYSTEM_PRIMARY_CONTRAST_20 = _COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(alpha = 0.2f)
    /**
     * Repeats the literal of _COLOR_SYSTEM_PRIMARY_CONTRAST_100; the two ladders are equal in
     * value but not linked.
     */
    private val _COLOR_SYSTEM_SECONDARY_100 = Color(0xFFFBFBFB)
    private val _COLOR_SYSTEM_SECONDARY_80 = _COLOR_SYSTEM_SECONDARY_100.copy(alpha = 0.8f)
    private val _COLOR_SYSTEM_SECONDARY_60 = _COLOR_SYSTEM_SECONDARY_100.copy(alpha = 0.6f)
    private val _COLOR_SYSTEM_SECONDARY_40 = _COLOR_SYSTEM_SECONDARY_100.copy(alpha = 0.4f)
    private val _COLOR_SYSTEM_SECONDARY_20 = _COLOR_SYSTEM_SECONDARY_100.copy(alpha = 0.2f)
    /**
     * The disabled base and the disabled contrast base below share one literal, so the two ladders
     * are identical unless one of the bases is changed.
     */
    private val _COLOR_SYSTEM_DISABLED_100 = Color(0xFFBDBDBD)
    private val _COLOR_SYSTEM_DISABLED_80 = _COLOR_SYSTEM_DISABLED_100.copy(alpha = 0.8f)
    private val _COLOR_SYSTEM_DISABLED_60 = _COLOR_SYSTEM_DISABLED_100.copy(alpha = 0.6f)
    private val _COLOR_SYSTEM_DISABLED_40 = _COLOR_SYSTEM_DISABLED_100.copy(alpha = 0.4f)
    private val _COLOR_SYSTEM_DISABLED_20 = _COLOR_SYSTEM_DISABLED_100.copy(alpha = 0.2f)
    private val _COLOR_SYSTEM_DISABLED_CONTRAST_100 = Color(0xFFBDBDBD)
    private val _COLOR_SYSTEM_DISABLED_CONTRAST_80 = _COLOR_SYSTEM_DISABLED_CONTRAST_100.copy(alpha = 0.8f)
    private val _COLOR_SYSTEM_DISABLED_CONTRAST_60 = _COLOR_SYSTEM_DISABLED_CONTRAST_100.copy(alpha = 0.6f)
    private val _COLOR_SYSTEM_DISABLED_CONTRAST_40 = _COLOR_SYSTEM_DISABLED_CONTRAST_100.copy(alpha = 0.4f)
    private val _COLOR_SYSTEM_DISABLED_CONTRAST_20 = _COLOR_SYSTEM_DISABLED_CONTRAST_100.copy(alpha = 0.2f)
    /**
     * Success and error follow the same pattern as the other system families: one opaque base
     * literal, then four steps derived from it by alpha.
     */
    private val _COLOR_SYSTEM_SUCCESS_100 = Color(0xFF30D158)
    private val _COLOR_SYSTEM_SUCCESS_80 = _COLOR_SYSTEM_SUCCESS_100.copy(alpha = 0.8f)
    private val _COLOR_SYSTEM_SUCCESS_60 = _COLOR_SYSTEM_SUCCESS_100.copy(alpha = 0.6f)
    private val _COLOR_SYSTEM_SUCCESS_40 = _COLOR_SYSTEM_SUCCESS_100.copy(alpha = 0.4f)
    private val _COLOR_SYSTEM_SUCCESS_20 = _COLOR_SYSTEM_SUCCESS_100.copy(alpha = 0.2f)
    private val _COLOR_SYSTEM_ERROR_100 = Color(0xFFD70015)
    private val _COLOR_SYSTEM_ERROR_80 = _COLOR_SYSTEM_ERROR_100.copy(alpha = 0.8f)
    private val _COLOR_SYSTEM_ERROR_60 = _COLOR_SYSTEM_ERROR_100.copy(alpha = 0.6f)
    private val _COLOR_SYSTEM_ERROR_40 = _COLOR_SYSTEM_ERROR_100.copy(alpha = 0.4f)
    private val _COLOR_SYSTEM_ERROR_20 = _COLOR_SYSTEM_ERROR_100.copy(alpha = 0.2f)
    /**
     * Text main and text accent share one literal; the same literal is reused for the exclusive
     * stamp and the first background shape.
     */
    private val _COLOR_TEXT_MAIN_100 = Color(0xFF303791)
    private val _COLOR_TEXT_ACCENT_100 = Color(0xFF303791)
    /**
     * The primary base literal is reused for _COLOR_SECONDARY_CONTRAST_100, the featured stamp,
     * the third background shape and the custom feature background.
     */
    private val _COLOR_PRIMARY_100 = Color(0xFF00AFEC)
    private val _COLOR_PRIMARY_80 = _COLOR_PRIMARY_100.copy(alpha = 0.8f)
    private val _COLOR_PRIMARY_60 = _COLOR_PRIMARY_100.copy(alpha = 0.6f)
    private val _COLOR_PRIMARY_40 = _COLOR_PRIMARY_100.copy(alpha = 0.4f)
    private val _COLOR_PRIMARY_20 = _COLOR_PRIMARY_100.copy(alpha = 0.2f)
    /**
     * The primary contrast literal equals _COLOR_SECONDARY_100, while the secondary contrast
     * equals the primary base, so primary and secondary are each other's contrast.
     */
    private val _COLOR_PRIMARY_CONTRAST_100 = Color(0xFFFDD031)
    private val _COLOR_PRIMARY_CONTRAST_80 = _COLOR_PRIMARY_CONTRAST_100.copy(alpha = 0.8f)
    private val _COLOR_PRIMARY_CONTRAST_60 = _COLOR_PRIMARY_CONTRAST_100.copy(alpha = 0.6f)
    private val _COLOR_PRIMARY_CONTRAST_40 = _COLOR_PRIMARY_CONTRAST_100.copy(alpha = 0.4f)
    private val _COLOR_PRIMARY_CONTRAST_20 = _COLOR_PRIMARY_CONTRAST_100.copy(alpha = 0.2f)
    private val _COLOR_SECONDARY_100 = Color(0xFFFDD031)
    private val _COLOR_SECONDARY_CONTRAST_100 = Color(0xFF00AFEC)
    /**
     * Repeats the _COLOR_SYSTEM_PRIMARY_100 literal and derives its own alpha ladder, so system
     * primary and image overlay primary can be changed apart from each other.
     */
    private val _COLOR_IMAGE_OVERLAY_PRIMARY_100 = Color(0xFF131126)
    private val _COLOR_IMAGE_OVERLAY_PRIMARY_80 = _COLOR_IMAGE_OVERLAY_PRIMARY_100.copy(alpha = 0.8f)
    private val _COLOR_IMAGE_OVERLAY_PRIMARY_60 = _COLOR_IMAGE_OVERLAY_PRIMARY_100.copy(alpha = 0.6f)
    private val _COLOR_IMAGE_OVERLAY_PRIMARY_40 = _COLOR_IMAGE_OVERLAY_PRIMARY_100.copy(alpha = 0.4f)
    private val _COLOR_IMAGE_OVERLAY_PRIMARY_20 = _COLOR_IMAGE_OVERLAY_PRIMARY_100.copy(alpha = 0.2f)
    private val _COLOR_IMAGE_OVERLAY_SECONDARY_100 = Color(0xFFFBFBFB)
    /**
     * Stamp status colors are single opaque values with no alpha steps. Most have a literal of
     * their own; exclusive and featured repeat the text and primary literals.
     */
    private val _COLOR_GUIDE_STAMP_STATUS_NEW = Color(0xFFEE2024)
    private val _COLOR_GUIDE_STAMP_STATUS_SOON = Color(0xFF0096A4)
    private val _COLOR_GUIDE_STAMP_STATUS_DISCONTINUED = Color(0xFF6E52A2)
    private val _COLOR_GUIDE_STAMP_STATUS_UPDATED = Color(0xFF61B400)
    private val _COLOR_GUIDE_STAMP_STATUS_LIMITED = Color(0xFFFC585B)
    private val _COLOR_GUIDE_STAMP_STATUS_SEASONAL = Color(0xFFFF8900)
    private val _COLOR_GUIDE_STAMP_STATUS_EXCLUSIVE = Color(0xFF303791)
    private val _COLOR_GUIDE_STAMP_STATUS_POPULAR = Color(0xFFF7AE0A)
    private val _COLOR_GUIDE_STAMP_STATUS_ARCHIVED = Color(0xFF2F81A8)
    private val _COLOR_GUIDE_STAMP_STATUS_FEATURED = Color(0xFF00AFEC)
    /**
     * The three background shapes repeat the text literal, the primary contrast literal and the
     * primary literal, in that order.
     */
    private val _COLOR_BACKGROUND_SHAPE01 = Color(0xFF303791)
    private val _COLOR_BACKGROUND_SHAPE02 = Color(0xFFFDD031)
    private val _COLOR_BACKGROUND_SHAPE03 = Color(0xFF00AFEC)
    /**
     * The accent pair repeats the system primary base and its contrast literal as separate
     * declarations.
     */
    private val _COLOR_ACCENT_100 = Color(0xFF131126)
    private val _COLOR_ACCENT_CONTRAST_100 = Color(0xFFFBFBFB)
    /**
     * Alpha 0.6 is applied directly to a literal here, which gives the same color as
     * _COLOR_IMAGE_OVERLAY_PRIMARY_60. Because it is not derived from that value, changing the
     * image overlay base does not change this overlay or the actions overlay below.
     */
    private val _COLOR_GUIDE_THUMBNAIL_OVERLAY_PRIMARY = Color(0xFF131126).copy(alpha = 0.6f)
    private val _COLOR_GUIDE_ACTIONS_OVERLAY_PRIMARY = Color(0xFF131126).copy(alpha = 0.6f)
    /**
     * The favourite accent and the custom feature label share the primary contrast literal, and
     * the custom feature background shares the primary literal; each is declared on its own.
     */
    private val _COLOR_FAV_ACCENT = Color(0xFFFDD031)
    private val _COLOR_CUSTOM_FEATURE_BACKGROUND = Color(0xFF00AFEC)
    private val _COLOR_CUSTOM_FEATURE_LABEL = Color(0xFFFDD031)
}
