// Stand-in for SceneView's FilamentInstance.model: the asset an instance belongs to.
package io.github.sceneview.model

import com.google.android.filament.gltfio.FilamentAsset
import com.google.android.filament.gltfio.FilamentInstance

val FilamentInstance.model: FilamentAsset
    get() = asset
