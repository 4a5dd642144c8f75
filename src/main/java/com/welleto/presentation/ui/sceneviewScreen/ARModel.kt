/*
 * Sealed type holding either a nullable bitmap or a nullable Filament glTF asset.
 */
package com.welleto.presentation.ui.sceneviewScreen

import android.graphics.Bitmap
import com.google.android.filament.gltfio.FilamentAsset

sealed class ARModel {
    data class BitmapData(val value: Bitmap?) : ARModel()
    data class ModelData(val value: FilamentAsset?) : ARModel()
}
