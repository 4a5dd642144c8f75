/*
 * Defines one fixed light palette of Compose colours as constant properties behind the
 * ColorPalette type. Most colour families have one opaque base literal, and their lower steps are
 * derived from it with copy(alpha). Editing a base therefore moves every step of that family. Some
 * tokens alias another property, while others repeat the same hex literal independently. Object
 * properties initialise in declaration order, so each derived value must stay below the property
 * it reads.
 */
package com.welleto.presentation.theme.colorPalettes

import androidx.compose.ui.graphics.Color

/**
 * As an object, this is a single shared instance, and all its members are vals, so the palette
 * cannot change at run time.
 */
object JrInventorLight : ColorPalette {
    /**
     * Literals are 0xAARRGGBB. The leading FF makes each base colour fully opaque, so only the
     * alpha copies (the 80 to 20 steps and the two guide overlays) are translucent.
     */
    override val COLOR_SYSTEM_PRIMARY_100: Color = Color(0xFF131126)
    /**
     * copy keeps the red, green and blue of the base and replaces only alpha, so 0.8f gives about
     * 204 of 255, which is 0.8 × 255.
     */
    override val COLOR_SYSTEM_PRIMARY_80: Color = COLOR_SYSTEM_PRIMARY_100.copy(alpha = 0.8f)
    override val COLOR_SYSTEM_PRIMARY_60: Color = COLOR_SYSTEM_PRIMARY_100.copy(alpha = 0.6f)
    override val COLOR_SYSTEM_PRIMARY_40: Color = COLOR_SYSTEM_PRIMARY_100.copy(alpha = 0.4f)
    override val COLOR_SYSTEM_PRIMARY_20: Color = COLOR_SYSTEM_PRIMARY_100.copy(alpha = 0.2f)

    /**
     * Holds the same literal as COLOR_SYSTEM_SECONDARY_100, but the two are separate properties,
     * so editing one leaves the other unchanged.
     */
    override val COLOR_SYSTEM_PRIMARY_CONTRAST_100: Color = Color(0xFFFBFBFB)
    override val COLOR_SYSTEM_PRIMARY_CONTRAST_80: Color = COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(alpha = 0.8f)
    override val COLOR_SYSTEM_PRIMARY_CONTRAST_60: Color = COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(alpha = 0.6f)
    override val COLOR_SYSTEM_PRIMARY_CONTRAST_40: Color = COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(alpha = 0.4f)
    override val COLOR_SYSTEM_PRIMARY_CONTRAST_20: Color = COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(alpha = 0.2f)

    override val COLOR_SYSTEM_SECONDARY_100: Color = Color(0xFFFBFBFB)
    override val COLOR_SYSTEM_SECONDARY_80: Color = COLOR_SYSTEM_SECONDARY_100.copy(alpha = 0.8f)
    override val COLOR_SYSTEM_SECONDARY_60: Color = COLOR_SYSTEM_SECONDARY_100.copy(alpha = 0.6f)
    override val COLOR_SYSTEM_SECONDARY_40: Color = COLOR_SYSTEM_SECONDARY_100.copy(alpha = 0.4f)
    override val COLOR_SYSTEM_SECONDARY_20: Color = COLOR_SYSTEM_SECONDARY_100.copy(alpha = 0.2f)

    override val COLOR_SYSTEM_DISABLED_100: Color = Color(0xFFBDBDBD)
    override val COLOR_SYSTEM_DISABLED_80: Color = COLOR_SYSTEM_DISABLED_100.copy(alpha = 0.8f)
    override val COLOR_SYSTEM_DISABLED_60: Color = COLOR_SYSTEM_DISABLED_100.copy(alpha = 0.6f)
    override val COLOR_SYSTEM_DISABLED_40: Color = COLOR_SYSTEM_DISABLED_100.copy(alpha = 0.4f)
    override val COLOR_SYSTEM_DISABLED_20: Color = COLOR_SYSTEM_DISABLED_100.copy(alpha = 0.2f)

