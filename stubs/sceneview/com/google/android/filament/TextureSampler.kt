// Stand-in for Filament's TextureSampler: the base of SceneView's TextureSampler2D; it holds no settings.
package com.google.android.filament

open class TextureSampler internal constructor()
