/*
 * Display modes for a scene: AR, three-dimensional or a screenshot.
 */
package com.welleto.data.network.models.enums

enum class SceneViewMode {
    AR, THREE_DIMENSIONAL, SCREENSHOT
}