    /**
     * Repeats the disabled base literal rather than referring to it, so the two disabled families
     * only match while both literals stay equal.
     */
    override val COLOR_SYSTEM_DISABLED_CONTRAST_100: Color = Color(0xFFBDBDBD)
    override val COLOR_SYSTEM_DISABLED_CONTRAST_80: Color = COLOR_SYSTEM_DISABLED_CONTRAST_100.copy(alpha = 0.8f)
    override val COLOR_SYSTEM_DISABLED_CONTRAST_60: Color = COLOR_SYSTEM_DISABLED_CONTRAST_100.copy(alpha = 0.6f)
    override val COLOR_SYSTEM_DISABLED_CONTRAST_40: Color = COLOR_SYSTEM_DISABLED_CONTRAST_100.copy(alpha = 0.4f)
    override val COLOR_SYSTEM_DISABLED_CONTRAST_20: Color = COLOR_SYSTEM_DISABLED_CONTRAST_100.copy(alpha = 0.2f)

    override val COLOR_SYSTEM_SUCCESS_100: Color = Color(0xFF30D158)
    /**
     * .8f is the same Float as 0.8f, so these steps match the alpha of the other families.
     */
    override val COLOR_SYSTEM_SUCCESS_80: Color = COLOR_SYSTEM_SUCCESS_100.copy(alpha = .8f)
    override val COLOR_SYSTEM_SUCCESS_60: Color = COLOR_SYSTEM_SUCCESS_100.copy(alpha = .6f)
    override val COLOR_SYSTEM_SUCCESS_40: Color = COLOR_SYSTEM_SUCCESS_100.copy(alpha = .4f)
    override val COLOR_SYSTEM_SUCCESS_20: Color = COLOR_SYSTEM_SUCCESS_100.copy(alpha = .2f)

    override val COLOR_SYSTEM_ERROR_100: Color = Color(0xFFD70015)
    override val COLOR_SYSTEM_ERROR_80: Color = COLOR_SYSTEM_ERROR_100.copy(alpha = .8f)
    override val COLOR_SYSTEM_ERROR_60: Color = COLOR_SYSTEM_ERROR_100.copy(alpha = .6f)
    override val COLOR_SYSTEM_ERROR_40: Color = COLOR_SYSTEM_ERROR_100.copy(alpha = .4f)
    override val COLOR_SYSTEM_ERROR_20: Color = COLOR_SYSTEM_ERROR_100.copy(alpha = .2f)

    override val COLOR_TEXT_MAIN_100: Color = Color(0xFF00417A)
    /**
     * The accent text and primary families alias the value from the line above, so changing that
     * literal changes text main, text accent and all five primary steps together.
     */
    override val COLOR_TEXT_ACCENT_100: Color = COLOR_TEXT_MAIN_100
    override val COLOR_PRIMARY_100: Color = COLOR_TEXT_MAIN_100
    override val COLOR_PRIMARY_80: Color = COLOR_PRIMARY_100.copy(alpha = 0.8f)
    override val COLOR_PRIMARY_60: Color = COLOR_PRIMARY_100.copy(alpha = 0.6f)
    override val COLOR_PRIMARY_40: Color = COLOR_PRIMARY_100.copy(alpha = 0.4f)
    override val COLOR_PRIMARY_20: Color = COLOR_PRIMARY_100.copy(alpha = 0.2f)

    /**
     * This literal also appears for secondary, the popular stamp, background shape 02, the
     * favourite accent and the feature label. Each is typed out separately, so they must be edited
     * one by one to stay in step.
     */
    override val COLOR_PRIMARY_CONTRAST_100: Color = Color(0xFFF7AE0A)
    override val COLOR_PRIMARY_CONTRAST_80: Color = COLOR_PRIMARY_CONTRAST_100.copy(alpha = 0.8f)
    override val COLOR_PRIMARY_CONTRAST_60: Color = COLOR_PRIMARY_CONTRAST_100.copy(alpha = 0.6f)
    override val COLOR_PRIMARY_CONTRAST_40: Color = COLOR_PRIMARY_CONTRAST_100.copy(alpha = 0.4f)
    override val COLOR_PRIMARY_CONTRAST_20: Color = COLOR_PRIMARY_CONTRAST_100.copy(alpha = 0.2f)

    /**
     * Only the 100 step exists for the secondary family and its contrast. No alpha copies are
     * derived here.
     */
    override val COLOR_SECONDARY_100: Color = Color(0xFFF7AE0A)

