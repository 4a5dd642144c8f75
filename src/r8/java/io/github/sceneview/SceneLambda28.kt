/*
 * Acts as one three-argument function whose body is chosen by classId. Ids 1 to 8 forward to
 * composable functions in UI files, passing a scope or value, a Composer and an Int. Ids 0 and 9
 * to 16 only cast a gesture detector, a MotionEvent and an optional Node, then return Unit. Any
 * other id runs an AR hit test. Each branch casts its Any? arguments to the types its body
 * expects, so a caller that passes the wrong types for its id gets a ClassCastException. The
 * instance holds no state beyond classId, so one object can be reused across calls.
 */
package io.github.sceneview

import android.view.MotionEvent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.ar.core.Frame
import com.google.ar.core.HitResult
import com.google.ar.core.TrackingState
import com.welleto.app.host.`ComposableSingletons$MainScreenKt`
import com.welleto.presentation.ui.galleryScreen.components.ComposableSingletonsGalleryContentViewKt
import com.welleto.presentation.ui.inboxScreen.components.`ComposableSingletons$InboxMessageTabKt`
import com.welleto.presentation.ui.mapsScreen.componens.`ComposableSingletons$MapsOverlayUIKt`
import com.welleto.presentation.ui.splashScreen.`ComposableSingletons$SplashScreenKt`
import com.welleto.presentation.ui.stepsScreen.components.steps.`ComposableSingletons$VoiceOverSliderKt`
import com.welleto.presentation.ui.stepsScreen.components.steps.VoiceOverSliderKt
import com.welleto.presentation.util.ModifierUtilsKt
import io.github.sceneview.ar.node.AnchorNode
import io.github.sceneview.gesture.MoveGestureDetector
import io.github.sceneview.gesture.RotateGestureDetector
import io.github.sceneview.gesture.ScaleGestureDetector
import io.github.sceneview.node.Node

/* Several lambdas merged into one class; classId selects the body. */
class SceneLambda28(val classId: Int) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "WARNINGS")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Ids 1 to 8 return whatever the called function returns. Their casts fix the argument
        // order as scope or value, then Composer, then Int.
        return when (classId) {
            0 -> {
                // The casts check the argument types and the branch does nothing more than return
                // Unit. A null Node passes because of Node?, but a null detector or event fails
                // its cast.
                p1 as MoveGestureDetector
                p2 as MotionEvent
                p3 as Node?
                Unit
            }
            1 -> `ComposableSingletons$MainScreenKt`.`$r8$lambda$OgVf_rPWD8v3TeTwYcOK9AV2RNk`(p1 as Boolean, p2 as Composer, p3 as Int)
            2 -> ComposableSingletonsGalleryContentViewKt.`$r8$lambda$_DCvxA_W9n7gL3SzlXMi1a4io3A`(p1 as LazyGridItemScope, p2 as Composer, p3 as Int)
            3 -> `ComposableSingletons$InboxMessageTabKt`.`$r8$lambda$W0Iw5zI5U8qn6AEPsw5vDLSHgqc`(p1 as LazyItemScope, p2 as Composer, p3 as Int)
            4 -> `ComposableSingletons$MapsOverlayUIKt`.`$r8$lambda$bccK_ZmDpYLFFFUUZoc_qo5sO4I`(p1 as RowScope, p2 as Composer, p3 as Int)
            5 -> `ComposableSingletons$SplashScreenKt`.`$r8$lambda$E2lJWw3J8RxK8AFXBYvMRbEVAPg`(p1 as AnimatedVisibilityScope, p2 as Composer, p3 as Int)
            6 -> `ComposableSingletons$VoiceOverSliderKt`.`$r8$lambda$HVLXSg9ib0fcLJDGMxNBeup1NLU`(p1 as SliderState, p2 as Composer, p3 as Int)
            // Ids 6 and 7 both take a SliderState but call functions in two different files, so
            // they are not interchangeable.
            7 -> VoiceOverSliderKt.`$r8$lambda$zb3p_ZNmnyv0Y2EZZvDYwZqVyYc`(p1 as SliderState, p2 as Composer, p3 as Int)
            8 -> ModifierUtilsKt.`$r8$lambda$Myfqw0Ay7io0jdrYOPoDaNmIzxE`(p1 as Modifier, p2 as Composer, p3 as Int)
            9 -> {
                p1 as MoveGestureDetector
                p2 as MotionEvent
                p3 as Node?
                Unit
            }
            10 -> {
                p1 as MoveGestureDetector
                p2 as MotionEvent
                p3 as Node?
                Unit
            }
            11 -> {
                p1 as RotateGestureDetector
                p2 as MotionEvent
                p3 as Node?
                Unit
            }
            12 -> {
                p1 as RotateGestureDetector
                p2 as MotionEvent
                p3 as Node?
                Unit
            }
            13 -> {
                p1 as RotateGestureDetector
                p2 as MotionEvent
                p3 as Node?
                Unit
            }
            14 -> {
                p1 as ScaleGestureDetector
                p2 as MotionEvent
                p3 as Node?
                Unit
            }
            15 -> {
                p1 as ScaleGestureDetector
                p2 as MotionEvent
                p3 as Node?
                Unit
            }
            16 -> {
                p1 as ScaleGestureDetector
                p2 as MotionEvent
                p3 as Node?
                Unit
            }
            else -> {
                // The anchor node is only type-checked here; the result depends only on the frame
                // and the event.
                p1 as AnchorNode
                val frame = p2 as Frame
                val event = p3 as MotionEvent
                // Only the first hit counts, and only while its trackable is tracked
                val result: HitResult? = frame.hitTest(event).firstOrNull()
                // For example, if the first hit's trackable is PAUSED, null is returned even when
                // a later hit is TRACKING, and an empty hit list also gives null.
                if (result != null && result.trackable.trackingState == TrackingState.TRACKING) result else null
            }
        }
    }
}
