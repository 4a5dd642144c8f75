// Stand-in for SceneView's SceneView: a plain SurfaceView that takes the parts of a 3D scene and draws
// nothing. Its companion makes the Filament View that rememberView remembers.
package io.github.sceneview

import android.content.Context
import android.view.SurfaceView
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

/**
 * All constructor arguments are ignored and nothing is stored or drawn, whereas the library's
 * SceneView renders the given scene, camera and environment through the engine.
 */
class SceneView(
    context: Context,
    engine: Engine,
    modelLoader: ModelLoader,
    materialLoader: MaterialLoader,
    environmentLoader: EnvironmentLoader,
    scene: Scene,
    view: View,
    renderer: Renderer,
    cameraNode: CameraNode,
    mainLightNode: LightNode,
    environment: Environment,
    isOpaque: Boolean,
    collisionSystem: CollisionSystem,
    cameraManipulator: CameraGestureDetector.CameraManipulator,
    onGestureListener: GestureDetector.OnGestureListener,
    activity: ComponentActivity,
    lifecycle: Lifecycle,
) : SurfaceView(context) {
    companion object {
        fun createView(engine: Engine): View = View()
    }
}
