// Stand-in for SceneView's ARCameraNode: the camera node of an AR scene; with no ARCore session it never
// follows a device camera.
package io.github.sceneview.ar.node

import com.google.android.filament.Engine
import io.github.sceneview.node.CameraNode

open class ARCameraNode internal constructor(engine: Engine) : CameraNode(engine)
