/*
 * Holds a callback and an AAQViewModel and, on invoke, passes both to aaqDialogAction23 when
 * classId is 0, or to aaqDialogAction24 for any other value.
 */
package com.welleto.presentation.common.components

import com.welleto.presentation.common.viewmodels.AAQViewModel

class AAQDialogKtLambda13(
    private val callback: () -> kotlin.Unit,
    private val model: AAQViewModel,
    // Selects which lambda body this instance runs.
    private val classId: Int,
) : Function0<kotlin.Unit> {
    override fun invoke() {
        when (classId) {
            0 ->
                aaqDialogAction23(
                    callback,
                    model,
                )
            else ->
                aaqDialogAction24(
                    callback,
                    model,
                )
        }
    }
}
