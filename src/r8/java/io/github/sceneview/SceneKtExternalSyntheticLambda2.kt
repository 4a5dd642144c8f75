/*
 * Packs many unrelated one-argument callbacks into one class, where two captured values and a
 * selector fixed at construction decide which body runs on invoke. Branches cover
 * engine-and-resource pairs handed to a dispose object, navigation option and lifecycle-observer
 * wiring, a heartbeat preference update, removal of a handler callback, placement of a zoomable
 * layer, and plain forwards to screen-level functions. The captured values are stored untyped, so
 * each construction site must pair a selector with values of the exact types that branch casts to.
 */
package io.github.sceneview

import android.content.Context
import android.net.Uri
import android.opengl.EGLContext
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.datastore.preferences.core.MutablePreferences
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.`Navigator$$ExternalSyntheticLambda1`
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.`NavHostKt$NavHost$lambda$48$lambda$47$$inlined$onDispose$1`
import coil.util._Bitmaps
import com.google.android.filament.Engine
import com.google.android.filament.Renderer
import com.google.android.filament.Scene
import com.google.android.filament.View
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.firebase.heartbeatinfo.HeartBeatInfoStorage
import com.welleto.app.host.MainActivity
import com.welleto.data.network.models.enums.UpdateType
import com.welleto.data.network.models.response.InspirationLevelDto
import com.welleto.data.network.models.response.PhysicalStoreDto
import com.welleto.presentation.common.components.expandedResourcesLambda
import com.welleto.presentation.common.viewmodels.GuideInfoViewModel
import com.welleto.presentation.navigation.mainAppNavLambda
import com.welleto.presentation.ui.homeScreen.HomeScreenViewModel
import com.welleto.presentation.ui.homeScreen.homeScreenLambda
import com.welleto.presentation.ui.inspirationScreen.InspirationScreenViewModel
import com.welleto.presentation.ui.inspirationScreen.inspirationScreenLambda
import com.welleto.presentation.ui.mapsScreen.MapsScreenViewModel
import com.welleto.presentation.ui.mapsScreen.locationsScreenLambda
import com.welleto.presentation.ui.mapsScreen.mapsScreenLambda
import com.welleto.presentation.ui.mapsScreen.componens.mapsOverlayLambda
import com.welleto.presentation.ui.mapsScreen.componens.searchResultsLambda
import com.welleto.presentation.ui.messagesScreen.MessagesScreenViewModel
import com.welleto.presentation.ui.messagesScreen.components.chatBoxLambda
import com.welleto.presentation.ui.stepsScreen.components.steps.pagerVideoPlayerLambda
import com.welleto.presentation.ui.stepsScreen.components.tooltips.tooltipLambda
import io.github.sceneview.environment.Environment
import io.github.sceneview.loaders.MaterialLoader
import io.github.sceneview.loaders.ModelLoader
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.selects.`OnTimeout$$ExternalSyntheticLambda0`
import net.engawapg.lib.zoomable.ZoomableNode
import net.engawapg.lib.zoomable.`ZoomableNode$$ExternalSyntheticLambda1`

