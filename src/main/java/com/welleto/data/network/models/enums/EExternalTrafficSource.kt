/*
 * Sources an ExternalTrafficRequest can report; Gson sends them by constant name.
 */
package com.welleto.data.network.models.enums

enum class EExternalTrafficSource {
    LessonStepDescription,
    LessonTooltip,
    LessonWebStep,
    BUTTON_ASK_Q,
}
