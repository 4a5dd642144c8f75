// Stand-in for Filament's Material: one of MaterialLoader's built-in materials; it has no shader and
// only makes MaterialInstances.
package com.google.android.filament

class Material internal constructor() {
    fun createInstance(): MaterialInstance = MaterialInstance()
}
