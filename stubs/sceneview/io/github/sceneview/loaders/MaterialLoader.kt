// Stand-in for SceneView's MaterialLoader: offers the three built-in materials the app uses (empty
// Filament materials here) and keeps the instances the app makes from them; destroy() forgets them.
package io.github.sceneview.loaders

import android.content.Context
import com.google.android.filament.Engine
import com.google.android.filament.Material
import com.google.android.filament.MaterialInstance

class MaterialLoader(engine: Engine, context: Context) {
    val opaqueColoredMaterial: Material = Material()
    val transparentColoredMaterial: Material = Material()
    val imageTextureMaterial: Material = Material()
    val materialInstances: MutableList<MaterialInstance> = mutableListOf()

    fun destroy() {
        materialInstances.clear()
    }
}
