/*
 * Wraps a no-argument callback that holds one AAQViewModel and, when invoked, passes it to one of
 * three handler functions chosen by the integer given at construction.
 */
package com.welleto.presentation.common.components

import com.welleto.presentation.common.viewmodels.AAQViewModel

class AAQDialogKtLambda1(
    private val model: AAQViewModel,
    // Selects which lambda body this instance runs.
    private val classId: Int,
) : Function0<kotlin.Unit> {
    override fun invoke() {
        // Any classId other than 0 or 1, including negative values, falls through to
        // aaqDialogAction3.
        when (classId) {
            0 ->
                aaqDialogAction1(
                    model,
                )
            1 ->
                aaqDialogAction2(
                    model,
                )
            else ->
                aaqDialogAction3(
                    model,
                )
        }
    }
}
