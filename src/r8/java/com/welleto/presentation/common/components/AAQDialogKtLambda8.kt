/*
 * Wraps a no-argument callback whose target is either an AAQViewModel or a FocusManager, held in
 * one untyped field alongside a Boolean. The primary constructor is private, and each public
 * constructor pins classId to its own target type, so the cast in invoke matches the constructor
 * that was used.
 */
package com.welleto.presentation.common.components

import androidx.compose.ui.focus.FocusManager

import com.welleto.presentation.common.viewmodels.AAQViewModel
import com.welleto.presentation.ui.mapsScreen.componens.searchBoxAction22

class AAQDialogKtLambda8 private constructor(
    // Selects which lambda body this instance runs.
    private val classId: Int,
    private val target: Any,
    private val capitalize: Boolean,
) : Function0<kotlin.Unit> {
    constructor(
        model: AAQViewModel,
        capitalize: Boolean,
    ) : this(0, model, capitalize)

    /**
     * The parameter order is reversed compared with the first constructor, but both store the flag
     * in the same capitalize field.
     */
    constructor(
        capitalize: Boolean,
        manager: FocusManager,
    ) : this(1, manager, capitalize)

    override fun invoke() {
        when (classId) {
            0 ->
                aaqDialogAction21(
                    target as AAQViewModel,
                    capitalize,
                )
            else -> {
                val manager = target as FocusManager
                searchBoxAction22(
                    capitalize,
                    manager,
                )
            }
        }
    }
}
