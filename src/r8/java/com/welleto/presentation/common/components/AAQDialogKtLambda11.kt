/*
 * Packs four unrelated no-argument callbacks into one class. Each public constructor stores its
 * arguments in the context field and five untyped slots, and fixes a classId. invoke casts the
 * slots back and calls the matching top-level function. Slot order differs between constructors,
 * so the position each constructor writes to and the position its invoke branch reads from must
 * stay in step. A mismatch shows up as a ClassCastException only when the callback runs, not when
 * it is built.
 */
package com.welleto.presentation.common.components

import android.content.Context
import android.graphics.Bitmap

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

import com.welleto.data.network.models.enums.EContactChannelType
import com.welleto.presentation.common.viewmodels.AAQViewModel
import com.welleto.presentation.common.viewmodels.CustomerSupportViewModel
import com.welleto.presentation.ui.sceneviewScreen.components.screenshotAction7

import kotlinx.coroutines.CoroutineScope

/**
 * The constructor is private, so classId and the slot layout can only be set together through the
 * four typed constructors below.
 */
class AAQDialogKtLambda11 private constructor(
    // Selects which lambda body this instance runs.
    private val classId: Int,
    private val context: Context,
    private val captured1: Any?,
    private val captured2: Any?,
    private val captured3: Any?,
    private val captured4: Any?,
    private val captured5: Any?,
) : Function0<kotlin.Unit> {
    constructor(
        context: Context,
        model: AAQViewModel,
        resultLauncher: ManagedActivityResultLauncher<*, *>,
        launcher: ManagedActivityResultLauncher<*, *>,
        isProcessing: MutableState<*>,
        uriHolder: MutableState<*>,
    ) : this(0, context, model, resultLauncher, launcher, isProcessing, uriHolder)

    /**
     * The last MutableState argument goes into captured1, not captured5. Branch 1 reads it from
     * captured1 and passes it sixth, so customWebViewAction5 gets the states in the order they
     * were passed here.
     */
    constructor(
        context: Context,
        resultLauncher: ManagedActivityResultLauncher<*, *>,
        launcher: ManagedActivityResultLauncher<*, *>,
        state: MutableState<*>,
        state1: MutableState<*>,
        state2: MutableState<*>,
    ) : this(1, context, state2, resultLauncher, launcher, state, state1)

    /**
     * Branch 2 keeps the view model, the channel type and the three strings in their declared
     * order, with context passed last, as the target call expects.
     */
    constructor(
        model: CustomerSupportViewModel,
        type: EContactChannelType,
        text1: String,
        text2: String,
        text3: String,
        context: Context,
    ) : this(2, context, model, type, text1, text2, text3)

    /**
     * The CoroutineScope is stored in captured1 and the Bitmap in captured3. Although context is
     * the second parameter here, it goes in the dedicated context field and is passed second again
     * by branch 3.
     */
    constructor(
        scope: CoroutineScope,
        context: Context,
        launcher: ManagedActivityResultLauncher<*, *>,
        bitmap: Bitmap,
        state: MutableState<*>,
        state1: MutableState<*>,
    ) : this(3, context, scope, launcher, bitmap, state, state1)

    override fun invoke() {
        // Casts to generic types such as ManagedActivityResultLauncher<*, *> or MutableState<*>
        // check only the raw class, so a launcher or state with the wrong type arguments does not
        // fail here.
        when (classId) {
            0 ->
                aaqDialogAction4(
                    context,
                    captured1 as AAQViewModel,
                    captured2 as ManagedActivityResultLauncher<*, *>,
                    captured3 as ManagedActivityResultLauncher<*, *>,
                    captured4 as MutableState<*>,
                    captured5 as MutableState<*>,
                )
            1 ->
                customWebViewAction5(
                    context,
                    captured2 as ManagedActivityResultLauncher<*, *>,
                    captured3 as ManagedActivityResultLauncher<*, *>,
                    captured4 as MutableState<*>,
                    captured5 as MutableState<*>,
                    captured1 as MutableState<*>,
                )
            2 ->
                customerSupportViewAction6(
                    captured1 as CustomerSupportViewModel,
                    captured2 as EContactChannelType,
                    captured3 as String,
                    captured4 as String,
                    captured5 as String,
                    context,
                )
            else ->
                screenshotAction7(
                    captured1 as CoroutineScope,
                    context,
                    captured2 as ManagedActivityResultLauncher<*, *>,
                    captured3 as Bitmap,
                    captured4 as MutableState<*>,
                    captured5 as MutableState<*>,
                )
        }
    }
}