    /**
     * Repeats the text main literal by value rather than by reference, so it does not follow edits
     * to COLOR_TEXT_MAIN_100.
     */
    override val COLOR_SECONDARY_CONTRAST_100: Color = Color(0xFF00417A)
    /**
     * Uses the same literal as COLOR_SYSTEM_PRIMARY_100 but is an independent base, and its own
     * four steps are derived from it.
     */
    override val COLOR_IMAGE_OVERLAY_PRIMARY_100: Color = Color(0xFF131126)
    override val COLOR_IMAGE_OVERLAY_PRIMARY_80: Color = COLOR_IMAGE_OVERLAY_PRIMARY_100.copy(alpha = 0.8f)
    override val COLOR_IMAGE_OVERLAY_PRIMARY_60: Color = COLOR_IMAGE_OVERLAY_PRIMARY_100.copy(alpha = 0.6f)
    override val COLOR_IMAGE_OVERLAY_PRIMARY_40: Color = COLOR_IMAGE_OVERLAY_PRIMARY_100.copy(alpha = 0.4f)
    override val COLOR_IMAGE_OVERLAY_PRIMARY_20: Color = COLOR_IMAGE_OVERLAY_PRIMARY_100.copy(alpha = 0.2f)
    override val COLOR_IMAGE_OVERLAY_SECONDARY_100: Color = Color(0xFFFBFBFB)


    /**
     * Each stamp status is a single opaque literal with no alpha steps.
     */
    override val COLOR_GUIDE_STAMP_STATUS_NEW: Color = Color(0xFFEE2024)
    override val COLOR_GUIDE_STAMP_STATUS_SOON: Color = Color(0xFF0096A4)
    override val COLOR_GUIDE_STAMP_STATUS_DISCONTINUED: Color = Color(0xFF6E52A2)
    override val COLOR_GUIDE_STAMP_STATUS_UPDATED: Color = Color(0xFF61B400)
    override val COLOR_GUIDE_STAMP_STATUS_LIMITED: Color = Color(0xFFFC585B)
    override val COLOR_GUIDE_STAMP_STATUS_SEASONAL: Color = Color(0xFFFF8900)
    override val COLOR_GUIDE_STAMP_STATUS_EXCLUSIVE: Color = Color(0xFF303791)
    override val COLOR_GUIDE_STAMP_STATUS_POPULAR: Color = Color(0xFFF7AE0A)
    override val COLOR_GUIDE_STAMP_STATUS_ARCHIVED: Color = Color(0xFF2F81A8)
    override val COLOR_GUIDE_STAMP_STATUS_FEATURED: Color = Color(0xFF00AFEC)
    override val COLOR_BACKGROUND_SHAPE01: Color = Color(0xFFBF0000)
    override val COLOR_BACKGROUND_SHAPE02: Color = Color(0xFFF7AE0A)
    override val COLOR_BACKGROUND_SHAPE03: Color = Color(0xFF0293D4)

    /**
     * Matches the system primary and primary contrast literals by value only.
     */
    override val COLOR_ACCENT_100: Color = Color(0xFF131126)
    override val COLOR_ACCENT_CONTRAST_100: Color = Color(0xFFFBFBFB)

    /**
     * Recomputes the 0.6f copy of the image overlay base, so this colour equals
     * COLOR_IMAGE_OVERLAY_PRIMARY_60 without referring to it.
     */
    override val COLOR_GUIDE_THUMBNAIL_OVERLAY_PRIMARY: Color = COLOR_IMAGE_OVERLAY_PRIMARY_100.copy(alpha = 0.6f)
    override val COLOR_GUIDE_ACTIONS_OVERLAY_PRIMARY: Color = COLOR_IMAGE_OVERLAY_PRIMARY_100.copy(alpha = 0.6f)
    override val COLOR_FAV_ACCENT: Color = Color(0xFFF7AE0A)
    /**
     * Repeats the text main literal, and the label below repeats the primary contrast literal,
     * both by value only.
     */
    override val COLOR_CUSTOM_FEATURE_BACKGROUND: Color = Color(0xFF00417A)
    override val COLOR_CUSTOM_FEATURE_LABEL: Color = Color(0xFFF7AE0A)
}
