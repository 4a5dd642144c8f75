// Stand-in for SceneView's GestureDetector: only its listener type. The listener has no abstract
// members, so an implementation need override nothing; no gestures are detected here.
package io.github.sceneview.gesture

class GestureDetector private constructor() {
    interface OnGestureListener
}
