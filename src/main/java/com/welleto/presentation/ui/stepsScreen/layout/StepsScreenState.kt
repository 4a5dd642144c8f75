package com.welleto.presentation.ui.stepsScreen.layout

import com.welleto.data.network.models.response.LessonGroupDto

/** lockInfo holds, per step id, whether its image is frozen and at what zoom. */
data class StepsScreenState(
    val activeStep: Int = 0,
    val isPreviewExpanded: Boolean = false,
    val isImageExpanded: Boolean = false,
    val isFreezeEnabled: Boolean = true,
    val isPlayerEnabled: Boolean = true,
    val showDialog: Boolean = false,
    val lockInfo: Map<Int, LockInfo> = emptyMap(),
)

data class LockInfo(val isLocked: Boolean = false, val scale: Float = 1f)

/** A step's group, and its place in that group counted from 1. */
data class StepSectionInfo(val group: LessonGroupDto, val stepInGroup: Int)
