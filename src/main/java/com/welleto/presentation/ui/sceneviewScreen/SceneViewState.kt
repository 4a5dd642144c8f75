/*
 * Immutable screen state bundling the display mode, the loaded model or Filament asset, UI flags,
 * model dimensions, and an image request with its captured bitmap.
 */
package com.welleto.presentation.ui.sceneviewScreen

import android.graphics.Bitmap
import com.google.android.filament.gltfio.FilamentAsset
import com.welleto.data.network.models.enums.SceneViewMode

/**
 * Defaults start in AR mode with nothing loaded, 1.0 dimensions and no image requested.
 */
data class SceneViewState(
    val screenMode: SceneViewMode = SceneViewMode.AR,
    val isCameraMode: Boolean = false,
    val model: ARModel? = null,
    val tdModel: FilamentAsset? = null,
    val isLoading: Boolean = false,
    val showInfo: Boolean = false,
    val shouldRefresh: Boolean = false,
    val modelWidth: Double = 1.0,
    val modelHeight: Double = 1.0,
    val imageRequested: Boolean = false,
    val capturedImage: Bitmap? = null
)
