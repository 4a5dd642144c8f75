package io.github.sceneview

import androidx.compose.runtime.DisposableEffectResult
import io.github.sceneview.node.Node

/** Destroys [node] when the effect leaves the composition. */
class CameraNodeDisposable(@JvmField val node: Node, @JvmField val kind: Int) : DisposableEffectResult {

    /**
     * Every kind destroys the node the same way, so kind never changes the outcome.
     */
    override fun dispose() {
        when (kind) {
            0 -> node.destroy()
            else -> node.destroy()
        }
    }
}
