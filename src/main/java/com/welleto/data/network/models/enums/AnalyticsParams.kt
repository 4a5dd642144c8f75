/*
 * Keys for analytics parameters; each value equals its constant name.
 */
package com.welleto.data.network.models.enums

enum class AnalyticsParams(val value: String) {
    lesson_definition_id("lesson_definition_id"),
    lesson_name("lesson_name"),
    step("step"),
}
