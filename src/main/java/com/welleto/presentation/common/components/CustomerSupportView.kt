package com.welleto.presentation.common.components

import androidx.compose.runtime.Composable
import com.welleto.presentation.common.states.DialogType

/** The support dialog about a guide: the question goes with the lesson's ids and the step number. */
@Composable
fun CustomerSupportView(
    onClose: () -> Unit,
    type: DialogType,
    lessonDefinitionId: String?,
    lessonVersionId: String?,
    stepNumber: Int,
) {
    AAQDialog(onDismissRequest = onClose, dialogType = type, tag = lessonDefinitionId, extra = lessonVersionId, code = stepNumber)
}
