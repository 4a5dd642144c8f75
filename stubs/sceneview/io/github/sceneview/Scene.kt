// Stand-in for SceneView's Scene composable and its remember* helpers. Scene composes a plain, empty
// box: nothing is rendered. Each remember* function remembers its object for the engine (and context)
// it was given and, where the object has a destroy call, destroys it when it leaves the composition.
package io.github.sceneview

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.google.android.filament.Engine
import com.google.android.filament.View
import io.github.sceneview.collision.CollisionSystem
import io.github.sceneview.environment.Environment
import io.github.sceneview.loaders.EnvironmentLoader
import io.github.sceneview.loaders.MaterialLoader
import io.github.sceneview.loaders.ModelLoader
import io.github.sceneview.node.CameraNode
import io.github.sceneview.node.LightNode
import io.github.sceneview.node.Node

@Composable
fun Scene(
    modifier: Modifier = Modifier,
    engine: Engine,
    modelLoader: ModelLoader,
    mainLightNode: LightNode?,
    childNodes: List<Node>,
    cameraNode: CameraNode,
    environment: Environment,
) {
    Box(modifier)
}

@Composable
fun rememberEngine(): Engine {
    val engine = remember { Engine() }
    DisposableEffect(engine) { onDispose { engine.safeDestroy() } }
    return engine
}

@Composable
fun rememberModelLoader(engine: Engine): ModelLoader {
    val context = LocalContext.current
    val loader = remember(engine, context) { ModelLoader(engine, context) }
    DisposableEffect(loader) { onDispose { loader.destroy() } }
    return loader
}

@Composable
fun rememberMaterialLoader(engine: Engine): MaterialLoader {
    val context = LocalContext.current
    val loader = remember(engine, context) { MaterialLoader(engine, context) }
    DisposableEffect(loader) { onDispose { loader.destroy() } }
    return loader
}

@Composable
fun rememberEnvironmentLoader(engine: Engine): EnvironmentLoader {
    val context = LocalContext.current
    return remember(engine, context) { EnvironmentLoader(engine, context) }
}

@Composable
fun rememberNodes(): SnapshotStateList<Node> = remember { mutableStateListOf() }

@Composable
fun rememberView(engine: Engine): View {
    val view = remember(engine) { SceneView.createView(engine) }
    DisposableEffect(engine, view) { onDispose { engine.destroyView(view) } }
    return view
}

@Composable
fun rememberCollisionSystem(view: View): CollisionSystem = remember(view) { CollisionSystem() }

@Composable
fun rememberCameraNode(engine: Engine): CameraNode {
    val node = remember(engine) { CameraNode(engine) }
    DisposableEffect(node) { onDispose { node.destroy() } }
    return node
}

/** The engine holds nothing, so destroying it frees nothing. */
fun Engine.safeDestroy() {}
