// Stand-in for Filament's Box: an axis-aligned bounding box given by its centre and half extent (each
// x, y, z). ModelLoader makes it from a glTF file's POSITION bounds.
package com.google.android.filament

class Box internal constructor(val center: FloatArray, internal val halfExtent: FloatArray)
