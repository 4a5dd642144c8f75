// Stand-in for kotlin-math's Float3: three Floats (x, y, z), each 0 by default. No operators.
package dev.romainguy.kotlin.math

class Float3(val x: Float = 0f, val y: Float = 0f, val z: Float = 0f)
