/*
 * Defines one concrete ColorPalette as a singleton object whose properties are fixed Compose
 * colors. Any theme code that selects this palette reads these properties. Most color families
 * have a solid _100 base and _80, _60, _40 and _20 tones made with copy(alpha = …). Many text,
 * primary, overlay and accent entries reuse the system primary base by reference, so editing that
 * base changes all of them together. Object properties initialize in declaration order, so each
 * derived value must stay below the value it reads.
 */
package com.welleto.presentation.theme.colorPalettes

import androidx.compose.ui.graphics.Color

object PixBrixLight : ColorPalette {

    // Основные цвета интерфейса и их тона
    override val COLOR_SYSTEM_PRIMARY_100 = Color(0xFF131126)
    /**
     * The base literal starts with an 0xFF alpha byte, so it is opaque. copy replaces alpha rather
     * than scaling it, so this tone keeps the same RGB at exactly alpha 0.8. The 0.6, 0.4 and 0.2
     * tones work the same way.
     */
    override val COLOR_SYSTEM_PRIMARY_80 = COLOR_SYSTEM_PRIMARY_100.copy(alpha = 0.8f)
    override val COLOR_SYSTEM_PRIMARY_60 = COLOR_SYSTEM_PRIMARY_100.copy(alpha = 0.6f)
    override val COLOR_SYSTEM_PRIMARY_40 = COLOR_SYSTEM_PRIMARY_100.copy(alpha = 0.4f)
    override val COLOR_SYSTEM_PRIMARY_20 = COLOR_SYSTEM_PRIMARY_100.copy(alpha = 0.2f)

    /**
     * The contrast base is its own literal and is not derived from the primary base; its tones
     * follow the same alpha steps.
     */
    override val COLOR_SYSTEM_PRIMARY_CONTRAST_100 = Color(0xFFFBFBFB) // Бело-серый для контраста с основным
    override val COLOR_SYSTEM_PRIMARY_CONTRAST_80 = COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(alpha = 0.8f)
    override val COLOR_SYSTEM_PRIMARY_CONTRAST_60 = COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(alpha = 0.6f)
    override val COLOR_SYSTEM_PRIMARY_CONTRAST_40 = COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(alpha = 0.4f)
    override val COLOR_SYSTEM_PRIMARY_CONTRAST_20 = COLOR_SYSTEM_PRIMARY_CONTRAST_100.copy(alpha = 0.2f)

    // Вторичные системные цвета и их тона
    override val COLOR_SYSTEM_SECONDARY_100 = Color(0xFFFBFBFB) // Бело-серый для вторичных элементов
    override val COLOR_SYSTEM_SECONDARY_80 = COLOR_SYSTEM_SECONDARY_100.copy(alpha = 0.8f)
    override val COLOR_SYSTEM_SECONDARY_60 = COLOR_SYSTEM_SECONDARY_100.copy(alpha = 0.6f)
    override val COLOR_SYSTEM_SECONDARY_40 = COLOR_SYSTEM_SECONDARY_100.copy(alpha = 0.4f)
    override val COLOR_SYSTEM_SECONDARY_20 = COLOR_SYSTEM_SECONDARY_100.copy(alpha = 0.2f)

    // Цвета для отключенных (disabled) состояний
    override val COLOR_SYSTEM_DISABLED_100 = Color(0xFFBDBDBD) // Серый для отключенных элементов
    override val COLOR_SYSTEM_DISABLED_80 = COLOR_SYSTEM_DISABLED_100.copy(alpha = 0.8f)
    override val COLOR_SYSTEM_DISABLED_60 = COLOR_SYSTEM_DISABLED_100.copy(alpha = 0.6f)
    override val COLOR_SYSTEM_DISABLED_40 = COLOR_SYSTEM_DISABLED_100.copy(alpha = 0.4f)
    override val COLOR_SYSTEM_DISABLED_20 = COLOR_SYSTEM_DISABLED_100.copy(alpha = 0.2f)

