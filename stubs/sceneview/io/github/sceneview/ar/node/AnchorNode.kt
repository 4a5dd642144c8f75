// Stand-in for SceneView's AnchorNode: a node fixed to an ARCore Anchor; it holds the anchor's children
// and draws nothing.
package io.github.sceneview.ar.node

import com.google.android.filament.Engine
import com.google.ar.core.Anchor
import io.github.sceneview.node.Node

class AnchorNode(engine: Engine, anchor: Anchor) : Node() {
    var isPositionEditable: Boolean = false
}
