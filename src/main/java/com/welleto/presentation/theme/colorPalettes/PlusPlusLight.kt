/*
 * Supplies the light color set for the ColorPalette contract as fixed Compose colors. Each color
 * family defines one opaque base at level 100. The 80, 60, 40 and 20 levels are copies of that
 * base with that fraction as alpha, so the RGB stays the same and only opacity changes. A few
 * single values reuse a base, such as the favourite accent and the two 0.1 alpha overlays. Many
 * families repeat the literals 0xFF131126 and 0xFFFBFBFB, so each literal has to be edited on its
 * own.
 */
package com.welleto.presentation.theme.colorPalettes

import androidx.compose.ui.graphics.Color

/**
 * As a Kotlin object this is a single instance whose properties are initialized once, in
 * declaration order, on first access.
 */
object PlusPlusLight : ColorPalette {

    /**
     * The 100 level uses alpha FF, fully opaque, and it stays above the levels that copy it
     * because object properties initialize top to bottom.
     */
    override val COLOR_SYSTEM_PRIMARY_100 = Color(0xFF131126)
    /**
     * The single positional argument of Color.copy is alpha, so 0.8f keeps the RGB of 0xFF131126
     * and sets opacity to 80 percent, roughly 204 of 255.
     */
    override val COLOR_SYSTEM_PRIMARY_80 = COLOR_SYSTEM_PRIMARY_100.copy(0.8f)
    override val COLOR_SYSTEM_PRIMARY_60 = COLOR_SYSTEM_PRIMARY_100.copy(0.6f)
    override val COLOR_SYSTEM_PRIMARY_40 = COLOR_SYSTEM_PRIMARY_100.copy(0.4f)
    override val COLOR_SYSTEM_PRIMARY_20 = COLOR_SYSTEM_PRIMARY_100.copy(0.2f)

    /**
     * A near-white light counterpart to the dark system primary, with the same five alpha levels.
     */
    override val COLOR_SYSTEM_PRIMARY_CONTRAST_100 = Color(0xFFFBFBFB)
    override val COLOR_SYSTEM_PRIMARY_CONTRAST_80 =
        COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(0.8f)
    override val COLOR_SYSTEM_PRIMARY_CONTRAST_60 =
        COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(0.6f)
    override val COLOR_SYSTEM_PRIMARY_CONTRAST_40 =
        COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(0.4f)
    override val COLOR_SYSTEM_PRIMARY_CONTRAST_20 =
        COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(0.2f)

    /**
     * System secondary uses the same literal as the system primary contrast, but as a separate
     * value it does not follow edits to that one.
     */
    override val COLOR_SYSTEM_SECONDARY_100 = Color(0xFFFBFBFB)
    override val COLOR_SYSTEM_SECONDARY_80 = COLOR_SYSTEM_SECONDARY_100.copy(0.8f)
    override val COLOR_SYSTEM_SECONDARY_60 = COLOR_SYSTEM_SECONDARY_100.copy(0.6f)
    override val COLOR_SYSTEM_SECONDARY_40 = COLOR_SYSTEM_SECONDARY_100.copy(0.4f)
    override val COLOR_SYSTEM_SECONDARY_20 = COLOR_SYSTEM_SECONDARY_100.copy(0.2f)

    /**
     * Disabled and disabled contrast share 0xFFBDBDBD, so the two ladders are identical level for
     * level in this palette.
     */
    override val COLOR_SYSTEM_DISABLED_100 = Color(0xFFBDBDBD)
    override val COLOR_SYSTEM_DISABLED_80 = COLOR_SYSTEM_DISABLED_100.copy(0.8f)
    override val COLOR_SYSTEM_DISABLED_60 = COLOR_SYSTEM_DISABLED_100.copy(0.6f)
    override val COLOR_SYSTEM_DISABLED_40 = COLOR_SYSTEM_DISABLED_100.copy(0.4f)
    override val COLOR_SYSTEM_DISABLED_20 = COLOR_SYSTEM_DISABLED_100.copy(0.2f)

