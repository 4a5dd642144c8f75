// Stand-in for Filament's MaterialInstance: accepts the parameters the app sets (colour, floats, a
// texture) and ignores them, since nothing is rendered.
package com.google.android.filament

class MaterialInstance internal constructor() {
    fun setParameter(name: String, type: Colors.RgbaType, r: Float, g: Float, b: Float, a: Float) {}

    fun setParameter(name: String, x: Float) {}

    fun setParameter(name: String, texture: Texture, sampler: TextureSampler) {}
}
