/*
 * Lets one class serve as two disposable-effect bodies over the same snapshot list, with an
 * integer selector fixed at construction choosing which result invoke builds.
 */
package io.github.sceneview

import androidx.activity.compose.`BackHandlerKt$BackHandler$2$1$invoke$$inlined$onDispose$1`
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.welleto.presentation.ui.sceneviewScreen.components.arViewLambda

// Disposable effect over a snapshot list; `$r8$classId` picks the body.
class `SceneKt$$ExternalSyntheticLambda12`(
    @JvmField val `f$0`: SnapshotStateList<*>,
    @JvmField val `$r8$classId`: Int
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Selector 0 ignores the scope and builds its result from code 14 and the list; every
        // other value passes both list and scope to arViewLambda.
        return when (`$r8$classId`) {
            0 -> `BackHandlerKt$BackHandler$2$1$invoke$$inlined$onDispose$1`(14, `f$0`)
            else -> arViewLambda(`f$0`, scope)
        }
    }
}