    override val COLOR_SYSTEM_DISABLED_CONTRAST_100 = Color(0xFFBDBDBD)
    override val COLOR_SYSTEM_DISABLED_CONTRAST_80 =
        COLOR_SYSTEM_DISABLED_CONTRAST_100.copy(0.8f)
    override val COLOR_SYSTEM_DISABLED_CONTRAST_60 =
        COLOR_SYSTEM_DISABLED_CONTRAST_100.copy(0.6f)
    override val COLOR_SYSTEM_DISABLED_CONTRAST_40 =
        COLOR_SYSTEM_DISABLED_CONTRAST_100.copy(0.4f)
    override val COLOR_SYSTEM_DISABLED_CONTRAST_20 =
        COLOR_SYSTEM_DISABLED_CONTRAST_100.copy(0.2f)

    override val COLOR_SYSTEM_SUCCESS_100 = Color(0xFF30D158)
    override val COLOR_SYSTEM_SUCCESS_80 = COLOR_SYSTEM_SUCCESS_100.copy(0.8f)
    override val COLOR_SYSTEM_SUCCESS_60 = COLOR_SYSTEM_SUCCESS_100.copy(0.6f)
    override val COLOR_SYSTEM_SUCCESS_40 = COLOR_SYSTEM_SUCCESS_100.copy(0.4f)
    override val COLOR_SYSTEM_SUCCESS_20 = COLOR_SYSTEM_SUCCESS_100.copy(0.2f)

    override val COLOR_SYSTEM_ERROR_100 = Color(0xFFD70015)
    override val COLOR_SYSTEM_ERROR_80 = COLOR_SYSTEM_ERROR_100.copy(0.8f)
    override val COLOR_SYSTEM_ERROR_60 = COLOR_SYSTEM_ERROR_100.copy(0.6f)
    override val COLOR_SYSTEM_ERROR_40 = COLOR_SYSTEM_ERROR_100.copy(0.4f)
    override val COLOR_SYSTEM_ERROR_20 = COLOR_SYSTEM_ERROR_100.copy(0.2f)

    /**
     * Main and accent text both use the dark system primary value, each written as its own
     * literal.
     */
    override val COLOR_TEXT_MAIN_100: Color = Color(0xFF131126)
    override val COLOR_TEXT_ACCENT_100: Color = Color(0xFF131126)

    /**
     * The blue 0xFF0098DA also appears as secondary contrast and in the background shapes, and the
     * favourite accent takes it by reference.
     */
    override val COLOR_PRIMARY_100 = Color(0xFF0098DA)
    override val COLOR_PRIMARY_80 = COLOR_PRIMARY_100.copy(0.8f)
    override val COLOR_PRIMARY_60 = COLOR_PRIMARY_100.copy(0.6f)
    override val COLOR_PRIMARY_40 = COLOR_PRIMARY_100.copy(0.4f)
    override val COLOR_PRIMARY_20 = COLOR_PRIMARY_100.copy(0.2f)

    override val COLOR_PRIMARY_CONTRAST_100 = Color(0xFFFBFBFB)
    override val COLOR_PRIMARY_CONTRAST_80 = COLOR_PRIMARY_CONTRAST_100.copy(0.8f)
    override val COLOR_PRIMARY_CONTRAST_60 = COLOR_PRIMARY_CONTRAST_100.copy(0.6f)
    override val COLOR_PRIMARY_CONTRAST_40 = COLOR_PRIMARY_CONTRAST_100.copy(0.4f)
    override val COLOR_PRIMARY_CONTRAST_20 = COLOR_PRIMARY_CONTRAST_100.copy(0.2f)

    /**
     * Secondary and its contrast swap the primary pair, giving a near-white base with the primary
     * blue as contrast, and only level 100 exists for them.
     */
    override val COLOR_SECONDARY_100 = Color(0XFFFBFBFB)
    override val COLOR_SECONDARY_CONTRAST_100 = Color(0xFF0098DA)

