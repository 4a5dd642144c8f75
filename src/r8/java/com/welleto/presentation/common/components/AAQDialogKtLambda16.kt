/*
 * Packs three two-argument callbacks into one class that stores eight untyped captured values plus
 * a classId and casts them back when invoked. classId 0 and 1 are built through the primary
 * constructor, with values already in the slots their branch reads. classId 2 uses the secondary
 * constructor, which rearranges its three states. The two invoke arguments are a Composer and an
 * Int for branches 0 and 2, but an ARCore Session and Frame for branch 1, so callers must pass
 * arguments that match the branch.
 */
package com.welleto.presentation.common.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.google.android.filament.Engine
import com.google.ar.core.Frame
import com.google.ar.core.Session
import com.welleto.data.network.models.response.LessonStepDto
import com.welleto.data.network.models.response.ResourceDto
import com.welleto.presentation.common.states.DialogType
import com.welleto.presentation.common.viewmodels.AAQViewModel
import com.welleto.presentation.common.viewmodels.GuideInfoViewModel
import com.welleto.presentation.ui.sceneviewScreen.ARModel
import com.welleto.presentation.ui.sceneviewScreen.components.arViewAction9
import com.welleto.presentation.ui.stepsScreen.StepsScreenViewModel
import com.welleto.presentation.ui.stepsScreen.layout.stepLayoutAction10

import io.github.sceneview.loaders.MaterialLoader

/**
 * Nothing checks the slot contents at construction, so callers building classId 0 or 1 must put
 * each value in the slot its invoke branch casts.
 */
class AAQDialogKtLambda16(
    private val captured0: Any?,
    private val captured1: Any?,
    private val captured2: Any?,
    private val captured3: Any?,
    private val captured4: Any?,
    private val captured5: Any?,
    private val captured6: Any?,
    private val captured7: Any?,
    // Selects which lambda body this instance runs.
    private val classId: Int,
) : Function2<Any?, Any?, kotlin.Unit> {
    /**
     * state is stored in captured7, and state1 and state2 in captured5 and captured6. Branch 2
     * reads captured7, captured5 and captured6 in that order, so stepLayoutAction10 receives
     * state, state1 and state2 in the order passed here.
     */
    constructor(
        resource: ResourceDto,
        list: List<*>,
        model: StepsScreenViewModel,
        step: LessonStepDto,
        guideInfoModel: GuideInfoViewModel,
        state: MutableState<*>,
        state1: MutableState<*>,
        state2: MutableState<*>,
    ) : this(resource, list, model, step, guideInfoModel, state1, state2, state, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ) {
        // p2 as Int throws if the second argument is null or not an Int.
        when (classId) {
            0 ->
                aaqDialogAction8(
                    captured0 as AAQViewModel,
                    captured1 as () -> kotlin.Unit,
                    captured2 as () -> kotlin.Unit,
                    captured3 as DialogType,
                    captured4 as String,
                    captured5 as String,
                    captured6 as Int?,
                    captured7 as State<*>,
                    p1 as Composer,
                    p2 as Int,
                )
            // captured4 and captured5 are cast from boxed values, so they must hold Double
            // objects; a Float or Int stored there fails the cast.
            1 ->
                arViewAction9(
                    captured0 as SnapshotStateList<*>,
                    captured1 as MutableState<*>,
                    captured2 as MutableState<*>,
                    captured3 as ARModel,
                    captured4 as Double,
                    captured5 as Double,
                    captured6 as Engine,
                    captured7 as MaterialLoader,
                    p1 as Session,
                    p2 as Frame,
                )
            else ->
                stepLayoutAction10(
                    captured0 as ResourceDto,
                    captured1 as List<*>,
                    captured2 as StepsScreenViewModel,
                    captured3 as LessonStepDto,
                    captured4 as GuideInfoViewModel,
                    captured7 as State<*>,
                    captured5 as State<*>,
                    captured6 as State<*>,
                    p1 as Composer,
                    p2 as Int,
                )
        }
    }
}
