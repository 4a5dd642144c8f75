/*
 * Implements the release step of many dispose-time effects in one class: the integer kind picks a
 * branch, which casts owner and resource to the types that branch expects and then detaches or
 * destroys the resource. Branches cover Filament engine objects, Compose animations, window-insets
 * listeners, pending presses, text annotators and lifecycle observers. The file-level suppression
 * lets it reach module-internal members such as _animations, _transitions and accessCount. A
 * mismatched owner or resource fails with ClassCastException in the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.github.sceneview

import android.content.ComponentCallbacks
import android.content.Context
import android.opengl.EGL14
import android.opengl.EGLContext
import android.view.View
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import com.google.android.filament.Engine
import com.google.android.filament.Renderer
import com.google.android.filament.Scene
import io.github.sceneview.environment.Environment
import io.github.sceneview.loaders.MaterialLoader
import io.github.sceneview.loaders.ModelLoader

/**
 * Releases the pair of objects it was created with; [kind] selects what the
 * two objects are and how they are released.
 */
class EngineResourceDisposable(
    @JvmField val owner: Any?,
    @JvmField val resource: Any?,
    @JvmField val kind: Int
) : DisposableEffectResult {

    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        // Any kind outside 0 to 19, negatives included, falls through to the environment branch at
        // the end.
        when (kind) {
            // The engine is destroyed while the EGL context is still alive, and a false result
            // from eglDestroyContext becomes an IllegalStateException.
            0 -> {
                (owner as Engine).safeDestroy()
                val context = resource as EGLContext
                if (!EGL14.eglDestroyContext(EGL14.eglGetDisplay(0), context)) {
                    throw IllegalStateException("Error destroying GL context.")
                }
            }
            1 -> {
                val transition = owner as InfiniteTransition
                val animation = resource as InfiniteTransition.TransitionAnimationState<*, *>
                transition._animations.remove(animation)
            }
            2 -> {
                val transition = owner as Transition<*>
                val childTransition = resource as Transition<*>
                transition._transitions.remove(childTransition)
            }
            3 -> {
                val transition = owner as Transition<*>
                val animation = resource as Transition<*>.DeferredAnimation<*, *>
                val data = animation.data
                // When the deferred animation has no data there is no inner animation to remove,
                // and this branch does nothing.
                if (data != null) {
                    transition._animations.remove(data.animation)
                }
            }
            4 -> {
                val transition = owner as Transition<*>
                val animation = resource as Transition<*>.TransitionAnimationState<*, *>
                transition._animations.remove(animation)
            }
            5 -> {
                val holder = owner as WindowInsetsHolder
                val view = resource as View
                // accessCount counts current users of the holder: with two users the first dispose
                // takes it from 2 to 1 and leaves the view untouched, and the second takes it to 0
                // and clears the insets listener, the animation callback and the attach-state
                // listener.
                holder.accessCount--
                if (holder.accessCount == 0) {
                    ViewCompat.setOnApplyWindowInsetsListener(view, null)
                    ViewCompat.setWindowInsetsAnimationCallback(view, null)
                    view.removeOnAttachStateChangeListener(holder.insetsListener)
                }
            }
            // Unlike the other branches this one adds rather than removes, recording the resource
            // as a key in the holder's previously composed keys.
            6 -> (owner as LazySaveableStateHolder).previouslyComposedKeys.plusAssign(resource as Any)
            7 -> {
                val state = owner as MutableState<PressInteraction.Press?>
                val press = state.value
                // Only a press still in progress is cancelled; tryEmit does not suspend and its
                // result is ignored, and the state is cleared even when the source is null, so a
                // later dispose finds no press.
                if (press != null) {
                    val cancel = PressInteraction.Cancel(press)
                    val source = resource as MutableInteractionSource?
                    source?.tryEmit(cancel)
                    state.value = null
                }
            }
            8 -> (owner as TextLinkScope).annotators.remove(resource as Function1<*, *>)
            9 -> (owner as LiveData<*>).removeObserver(resource as Observer<Any?>)
            10 -> (owner as Context).applicationContext.unregisterComponentCallbacks(resource as ComponentCallbacks)
            11 -> (owner as Context).applicationContext.unregisterComponentCallbacks(resource as ComponentCallbacks)
            12 -> (owner as LifecycleOwner).lifecycle.removeObserver(resource as LifecycleEventObserver)
            13 -> (owner as NavBackStackEntry).impl.lifecycle.removeObserver(resource as LifecycleEventObserver)
            14 -> {
                // Each entry in the list current at dispose time is marked complete on the
                // navigator's state; an empty list does nothing.
                for (backStackEntry in (owner as State<List<NavBackStackEntry>>).value) {
                    (resource as ComposeNavigator).state.markTransitionComplete(backStackEntry)
                }
            }
            // Kinds 15 to 19 wrap only the destroy call in runCatching, so a failure there is
            // swallowed and dispose returns normally, while the casts before it can still throw.
            15 -> {
                val loader = resource as MaterialLoader
                runCatching { loader.destroy() }
            }
            16 -> {
                val loader = resource as ModelLoader
                runCatching { loader.destroy() }
            }
            17 -> {
                val filamentEngine = owner as Engine
                val renderer = resource as Renderer
                runCatching { filamentEngine.destroyRenderer(renderer) }
            }
            18 -> {
                val filamentEngine = owner as Engine
                val scene = resource as Scene
                runCatching { filamentEngine.destroyScene(scene) }
            }
            19 -> {
                val filamentEngine = owner as Engine
                val view = resource as com.google.android.filament.View
                runCatching { filamentEngine.destroyView(view) }
            }
            else -> {
                // The indirect light and the skybox each get their own runCatching, so a failure
                // destroying one still lets the other be tried; a null part is skipped.
                val filamentEngine = owner as Engine
                val environment = resource as Environment
                val indirectLight = environment.indirectLight
                if (indirectLight != null) {
                    runCatching { filamentEngine.destroyIndirectLight(indirectLight) }
                }
                val skybox = environment.skybox
                if (skybox != null) {
                    runCatching { filamentEngine.destroySkybox(skybox) }
                }
            }
        }
    }
}
