/*
 * Supplies a DisposableEffect callback that ignores its scope and returns a CameraNodeDisposable
 * for the same node, so leaving composition destroys it; kinds other than 0 and 1 become 2.
 */
package io.github.sceneview

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import io.github.sceneview.node.Node

class CameraNodeEffect(@JvmField val node: Node, @JvmField val kind: Int) :
    (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return when (kind) {
            0 -> CameraNodeDisposable(node, 0)
            1 -> CameraNodeDisposable(node, 1)
            else -> CameraNodeDisposable(node, 2)
        }
    }
}
