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
    @JvmField val engine: Any?,
    @JvmField val eglContext: Any?,
    @JvmField val kind: Int
) : DisposableEffectResult {

    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (kind) {
            // The engine is destroyed before its GL context on the default display; a failed
            // context destroy throws instead of being ignored.
            0 -> {
                (engine as Engine).safeDestroy()
                val context = eglContext as EGLContext
                if (!EGL14.eglDestroyContext(EGL14.eglGetDisplay(0), context)) {
                    throw IllegalStateException("Error destroying GL context.")
                }
            }
            // Kinds 1 to 4 detach a child animation or transition from its parent so the parent
            // stops driving it.
            1 -> {
                val transition = engine as InfiniteTransition
                val animation = eglContext as InfiniteTransition.TransitionAnimationState<*, *>
                transition._animations.remove(animation)
            }
            2 -> {
                val transition = engine as Transition<*>
                val childTransition = eglContext as Transition<*>
                transition._transitions.remove(childTransition)
            }
            3 -> {
                val transition = engine as Transition<*>
                val animation = eglContext as Transition<*>.DeferredAnimation<*, *>
                val data = animation.data
                // With no data there is nothing registered on the transition, so nothing is
                // removed.
                if (data != null) {
                    transition._animations.remove(data.animation)
                }
            }
            4 -> {
                val transition = engine as Transition<*>
                val animation = eglContext as Transition<*>.TransitionAnimationState<*, *>
                transition._animations.remove(animation)
            }
            5 -> {
                val holder = engine as WindowInsetsHolder
                val view = eglContext as View
                // The holder is reference counted: listeners are detached only when the count
                // reaches 0, e.g. two users release as 2 to 1 to 0.
                holder.accessCount--
                if (holder.accessCount == 0) {
                    ViewCompat.setOnApplyWindowInsetsListener(view, null)
                    ViewCompat.setWindowInsetsAnimationCallback(view, null)
                    view.removeOnAttachStateChangeListener(holder.insetsListener)
                }
            }
            // This kind records the key as previously composed instead of releasing anything.
            6 -> (engine as LazySaveableStateHolder).previouslyComposedKeys.plusAssign(eglContext as Any)
            7 -> {
                // A press still in progress is cancelled so the source reports its end; the state
                // is cleared even when the source is null.
                val state = engine as MutableState<PressInteraction.Press?>
                val press = state.value
                if (press != null) {
                    val cancel = PressInteraction.Cancel(press)
                    val source = eglContext as MutableInteractionSource?
                    source?.tryEmit(cancel)
                    state.value = null
                }
            }
            8 -> (engine as TextLinkScope).annotators.remove(eglContext as Function1<*, *>)
            9 -> (engine as LiveData<*>).removeObserver(eglContext as Observer<Any?>)
            // Both kinds unregister from the application context, not from the context passed in.
            10 -> (engine as Context).applicationContext.unregisterComponentCallbacks(eglContext as ComponentCallbacks)
            11 -> (engine as Context).applicationContext.unregisterComponentCallbacks(eglContext as ComponentCallbacks)
            12 -> (engine as LifecycleOwner).lifecycle.removeObserver(eglContext as LifecycleEventObserver)
            13 -> (engine as NavBackStackEntry).impl.lifecycle.removeObserver(eglContext as LifecycleEventObserver)
            14 -> {
                // Every entry currently in the back stack is marked as having finished its
                // transition.
                for (backStackEntry in (engine as State<List<NavBackStackEntry>>).value) {
                    (eglContext as ComposeNavigator).state.markTransitionComplete(backStackEntry)
                }
            }
            15 -> {
                val loader = eglContext as MaterialLoader
                // Kinds 15 to 19 swallow destroy failures so disposal never throws from here.
                runCatching { loader.destroy() }
            }
            16 -> {
                val loader = eglContext as ModelLoader
                runCatching { loader.destroy() }
            }
            17 -> {
                val filamentEngine = engine as Engine
                val renderer = eglContext as Renderer
                runCatching { filamentEngine.destroyRenderer(renderer) }
            }
            18 -> {
                val filamentEngine = engine as Engine
                val scene = eglContext as Scene
                runCatching { filamentEngine.destroyScene(scene) }
            }
            19 -> {
                val filamentEngine = engine as Engine
                val view = eglContext as com.google.android.filament.View
                runCatching { filamentEngine.destroyView(view) }
            }
            else -> {
                // Any kind above 19 or below 0 ends here; indirect light and skybox are destroyed
                // independently, null parts are skipped, and one failure does not stop the other.
                val filamentEngine = engine as Engine
                val environment = eglContext as Environment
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
