// Stand-in for SceneView's ARSceneView: a plain SurfaceView that draws nothing and runs no ARCore
// session. ARScene puts it in the composition and hands it to onViewUpdated on every frame.
package io.github.sceneview.ar

import android.content.Context
import android.view.SurfaceView
import com.google.android.filament.Camera
import com.google.android.filament.Engine
import com.google.ar.core.TrackingState
import io.github.sceneview.ar.node.ARCameraNode

class ARSceneView internal constructor(context: Context) : SurfaceView(context) {
    /** The camera node an AR scene starts with: not tracking until a session says otherwise. */
    class DefaultARCameraNode(engine: Engine) : ARCameraNode(engine) {
        var trackingState: TrackingState = TrackingState.STOPPED
        val camera: Camera = Camera()
    }
}