    /**
     * The disabled contrast repeats the disabled literal instead of referencing it, so the two
     * families stay equal only while both literals are edited together.
     */
    override val COLOR_SYSTEM_DISABLED_CONTRAST_100 = Color(0xFFBDBDBD) // Серый, такой же, как и основной
    override val COLOR_SYSTEM_DISABLED_CONTRAST_80 = COLOR_SYSTEM_DISABLED_CONTRAST_100.copy(alpha = 0.8f)
    override val COLOR_SYSTEM_DISABLED_CONTRAST_60 = COLOR_SYSTEM_DISABLED_CONTRAST_100.copy(alpha = 0.6f)
    override val COLOR_SYSTEM_DISABLED_CONTRAST_40 = COLOR_SYSTEM_DISABLED_CONTRAST_100.copy(alpha = 0.4f)
    override val COLOR_SYSTEM_DISABLED_CONTRAST_20 = COLOR_SYSTEM_DISABLED_CONTRAST_100.copy(alpha = 0.2f)

    // Зеленые цвета для успешных действий
    override val COLOR_SYSTEM_SUCCESS_100 = Color(0xFF30D158) // Яркий зеленый для успешных действий
    override val COLOR_SYSTEM_SUCCESS_80 = COLOR_SYSTEM_SUCCESS_100.copy(alpha = 0.8f)
    override val COLOR_SYSTEM_SUCCESS_60 = COLOR_SYSTEM_SUCCESS_100.copy(alpha = 0.6f)
    override val COLOR_SYSTEM_SUCCESS_40 = COLOR_SYSTEM_SUCCESS_100.copy(alpha = 0.4f)
    override val COLOR_SYSTEM_SUCCESS_20 = COLOR_SYSTEM_SUCCESS_100.copy(alpha = 0.2f)

    // Красные цвета для системных ошибок
    override val COLOR_SYSTEM_ERROR_100 = Color(0xFFD70015) // Яркий красный для ошибок
    override val COLOR_SYSTEM_ERROR_80 = COLOR_SYSTEM_ERROR_100.copy(alpha = 0.8f)
    override val COLOR_SYSTEM_ERROR_60 = COLOR_SYSTEM_ERROR_100.copy(alpha = 0.6f)
    override val COLOR_SYSTEM_ERROR_40 = COLOR_SYSTEM_ERROR_100.copy(alpha = 0.4f)
    override val COLOR_SYSTEM_ERROR_20 = COLOR_SYSTEM_ERROR_100.copy(alpha = 0.2f)

    // Текст
    override val COLOR_TEXT_MAIN_100 = COLOR_SYSTEM_PRIMARY_100 // Основной цвет текста
    override val COLOR_TEXT_ACCENT_100 = COLOR_SYSTEM_PRIMARY_100

    // Основные цвета и их тона
    override val COLOR_PRIMARY_100 = COLOR_SYSTEM_PRIMARY_100
    override val COLOR_PRIMARY_80 = COLOR_SYSTEM_PRIMARY_80
    override val COLOR_PRIMARY_60 = COLOR_SYSTEM_PRIMARY_60
    override val COLOR_PRIMARY_40 = COLOR_SYSTEM_PRIMARY_40
    override val COLOR_PRIMARY_20 = COLOR_SYSTEM_PRIMARY_20

    /**
     * Unlike COLOR_PRIMARY_100, the primary contrast gets its own literal instead of aliasing the
     * system primary contrast, so the two contrasts differ in this palette.
     */
    override val COLOR_PRIMARY_CONTRAST_100 = Color(0xFFCFF7F9) // Светло-голубой для контраста
    override val COLOR_PRIMARY_CONTRAST_80 = COLOR_PRIMARY_CONTRAST_100.copy(alpha = 0.8f)
    override val COLOR_PRIMARY_CONTRAST_60 = COLOR_PRIMARY_CONTRAST_100.copy(alpha = 0.6f)
    override val COLOR_PRIMARY_CONTRAST_40 = COLOR_PRIMARY_CONTRAST_100.copy(alpha = 0.4f)
    override val COLOR_PRIMARY_CONTRAST_20 = COLOR_PRIMARY_CONTRAST_100.copy(alpha = 0.2f)

    // Дополнительные цвета и их тона
    override val COLOR_SECONDARY_100 = Color(0xFFCFF7F9) // Вторичный цвет для контраста или подчеркивания
    /**
     * The secondary contrast is the opaque system primary base, with no alpha applied.
     */
    override val COLOR_SECONDARY_CONTRAST_100 = COLOR_SYSTEM_PRIMARY_100

