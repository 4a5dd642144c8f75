package com.welleto.presentation.ui.stepsScreen

import androidx.lifecycle.ViewModel
import com.welleto.data.network.models.response.LessonGroupDto
import com.welleto.data.network.models.response.LessonStepDto
import com.welleto.presentation.ui.stepsScreen.layout.LockInfo
import com.welleto.presentation.ui.stepsScreen.layout.StepSectionInfo
import com.welleto.presentation.ui.stepsScreen.layout.StepsScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** Where the user is in a guide's steps, and what is expanded, frozen or open there. */
class StepsScreenViewModel : ViewModel() {
    private val _stepsState = MutableStateFlow(StepsScreenState())
    val stepsState = _stepsState.asStateFlow()

    fun getStepLockInfo(stepId: Int?): LockInfo = _stepsState.value.lockInfo[stepId] ?: LockInfo()

    fun updateImageScale(stepId: Int, scale: Float) = updateLockInfo(stepId) { it.copy(scale = scale) }

    fun toggleImageLock(stepId: Int) = updateLockInfo(stepId) { it.copy(isLocked = !it.isLocked) }

    private fun updateLockInfo(stepId: Int, change: (LockInfo) -> LockInfo) = _stepsState.update {
        it.copy(lockInfo = it.lockInfo + (stepId to change(it.lockInfo[stepId] ?: LockInfo())))
    }

    fun updateIsImageExpanded(expanded: Boolean) = _stepsState.update { it.copy(isImageExpanded = expanded) }

    fun updateIsPreviewExpanded(expanded: Boolean) = _stepsState.update { it.copy(isPreviewExpanded = expanded) }

    fun updateActiveStep(step: Int) = _stepsState.update { it.copy(activeStep = step) }

    fun togglePlayerEnabled(enabled: Boolean) = _stepsState.update { it.copy(isPlayerEnabled = enabled) }

    fun updateShowDialog(show: Boolean) = _stepsState.update { it.copy(showDialog = show) }

    /**
     * Each step's group, in step order: the groups take the steps in turn, stepCount each, after the
     * materials step when the guide has one. Steps outside every group get null.
     */
    fun getStepSectionInfo(
        steps: List<LessonStepDto>,
        lessonGroups: List<LessonGroupDto>,
        hasMaterials: Boolean,
    ): List<StepSectionInfo?> {
        val sections = lessonGroups.flatMap { group -> (1..group.stepCount).map { StepSectionInfo(group, it) } }
        val first = if (hasMaterials) 1 else 0
        return steps.indices.map { sections.getOrNull(it - first) }
    }
}
