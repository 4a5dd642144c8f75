/*
 * Combines three three-argument callbacks behind one class, each taking a Composer and an Int as
 * its second and third arguments. Every public constructor fixes a classId and moves one State
 * argument into the dedicated state field, while the other seven values go into untyped slots.
 * invoke casts the slots back in the order its branch expects and passes state at the position
 * that target function takes it. Branches 0 and 1 receive a ColumnScope as the first argument, and
 * branch 2 receives PaddingValues.
 */
package com.welleto.presentation.common.components

import android.content.Context

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.SheetState
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import com.welleto.presentation.common.states.DialogType
import com.welleto.presentation.common.viewmodels.AAQViewModel
import com.welleto.presentation.common.viewmodels.GuideInfoViewModel
import com.welleto.presentation.ui.creativeGalleryScreen.CreativeGalleryViewModel
import com.welleto.presentation.ui.creativeGalleryScreen.components.creativeGalleryAction12
import com.welleto.presentation.ui.regularGuideListScreen.RegularGuideListScreenViewModel
import com.welleto.presentation.ui.regularGuideListScreen.regularGuideListAction13

import kotlinx.coroutines.CoroutineScope

/**
 * The state field is typed State<*>, so a MutableState passed in is held through its read-only
 * interface.
 */
class AAQDialogKtLambda18 private constructor(
    // Selects which lambda body this instance runs.
    private val classId: Int,
    private val captured0: Any?,
    private val captured1: Any?,
    private val captured2: Any?,
    private val captured3: Any?,
    private val captured4: Any?,
    private val captured5: Any?,
    private val captured6: Any?,
    private val state: State<*>,
) : Function3<Any?, Any?, Any?, kotlin.Unit> {
    /**
     * state, the second parameter, skips the slots and goes into the state field. The other seven
     * keep their order in captured0 to captured6, which matches the casts in branch 1.
     */
    constructor(
        gridState: LazyGridState,
        state: MutableState<*>,
        model: CreativeGalleryViewModel,
        intState: MutableIntState,
        scope: CoroutineScope,
        sheetState: SheetState,
        function: Function1<*, *>,
        controller: NavHostController,
    ) : this(1, gridState, model, intState, scope, sheetState, function, controller, state)

    /**
     * The parameters map one-to-one onto captured0 to captured6 and then state, in the same order,
     * matching branch 0.
     */
    constructor(
        model: AAQViewModel,
        action: () -> kotlin.Unit,
        otherAction: () -> kotlin.Unit,
        type: DialogType,
        text: String,
        subtext: String,
        seconds: Int?,
        state: State<*>,
    ) : this(0, model, action, otherAction, type, text, subtext, seconds, state)

    /**
     * state and state1 trade places. state becomes the state field and is passed third, while
     * state1 goes into captured2 and is passed fourth. refreshState is accepted as
     * PullToRefreshStateImpl but read back as the PullToRefreshState interface.
     */
    constructor(
        model: RegularGuideListScreenViewModel,
        refreshState: PullToRefreshStateImpl,
        state: MutableState<*>,
        state1: MutableState<*>,
        guideInfoModel: GuideInfoViewModel,
        controller: NavHostController,
        context: Context,
        state2: MutableState<*>,
    ) : this(2, model, refreshState, state1, guideInfoModel, controller, context, state2, state)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ) {
        // p3 as Int throws if the third argument is not an Int.
        when (classId) {
            0 ->
                aaqDialogAction11(
                    captured0 as AAQViewModel,
                    captured1 as () -> kotlin.Unit,
                    captured2 as () -> kotlin.Unit,
                    captured3 as DialogType,
                    captured4 as String,
                    captured5 as String,
                    captured6 as Int?,
                    state,
                    p1 as ColumnScope,
                    p2 as Composer,
                    p3 as Int,
                )
            // captured5 is accepted as Function1<*, *> and cast to Function1<Any?, Unit>. The cast
            // is unchecked, so its parameter type is not verified until the function is called.
            1 ->
                creativeGalleryAction12(
                    captured0 as LazyGridState,
                    state,
                    captured1 as CreativeGalleryViewModel,
                    captured2 as MutableIntState,
                    captured3 as CoroutineScope,
                    captured4 as SheetState,
                    captured5 as Function1<Any?, kotlin.Unit>,
                    captured6 as NavHostController,
                    p1 as ColumnScope,
                    p2 as Composer,
                    p3 as Int,
                )
            else ->
                regularGuideListAction13(
                    captured0 as RegularGuideListScreenViewModel,
                    captured1 as PullToRefreshState,
                    state,
                    captured2 as State<*>,
                    captured3 as GuideInfoViewModel,
                    captured4 as NavHostController,
                    captured5 as Context,
                    captured6 as State<*>,
                    p1 as PaddingValues,
                    p2 as Composer,
                    p3 as Int,
                )
        }
    }
}
