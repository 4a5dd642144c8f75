/*
 * Names of analytics events; each constant's value equals its own name.
 */
package com.welleto.data.network.models.enums

enum class AnalyticsConstants(val value: String) {
    open_main_screen("open_main_screen"),
    profile_click("profile_click"),
    open_inspiration("open_inspiration"),
    approve_photo("approve_photo"),
    take_photo("take_photo"),
    expand_step_image("expand_step_image"),
}