    // Оверлеи изображений
    override val COLOR_IMAGE_OVERLAY_PRIMARY_100 = COLOR_SYSTEM_PRIMARY_100
    /**
     * The tones are copied from the alias, so with the aliased base they match the SYSTEM_PRIMARY
     * tones value for value.
     */
    override val COLOR_IMAGE_OVERLAY_PRIMARY_80 = COLOR_IMAGE_OVERLAY_PRIMARY_100.copy(alpha = 0.8f)
    override val COLOR_IMAGE_OVERLAY_PRIMARY_60 = COLOR_IMAGE_OVERLAY_PRIMARY_100.copy(alpha = 0.6f)
    override val COLOR_IMAGE_OVERLAY_PRIMARY_40 = COLOR_IMAGE_OVERLAY_PRIMARY_100.copy(alpha = 0.4f)
    override val COLOR_IMAGE_OVERLAY_PRIMARY_20 = COLOR_IMAGE_OVERLAY_PRIMARY_100.copy(alpha = 0.2f)
    /**
     * The secondary overlay defines only a 100 level, taken straight from the system secondary
     * base.
     */
    override val COLOR_IMAGE_OVERLAY_SECONDARY_100 = COLOR_SYSTEM_SECONDARY_100

    // === СПЕЦИФИЧЕСКИЕ ЦВЕТА ===
    // Гайды маркировка
    override val COLOR_GUIDE_STAMP_STATUS_NEW = Color(0xFFEE2024) // Красный для новых гайдов
    override val COLOR_GUIDE_STAMP_STATUS_SOON = Color(0xFF0096A4) // Бирюзовый для скоро в продаже
    override val COLOR_GUIDE_STAMP_STATUS_DISCONTINUED = Color(0xFF6E52A2) // Фиолетовый для прекращенного производства
    override val COLOR_GUIDE_STAMP_STATUS_UPDATED = Color(0xFF61B400) // Зеленый для обновленного руководства
    override val COLOR_GUIDE_STAMP_STATUS_LIMITED = Color(0xFFFC585B) // Коралловый для лимитированных выпусков
    override val COLOR_GUIDE_STAMP_STATUS_SEASONAL = Color(0xFFFF8900) // Оранжевый для сезонных гайдов
    override val COLOR_GUIDE_STAMP_STATUS_EXCLUSIVE = Color(0xFF303791) // Темно-синий для эксклюзивных гайдов
    override val COLOR_GUIDE_STAMP_STATUS_POPULAR = Color(0xFFF7AE0A) // Желтый для популярных гайдов
    override val COLOR_GUIDE_STAMP_STATUS_ARCHIVED = Color(0xFF2F81A8) // Синий для архивных, снятых с производства
    override val COLOR_GUIDE_STAMP_STATUS_FEATURED = Color(0xFF00AFEC) // Голубой для рекомендуемых гайдов

    // Фоновые фигуры
    override val COLOR_BACKGROUND_SHAPE01 = Color(0xFFEE2024)
    override val COLOR_BACKGROUND_SHAPE02 = Color(0xFFCFF7F9)
    override val COLOR_BACKGROUND_SHAPE03 = Color(0xFFEE2024)

    // Акцентные цвета
    override val COLOR_ACCENT_100 = COLOR_SYSTEM_PRIMARY_100
    override val COLOR_ACCENT_CONTRAST_100 = Color(0xFFFBFBFB)

    /**
     * These two call copy(alpha = 0.6f) themselves, so they equal COLOR_SYSTEM_PRIMARY_60 by value
     * but are not tied to it by reference.
     */
    override val COLOR_GUIDE_THUMBNAIL_OVERLAY_PRIMARY = COLOR_SYSTEM_PRIMARY_100.copy(alpha = 0.6f)
    override val COLOR_GUIDE_ACTIONS_OVERLAY_PRIMARY = COLOR_SYSTEM_PRIMARY_100.copy(alpha = 0.6f)

    /**
     * The favorite accent repeats the literal used by the new-status stamp and shapes 01 and 03,
     * without referencing any of them.
     */
    override val COLOR_FAV_ACCENT = Color(0xFFEE2024)

    /**
     * The background repeats the system primary literal and the label repeats the primary contrast
     * literal as separate constants, so changes to those bases do not carry over here.
     */
    override val COLOR_CUSTOM_FEATURE_BACKGROUND = Color(0xFF131126)
    override val COLOR_CUSTOM_FEATURE_LABEL = Color(0xFFCFF7F9)
}