    override val COLOR_IMAGE_OVERLAY_PRIMARY_100: Color = Color(0xFF131126)
    /**
     * This ladder passes alpha as a named parameter, and the result matches the positional form
     * used above.
     */
    override val COLOR_IMAGE_OVERLAY_PRIMARY_80: Color = COLOR_IMAGE_OVERLAY_PRIMARY_100.copy(
        alpha = 0.8f
    )
    override val COLOR_IMAGE_OVERLAY_PRIMARY_60: Color = COLOR_IMAGE_OVERLAY_PRIMARY_100.copy(
        alpha = 0.6f
    )
    override val COLOR_IMAGE_OVERLAY_PRIMARY_40: Color = COLOR_IMAGE_OVERLAY_PRIMARY_100.copy(
        alpha = 0.4f
    )
    override val COLOR_IMAGE_OVERLAY_PRIMARY_20: Color = COLOR_IMAGE_OVERLAY_PRIMARY_100.copy(
        alpha = 0.2f
    )
    override val COLOR_IMAGE_OVERLAY_SECONDARY_100: Color = Color(0xFFFBFBFB)

    override val COLOR_GUIDE_STAMP_STATUS_NEW: Color = Color(0xFFEE2024) // Цвет для статуса "Новый"
    override val COLOR_GUIDE_STAMP_STATUS_SOON: Color = Color(0xFF0096A4) // Цвет для статуса "Скоро"
    override val COLOR_GUIDE_STAMP_STATUS_DISCONTINUED: Color =
        Color(0xFF6E52A2) // Цвет для статуса "Снято с производства"
    override val COLOR_GUIDE_STAMP_STATUS_UPDATED: Color =
        Color(0xFF61B400) // Цвет для статуса "Обновление"
    override val COLOR_GUIDE_STAMP_STATUS_LIMITED: Color =
        Color(0xFFFC585B) // Цвет для статуса "Ограниченный выпуск"
    override val COLOR_GUIDE_STAMP_STATUS_SEASONAL: Color =
        Color(0xFFFF8900) // Цвет для статуса "Сезонное"
    override val COLOR_GUIDE_STAMP_STATUS_EXCLUSIVE: Color =
        Color(0xFF303791) // Цвет для статуса "Эксклюзив"
    override val COLOR_GUIDE_STAMP_STATUS_POPULAR: Color =
        Color(0xFFF7AE0A) // Цвет для статуса "Популярное"
    override val COLOR_GUIDE_STAMP_STATUS_ARCHIVED: Color =
        Color(0xFF2F81A8) // Цвет для статуса "Архив"
    override val COLOR_GUIDE_STAMP_STATUS_FEATURED: Color =
        Color(0xFF00AFEC) // Цвет для статуса "Избранное"

    /**
     * All three background shapes share one literal, so they render the same until one is changed.
     */
    override val COLOR_BACKGROUND_SHAPE01: Color = Color(0xFF0098DA)
    override val COLOR_BACKGROUND_SHAPE02: Color = Color(0xFF0098DA)
    override val COLOR_BACKGROUND_SHAPE03: Color = Color(0xFF0098DA)

    // Accent
    override val COLOR_ACCENT_100: Color = Color(0xFF131126)
    /**
     * The accent pair mirrors the system primary and its contrast, dark with near-white.
     */
    override val COLOR_ACCENT_CONTRAST_100: Color = Color(0xFFFBFBFB)

    /**
     * Alpha 0.1 is below the lowest ladder level of 0.2, giving a faint tint of the overlay base,
     * and both guide overlays use it.
     */
    override val COLOR_GUIDE_THUMBNAIL_OVERLAY_PRIMARY: Color =
        COLOR_IMAGE_OVERLAY_PRIMARY_100.copy(0.1f)

    override val COLOR_GUIDE_ACTIONS_OVERLAY_PRIMARY: Color =
        COLOR_IMAGE_OVERLAY_PRIMARY_100.copy(0.1f)

    /**
     * Reads COLOR_PRIMARY_100 at initialization, so it follows edits to that literal and must stay
     * declared below it.
     */
    override val COLOR_FAV_ACCENT: Color = COLOR_PRIMARY_100

    /**
     * The custom feature background and label repeat the dark and near-white values as separate
     * literals.
     */
    override val COLOR_CUSTOM_FEATURE_BACKGROUND: Color = Color(0xFF131126)
    override val COLOR_CUSTOM_FEATURE_LABEL: Color = Color(0xFFFBFBFB)

}
