// Stand-in for SceneView's Node: a scene-graph node with the flags and callbacks the app sets. Nothing is
// drawn and no gesture edits it, so onEditingChanged is kept but never called.
package io.github.sceneview.node

import dev.romainguy.kotlin.math.Float3

open class Node internal constructor() {
    private val childNodes = mutableListOf<Node>()

    var position: Float3 = Float3()
    var isVisible: Boolean = true
    var isEditable: Boolean = false
    var isRotationEditable: Boolean = false
    var isScaleEditable: Boolean = false
    var onEditingChanged: ((Set<EditableTransform>) -> Unit)? = null

    fun addChildNode(node: Node) {
        childNodes += node
    }

    /** Nothing is drawn, so there is no visibility to push anywhere. */
    fun updateVisibility() {}

    /** Destroys this node's children, then forgets them. */
    open fun destroy() {
        childNodes.forEach { it.destroy() }
        childNodes.clear()
    }

    /** The transforms a gesture may be editing; no gesture runs here, so no entry is needed. */
    enum class EditableTransform
}
