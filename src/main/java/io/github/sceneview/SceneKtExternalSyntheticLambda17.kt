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
class `SceneKt$$ExternalSyntheticLambda17`(
    @JvmField val `f$0`: Engine,
    @JvmField val `f$1`: ModelLoader,
    @JvmField val `f$2`: MaterialLoader,
    @JvmField val `f$3`: EnvironmentLoader,
    @JvmField val `f$4`: Scene,
    @JvmField val `f$5`: View,
    @JvmField val `f$6`: Renderer,
    @JvmField val `f$7`: CameraNode,
    @JvmField val `f$8`: LightNode,
    @JvmField val `f$9`: Environment,
    @JvmField val `f$10`: Boolean,
    @JvmField val `f$11`: CollisionSystem,
    @JvmField val `f$12`: CameraGestureDetector.CameraManipulator,
    @JvmField val `f$14`: GestureDetector.OnGestureListener,
    @JvmField val `f$16`: ComponentActivity,
    @JvmField val `f$17`: Lifecycle
) : (Context) -> SceneView {

    /**
     * Each call builds a new SceneView with the context passed in, not a captured one. Every
     * SceneView built by one instance gets the same engine, loaders, scene, view, renderer, nodes,
     * environment and collision system. The values are passed positionally, so their order must
     * match the SceneView constructor's parameters.
     */
    override fun invoke(context: Context): SceneView {
        return SceneView(
            context, `f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, `f$7`, `f$8`, `f$9`, `f$10`, `f$11`,
            `f$12`, `f$14`, `f$16`, `f$17`
        )
    }
}
