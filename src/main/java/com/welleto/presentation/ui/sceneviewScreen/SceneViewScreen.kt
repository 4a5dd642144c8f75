/*
 * Shows one model in AR, as a 3D view or as a captured screenshot, with the choice driven by the
 * view model's state flow. A single rendering engine is remembered here and shared by two model
 * loaders, a material loader, the AR camera node and a node list, so all of them survive
 * recomposition. When the screen mode changes, an effect asks the view model to load the model
 * through that mode's loader if it has none yet. The resulting state decides what the Surface
 * draws, and overlay controls and bottom sheets write their actions back to the view model.
 */
package com.welleto.presentation.ui.sceneviewScreen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import com.welleto.data.network.models.enums.SceneViewMode
import com.welleto.data.network.models.response.AugmentedRealityModelDto
import com.welleto.presentation.common.components.LoadingIndicator
import com.welleto.presentation.navigation.LocalNavController
import com.welleto.presentation.ui.sceneviewScreen.components.ARView
import com.welleto.presentation.ui.sceneviewScreen.components.InfoBottomSheet
import com.welleto.presentation.ui.sceneviewScreen.components.OverlayUI
import com.welleto.presentation.ui.sceneviewScreen.components.RestartBottomSheet
import com.welleto.presentation.ui.sceneviewScreen.components.ScreenshotView
import com.welleto.presentation.ui.sceneviewScreen.components.ThreeDimensionalView
import io.github.sceneview.ar.rememberARCameraNode
import io.github.sceneview.rememberEngine
import io.github.sceneview.rememberMaterialLoader
import io.github.sceneview.rememberModelLoader
import io.github.sceneview.rememberNodes

@Composable
fun SceneViewScreen(
    modelGlb: AugmentedRealityModelDto,
    modelPng: AugmentedRealityModelDto,
    viewModel: SceneViewScreenViewModel = hiltViewModel(),
) {
    val sceneViewState by viewModel.sceneViewScreenState.collectAsState()
    val controller = LocalNavController.current

    val engine = rememberEngine()

    val modelLoader = rememberModelLoader(engine)
    // A second loader on the same engine serves only the 3D view, so each mode's asset comes from
    // its own loader.
    val tdModelLoader = rememberModelLoader(engine)
    val materialLoader = rememberMaterialLoader(engine)
    val cameraNode = rememberARCameraNode(engine)
    val childNodes = rememberNodes()

    val screenMode = sceneViewState.screenMode

    // Respond to screen mode changes
    LaunchedEffect(screenMode) {
        // The effect restarts only when screenMode changes, and it reads the mode from the same
        // state snapshot it was keyed on.
        when (sceneViewState.screenMode) {
            SceneViewMode.AR -> {
                // Loading happens only while no AR model exists, so returning to AR after a first
                // load reuses the loaded model. Both modes pass the same glb and png descriptions.
                if (sceneViewState.model == null) {
                    viewModel.loadModel(modelLoader, modelGlb, modelPng)
                }

            }

            SceneViewMode.THREE_DIMENSIONAL -> {
                if (sceneViewState.tdModel == null) {
                    viewModel.loadModel(tdModelLoader, modelGlb, modelPng)
                }
            }

            // Screenshot mode loads nothing, because its content is the already captured image.
            SceneViewMode.SCREENSHOT -> {

            }
        }
    }

    Surface(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding(),
        color = Color.White
    ) {
        // Branches are checked in order, so isLoading hides every view. In AR or 3D mode, nothing
        // is drawn until the matching model is non-null.
        when {
            sceneViewState.isLoading -> {
                LoadingIndicator()
            }

            sceneViewState.screenMode == SceneViewMode.AR -> {
                sceneViewState.model?.let {
                    ARView(
                        sceneViewState.modelWidth,
                        sceneViewState.modelHeight,
                        engine,
                        modelLoader,
                        materialLoader,
                        cameraNode,
                        childNodes,
                        it,
                        Modifier.fillMaxSize(),
                        viewModel
                    )
                }
            }

            sceneViewState.screenMode == SceneViewMode.THREE_DIMENSIONAL -> {
                sceneViewState.tdModel?.let {
                    ThreeDimensionalView(
                        loader = tdModelLoader,
                        engine = engine,
                        asset = it,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }

            sceneViewState.screenMode == SceneViewMode.SCREENSHOT -> {
                // This branch expects capturedImage to be set whenever the mode is SCREENSHOT.
                ScreenshotView(
                    screenshot = sceneViewState.capturedImage!!,
                    model = viewModel
                )
            }
        }

        if (sceneViewState.screenMode != SceneViewMode.SCREENSHOT) {
            // The overlay is drawn on top of the loading, AR and 3D content, but not on
            // screenshots. Going back clears the scene's child nodes before the screen is popped.
            OverlayUI(
                onNavBack = {
                    childNodes.clear()
                    controller.popBackStack()
                },
                model = viewModel
            )
        }
        // The info and restart sheets are driven by independent flags, so both can be open at
        // once. Each sheet's dismissal resets only its own flag.
        if (sceneViewState.showInfo) {
            InfoBottomSheet(
                onDismiss = {
                    viewModel.updateShowInfo(false)
                },
                instructions = viewModel.instructions
            )
        }
        if (sceneViewState.shouldRefresh) {
            RestartBottomSheet(
                onDismiss = {
                    viewModel.updateShouldRefresh(false)
                },
                onClick = {
                    viewModel.refreshView()
                }
            )
        }
    }
}
