// Stand-in for Filament's Texture: built with Texture.Builder and given an image with setImage; it holds
// no GPU memory and keeps none of the pixels, since nothing is rendered.
package com.google.android.filament

import java.nio.Buffer

class Texture internal constructor() {
    fun setImage(engine: Engine, level: Int, buffer: PixelBufferDescriptor) {}

    class Builder {
        fun width(width: Int): Builder = this

        fun height(height: Int): Builder = this

        fun sampler(target: Sampler): Builder = this

        fun format(format: InternalFormat): Builder = this

        fun build(engine: Engine): Texture = Texture()
    }

    class PixelBufferDescriptor(storage: Buffer, format: Format, type: Type)

    enum class Sampler { SAMPLER_2D }

    enum class InternalFormat { SRGB8_A8 }

    enum class Format { RGBA }

    enum class Type { UBYTE }
}
