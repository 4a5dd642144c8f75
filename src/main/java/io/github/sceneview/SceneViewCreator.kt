/*
 * Keeps a fixed set of scene components and turns them into a SceneView once a Context is
 * supplied. The engine, loaders, scene, view, renderer, camera and light nodes, environment,
 * collision system, gesture handlers, activity and lifecycle are all captured at construction.
 * Every invocation passes those same instances to a new SceneView, so views made from one creator
 * share them.
 */
package io.github.sceneview

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import com.google.android.filament.Engine
import com.google.android.filament.Renderer
import com.google.android.filament.Scene
import com.google.android.filament.View
import io.github.sceneview.collision.CollisionSystem
import io.github.sceneview.environment.Environment
import io.github.sceneview.gesture.CameraGestureDetector
import io.github.sceneview.gesture.GestureDetector
import io.github.sceneview.loaders.EnvironmentLoader
import io.github.sceneview.loaders.MaterialLoader
import io.github.sceneview.loaders.ModelLoader
import io.github.sceneview.node.CameraNode
import io.github.sceneview.node.LightNode

// Builds a SceneView for the given context from the captured scene components.
class SceneViewCreator(
    @JvmField val engine: Engine,
    @JvmField val modelLoader: ModelLoader,
    @JvmField val materialLoader: MaterialLoader,
    @JvmField val environmentLoader: EnvironmentLoader,
    @JvmField val scene: Scene,
    @JvmField val view: View,
    @JvmField val renderer: Renderer,
    @JvmField val cameraNode: CameraNode,
    @JvmField val mainLightNode: LightNode,
    @JvmField val environment: Environment,
    @JvmField val isOpaque: Boolean,
    @JvmField val collisionSystem: CollisionSystem,
    @JvmField val cameraManipulator: CameraGestureDetector.CameraManipulator,
    @JvmField val onGestureListener: GestureDetector.OnGestureListener,
    @JvmField val activity: ComponentActivity,
    @JvmField val lifecycle: Lifecycle
) : (Context) -> SceneView {

    /**
     * Only the Context varies between calls; two calls with different contexts still receive
     * identical engine, scene and renderer objects from the fields.
     */
    override fun invoke(context: Context): SceneView {
        // Arguments are positional: context goes first and the fields follow in their declaration
        // order, with activity and lifecycle last, matching what SceneView's constructor expects.
        return SceneView(
            context, engine, modelLoader, materialLoader, environmentLoader, scene, view, renderer,
            cameraNode, mainLightNode, environment, isOpaque, collisionSystem, cameraManipulator,
            onGestureListener, activity, lifecycle
        )
    }
}
