// Stand-in for SceneView's CameraGestureDetector: only its camera-manipulator type, with no members; no
// gestures move a camera here.
package io.github.sceneview.gesture

class CameraGestureDetector private constructor() {
    interface CameraManipulator
}