// Shared lambda with two captured values; `$r8$classId` picks the body that runs.
class `SceneKt$$ExternalSyntheticLambda2`(
    @JvmField val `f$0`: Any?,
    @JvmField val `f$1`: Any?,
    @JvmField val `$r8$classId`: Int
) : (Any?) -> Any? {

    /**
     * Branches 0, 2, 3, 17 to 23 ignore the argument; only the others read it as a third input.
     */
    override fun invoke(argument: Any?): Any? {
        // The fields are read into locals once and each branch casts them. Casts to nullable types
        // (branches 0, 2 and 17 to 22) let null through, while every other cast fails with an
        // exception on null or on a value of the wrong type.
        val second = `f$1`
        val first = `f$0`
        return when (`$r8$classId`) {
            0 -> {
                // Branches 17 to 22 follow this same shape with other engine-owned objects, each
                // passing its own code; the codes do not track selector order, for example
                // selector 20 passes 17 and selector 21 passes 19.
                val engine = first as Engine?
                val loader = second as MaterialLoader?
                `SceneKt$rememberEngine$lambda$18$lambda$17$$inlined$onDispose$1`(engine, loader, 15)
            }
            1 -> {
                val destination = first as NavDestination
                val impl = (second as NavHostController).impl
                val builder = argument as NavOptionsBuilder
                val optionsBuilder = builder.builder
                // Both animations are zeroed before any pop-up rule is chosen, so they apply
                // whether or not the loop below sets a popUpTo target.
                optionsBuilder.enterAnim = 0
                optionsBuilder.exitAnim = 0
                // A destination that is not a NavGraph gets only the zeroed animations and no
                // pop-up target.
                if (destination is NavGraph) {
                    val iterator = _Bitmaps.getHierarchy(destination).iterator()
                    var hierarchyDestination: NavDestination
                    var currentDestination: NavDestination?
                    // Pop up to the graph's root unless the current destination's parent is in the hierarchy.
                    do {
                        // The iterator runs out only when no hierarchy entry equals the current
                        // destination's parent. A null current destination has a null parent,
                        // which no entry equals, so that case also ends here and sets popUpTo.
                        if (!iterator.hasNext()) {
                            val graph = impl.`getGraph$navigation_runtime_release`()
                            // The target is the id of the last element of the sequence that starts
                            // at the controller's graph and is stepped by the navigator lambda;
                            // inclusive false keeps that destination on the stack, and saveState
                            // true keeps the state of the entries popped above it.
                            builder.popUpToId = (generateSequence<Any>(graph, `Navigator$$ExternalSyntheticLambda1`(5))
                                .last() as NavDestination).impl.id
                            builder.inclusive = false
                            builder.saveState = true
                            return Unit
                        }
                        hierarchyDestination = iterator.next() as NavDestination
                        // The current destination is read again on every pass rather than once
                        // before the loop; a match ends the loop and leaves popUpTo unset.
                        currentDestination = impl.`getCurrentDestination$navigation_runtime_release`()
                    } while (hierarchyDestination != currentDestination?.parent)
                }
                Unit
            }
            2 -> {
                val state = first as State<*>?
                val navigator = second as ComposeNavigator?
                `SceneKt$rememberEngine$lambda$18$lambda$17$$inlined$onDispose$1`(state, navigator, 14)
            }
            3 -> {
                val controller = first as NavHostController
                val owner = second as LifecycleOwner
                val impl = controller.impl
                val lifecycleObserver = impl.lifecycleObserver
                // The observer moves only when the owner changes, so re-running with the same
                // owner never registers it twice. The old owner, if any, is detached before the
                // field is overwritten, because once it is replaced it can no longer be reached.
                if (owner != impl.lifecycleOwner) {
                    impl.lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
                    impl.lifecycleOwner = owner
                    owner.lifecycle.addObserver(lifecycleObserver)
                }
                // A fresh dispose object is returned even when the owner did not change.
                `NavHostKt$NavHost$lambda$48$lambda$47$$inlined$onDispose$1`()
            }
            4 -> {
                val storage = first as HeartBeatInfoStorage
                val date = second as String
                val preferences = argument as MutablePreferences
                // The date is written under LAST_STORED_DATE first, so removeStoredDate then works
                // on the same preferences already holding it; unlike its neighbours this branch
                // returns null rather than Unit.
                preferences.set(HeartBeatInfoStorage.LAST_STORED_DATE, date)
                storage.removeStoredDate(preferences, date)
                null
            }
            // Selectors 5 to 16 only cast and forward the three values, and their non-null
            // argument casts, such as Int or String, fail when the argument is null.
            5 -> MainActivity.mainActivityLambda(first as MainActivity, second as UpdateType, argument as AppUpdateInfo)
            6 -> expandedResourcesLambda(first as Function1<*, *>, second as PagerState, argument as Int)
            7 -> mainAppNavLambda(first as Context, second as GuideInfoViewModel, argument as NavGraphBuilder)
            8 -> homeScreenLambda(first as HomeScreenViewModel, second as NavHostController, argument as String)
            9 -> inspirationScreenLambda(
                first as InspirationScreenViewModel,
                second as InspirationLevelDto,
                argument as String
            )
            // Branches 10 and 13 take a LazyListScope as the argument and forward it, alongside
            // state or a list and a callback.
            10 -> locationsScreenLambda(first as State<*>, second as SnapshotStateList<*>, argument as LazyListScope)
            11 -> mapsScreenLambda(first as MapsScreenViewModel, second as MutableState<*>, argument as String)
            12 -> mapsOverlayLambda(first as FocusManager, second as Function1<*, *>, argument as PhysicalStoreDto)
            13 -> searchResultsLambda(first as List<*>, second as Function1<*, *>, argument as LazyListScope)
            14 -> chatBoxLambda(first as MessagesScreenViewModel, second as Context, argument as Uri)
            // This branch receives a DisposableEffectScope as its argument, as the effect lambdas
            // in the neighbouring class do.
            15 -> pagerVideoPlayerLambda(
                first as LifecycleOwner,
                second as Function2<*, *, *>,
                argument as DisposableEffectScope
            )
            16 -> tooltipLambda(first as Function2<*, *, *>, second as Context, argument as String)
            17 -> {
                val engine = first as Engine?
                val context = second as EGLContext?
                `SceneKt$rememberEngine$lambda$18$lambda$17$$inlined$onDispose$1`(engine, context, 0)
            }
            18 -> {
                val engine = first as Engine?
                val loader = second as ModelLoader?
                `SceneKt$rememberEngine$lambda$18$lambda$17$$inlined$onDispose$1`(engine, loader, 16)
            }
            19 -> {
                val engine = first as Engine?
                val scene = second as Scene?
                `SceneKt$rememberEngine$lambda$18$lambda$17$$inlined$onDispose$1`(engine, scene, 18)
            }
            20 -> {
                val engine = first as Engine?
                val renderer = second as Renderer?
                `SceneKt$rememberEngine$lambda$18$lambda$17$$inlined$onDispose$1`(engine, renderer, 17)
            }
            21 -> {
                val engine = first as Engine?
                val view = second as View?
                `SceneKt$rememberEngine$lambda$18$lambda$17$$inlined$onDispose$1`(engine, view, 19)
            }
            22 -> {
                val engine = first as Engine?
                val environment = second as Environment?
                `SceneKt$rememberEngine$lambda$18$lambda$17$$inlined$onDispose$1`(engine, environment, 20)
            }
            23 -> {
                val context = first as HandlerContext
                val timeoutCallback = second as `OnTimeout$$ExternalSyntheticLambda0`
                // Handler.removeCallbacks drops pending posts of that exact runnable and has no
                // effect if it already ran or was removed, so a repeated call does nothing
                // further.
                context.handler.removeCallbacks(timeoutCallback)
                Unit
            }
            else -> {
                // Every selector outside 0 to 23, negative ones included, lands here, so a wrongly
                // paired selector shows up as a failed cast to Placeable rather than as a missing
                // branch.
                val placeable = first as Placeable
                val node = second as ZoomableNode
                val scope = argument as Placeable.PlacementScope
                with(scope) {
                    // The offset stays fixed at the origin, so any movement or scaling of the
                    // content has to come from the graphics-layer block built over the node with
                    // code 0.
                    placeable.placeWithLayer(
                        IntOffset(0, 0),
                        layerBlock = `ZoomableNode$$ExternalSyntheticLambda1`(node, 0)
                    )
                }
                Unit
            }
        }
    }
}
