// Stand-in for Filament's gltfio FilamentAsset: a loaded glTF model reduced to its bounding box (read
// from the file by ModelLoader) and its one instance. It has no entities and no GPU resources.
package com.google.android.filament.gltfio

import com.google.android.filament.Box

class FilamentAsset internal constructor(val boundingBox: Box) {
    val instance: FilamentInstance = FilamentInstance(this)
}
