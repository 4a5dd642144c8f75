/*
 * Packs two (Composer, Int) bodies into one class. Two callbacks, a flag, an enum, a string and
 * two change values are kept in typed fields, and three untyped slots hold the rest. The dialog
 * constructor stores a DialogType plus two extra dialog values. The tooltip constructor stores an
 * AudioPlayerState, a callback and a TooltipViewModel in the same places. invoke casts type to
 * DialogType or AudioPlayerState depending on classId, so the constructor that sets classId also
 * decides which enum is in that field.
 */
package com.welleto.presentation.common.components

import androidx.compose.runtime.Composer

import com.welleto.data.network.models.response.PositionTipDto
import com.welleto.presentation.common.states.AudioPlayerState
import com.welleto.presentation.common.states.DialogType
import com.welleto.presentation.common.viewmodels.AAQViewModel
import com.welleto.presentation.common.viewmodels.TooltipViewModel
import com.welleto.presentation.ui.stepsScreen.components.tooltips.galleryTooltipTypeAction15

class AAQDialogKtLambda3 private constructor(
    // Selects which lambda body this instance runs.
    private val classId: Int,
    private val captured0: Any?,
    private val action: () -> kotlin.Unit,
    private val otherAction: () -> kotlin.Unit,
    private val flag: Boolean,
    private val type: Enum<*>,
    private val text: String,
    private val captured6: Any?,
    private val captured7: Any?,
    private val changed: Int,
    private val changed1: Int,
) : (Composer, Int) -> kotlin.Unit {
    /**
     * onChange is stored in captured6 and model in captured7. Branch 1 reads them back so
     * galleryTooltipTypeAction15 gets onChange just before text and model just after it, as
     * declared here.
     */
    constructor(
        tip: PositionTipDto?,
        action: () -> kotlin.Unit,
        otherAction: () -> kotlin.Unit,
        flag: Boolean,
        state: AudioPlayerState,
        onChange: Function1<*, *>,
        text: String,
        model: TooltipViewModel,
        changed: Int,
        changed1: Int,
    ) : this(1, tip, action, otherAction, flag, state, text, onChange, model, changed, changed1)

    /**
     * changed and changed1 are forwarded as given, followed by the Composer and Int that invoke
     * receives.
     */
    constructor(
        model: AAQViewModel,
        action: () -> kotlin.Unit,
        otherAction: () -> kotlin.Unit,
        flag: Boolean,
        type: DialogType,
        text: String,
        subtext: String,
        seconds: Int?,
        changed: Int,
        changed1: Int,
    ) : this(0, model, action, otherAction, flag, type, text, subtext, seconds, changed, changed1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // Only 0 selects aaqDialogAction14. Every other value, including the 1 set by the tooltip
        // constructor, goes to galleryTooltipTypeAction15.
        when (classId) {
            0 ->
                aaqDialogAction14(
                    captured0 as AAQViewModel,
                    action,
                    otherAction,
                    flag,
                    type as DialogType,
                    text,
                    captured6 as String,
                    captured7 as Int?,
                    changed,
                    changed1,
                    p1,
                    p2,
                )
            else ->
                galleryTooltipTypeAction15(
                    captured0 as PositionTipDto?,
                    action,
                    otherAction,
                    flag,
                    type as AudioPlayerState,
                    captured6 as Function1<Any?, kotlin.Unit>,
                    text,
                    captured7 as TooltipViewModel,
                    changed,
                    changed1,
                    p1,
                    p2,
                )
        }
    }
}
