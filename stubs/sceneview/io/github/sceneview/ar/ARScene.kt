// Stand-in for SceneView's ARScene composable and rememberARCameraNode. ARScene puts an ARSceneView (a
// plain SurfaceView, attached to the window through AndroidView) in the composition and draws nothing.
// There is no camera here, so it starts no ARCore session: onSessionConfiguration, onSessionUpdated and
// onTrackingFailureChanged are never called. On every frame of the composition's frame clock, while the
// view is attached, it calls onViewUpdated with the view. The frame loop is an infinite animation
// (withInfiniteAnimationFrameNanos): on a device it runs on every frame; under a Compose UI test it runs
// only when the test's main clock does not auto-advance, one call per frame the test advances, and with
// an auto-advancing clock the test framework cancels it, so the test can still go idle.
package io.github.sceneview.ar

import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.filament.Engine
import com.google.android.filament.View
import com.google.ar.core.Config
import com.google.ar.core.Frame
import com.google.ar.core.Session
import com.google.ar.core.TrackingFailureReason
import com.google.ar.core.TrackingState
import io.github.sceneview.ar.node.ARCameraNode
import io.github.sceneview.collision.CollisionSystem
import io.github.sceneview.loaders.ModelLoader
import io.github.sceneview.node.Node

@Composable
fun ARScene(
    modifier: Modifier = Modifier,
    engine: Engine,
    modelLoader: ModelLoader,
    onSessionConfiguration: (Session, Config) -> Unit,
    planeRenderer: Boolean,
    view: View,
    cameraNode: ARCameraNode,
    childNodes: List<Node>,
    collisionSystem: CollisionSystem,
    onSessionUpdated: (Session, Frame) -> Unit,
    onViewUpdated: ((ARSceneView) -> Unit)?,
    onTrackingFailureChanged: (TrackingFailureReason?) -> Unit,
) {
    var sceneView by remember { mutableStateOf<ARSceneView?>(null) }
    val currentOnViewUpdated by rememberUpdatedState(onViewUpdated)
    AndroidView(factory = { context -> ARSceneView(context).also { sceneView = it } }, modifier = modifier)
    LaunchedEffect(Unit) {
        while (true) {
            withInfiniteAnimationFrameNanos {
                sceneView?.takeIf { it.isAttachedToWindow }?.let { currentOnViewUpdated?.invoke(it) }
            }
        }
    }
}

@Composable
fun rememberARCameraNode(engine: Engine): ARCameraNode {
    val node = remember(engine) {
        ARSceneView.DefaultARCameraNode(engine).apply {
            trackingState = TrackingState.STOPPED
            camera.setExposure(16.0f, 0.008f, 100.0f)
        }
    }
    DisposableEffect(node) { onDispose { node.destroy() } }
    return node
}
