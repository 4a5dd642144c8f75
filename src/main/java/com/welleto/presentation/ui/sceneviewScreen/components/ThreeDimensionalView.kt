/*
 * Renders a loaded glTF asset in a SceneView Scene that is lit by an HDR environment and has no
 * main light. The model node is built once and lowered by half its height when it starts at y = 0.
 * The camera sits on the z axis at three times the sum of the model's width and height, so larger
 * models are viewed from farther away.
 */
package com.welleto.presentation.ui.sceneviewScreen.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.android.filament.Engine
import com.google.android.filament.gltfio.FilamentAsset
import dev.romainguy.kotlin.math.Float3
import io.github.sceneview.Scene
import io.github.sceneview.loaders.ModelLoader
import io.github.sceneview.node.ModelNode
import io.github.sceneview.rememberCameraNode
import io.github.sceneview.rememberEnvironmentLoader

@Composable
fun ThreeDimensionalView(
    loader: ModelLoader,
    engine: Engine,
    asset: FilamentAsset,
    modifier: Modifier = Modifier,
) {
    val environmentLoader = rememberEnvironmentLoader(engine)
    // The !! makes a missing or unreadable HDR file throw here, before Scene is composed. It is
    // made once per loader, not on every recomposition.
    val environment = remember(environmentLoader) {
        environmentLoader.createHDREnvironment(
            assetFileLocation = "environments/light_gray.hdr"
        )!!
    }

    // With no keys, remember keeps the node built from the first asset, so passing a different
    // asset later does not replace the model.
    val modelNode = remember {
        ModelNode(modelInstance = asset.instance).apply {
            isEditable = false
            // Shift the model down by half its height
            if (position.y == 0.0f) {
                position = Float3(
                    position.x + (0.0f * size.x),
                    position.y + (-0.5f * size.y),
                    position.z + (0.0f * size.z)
                )
            }
        }
    }

    val cameraNode = rememberCameraNode(engine)

    // This runs on every recomposition; for example, a model of size 1 × 2 puts the camera at z =
    // 9.
    cameraNode.let {
        it.position = Float3(z = (modelNode.size.x + modelNode.size.y) * 3)
        it.isScaleEditable = false
    }

    Scene(
        modifier = modifier,
        engine = engine,
        modelLoader = loader,
        mainLightNode = null,
        childNodes = listOf(modelNode),
        cameraNode = cameraNode,
        environment = environment,
    )
}
