// Stand-in for Filament's Colors: only the colour-space tag the app passes to MaterialInstance.setParameter.
package com.google.android.filament

class Colors private constructor() {
    enum class RgbaType { SRGB }
}
