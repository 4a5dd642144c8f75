// Stand-in for SceneView's CameraNode: the node a scene is seen from; only its Node members are used.
package io.github.sceneview.node

import com.google.android.filament.Engine

open class CameraNode internal constructor(engine: Engine) : Node()
