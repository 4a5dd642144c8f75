// Stand-in for Filament's Camera: the camera of an AR camera node. Exposure settings are accepted and
// ignored, since nothing is rendered.
package com.google.android.filament

class Camera internal constructor() {
    fun setExposure(aperture: Float, shutterSpeed: Float, sensitivity: Float) {}
}
