// Stand-in for Filament's gltfio FilamentInstance: the one instance of a FilamentAsset; SceneView's
// FilamentInstance.model leads back to that asset.
package com.google.android.filament.gltfio

class FilamentInstance internal constructor(internal val asset: FilamentAsset)
