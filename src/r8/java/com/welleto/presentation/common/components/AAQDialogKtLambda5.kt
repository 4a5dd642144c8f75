/*
 * Holds a result launcher and a state and, when called with a Boolean, passes all three to one of
 * three handlers chosen by classId.
 */
package com.welleto.presentation.common.components

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

import com.welleto.presentation.ui.messagesScreen.components.chatBoxAction17
import com.welleto.presentation.ui.messagesScreen.components.chatBoxAction18

/**
 * The primary constructor takes classId directly, so callers using it must pass 0 or 2 themselves;
 * classId 1 has its own constructor.
 */
class AAQDialogKtLambda5(
    private val launcher: ManagedActivityResultLauncher<*, *>,
    private val state: MutableState<*>,
    // Selects which lambda body this instance runs.
    private val classId: Int,
) : (Boolean) -> kotlin.Unit {
    /**
     * Takes state before launcher, swaps them into the primary order and fixes classId at 1, which
     * routes calls to chatBoxAction17.
     */
    constructor(
        state: MutableState<*>,
        launcher: ManagedActivityResultLauncher<*, *>,
    ) : this(launcher, state, 1)

    override fun invoke(p1: Boolean) {
        when (classId) {
            0 ->
                aaqDialogAction16(
                    launcher,
                    state,
                    p1,
                )
            1 ->
                chatBoxAction17(
                    launcher,
                    state,
                    p1,
                )
            else ->
                chatBoxAction18(
                    launcher,
                    state,
                    p1,
                )
        }
    }
}
