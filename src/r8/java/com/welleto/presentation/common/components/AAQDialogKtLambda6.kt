/*
 * Holds an AAQViewModel and passes each String it receives, together with the model, to
 * aaqDialogAction19 when classId is 0, or to aaqDialogAction20 otherwise.
 */
package com.welleto.presentation.common.components

import com.welleto.presentation.common.viewmodels.AAQViewModel

class AAQDialogKtLambda6(
    private val model: AAQViewModel,
    // Selects which lambda body this instance runs.
    private val classId: Int,
) : (String) -> kotlin.Unit {
    override fun invoke(p1: String) {
        when (classId) {
            0 ->
                aaqDialogAction19(
                    model,
                    p1,
                )
            else ->
                aaqDialogAction20(
                    model,
                    p1,
                )
        }
    }
}
