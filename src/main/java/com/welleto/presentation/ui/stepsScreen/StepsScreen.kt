/*
 * Shows the current guide's steps in a pager, one page per step, and shows the contact-us dialog
 * when the tooltip state asks for it. The pager reads its page count through a lambda, so the
 * count follows the step list each time the guide view model emits a new lesson version. Closing
 * the dialog writes false back to the tooltip view model.
 */
package com.welleto.presentation.ui.stepsScreen

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.welleto.presentation.common.components.AAQDialog
import com.welleto.presentation.common.states.DialogType
import com.welleto.presentation.common.viewmodels.GuideInfoViewModel
import com.welleto.presentation.common.viewmodels.TooltipViewModel
import com.welleto.presentation.ui.stepsScreen.layout.StepLayout

/**
 * The steps of the guide that guideInfoViewModel holds, one page each, and the contact-us dialog a
 * tip may open.
 */
@Composable
fun StepsScreen(guideInfoViewModel: GuideInfoViewModel, tooltipViewModel: TooltipViewModel = hiltViewModel()) {
    val lessonVersion by guideInfoViewModel.lessonVersionState.collectAsState()
    val tooltipState by tooltipViewModel.tooltipState.collectAsState()
    val pagerState = rememberPagerState { lessonVersion.steps.size }
    StepLayout(pagerState = pagerState, steps = lessonVersion.steps, guideInfoViewModel = guideInfoViewModel)
    if (tooltipState.showAaqDialog) {
        AAQDialog(onDismissRequest = { tooltipViewModel.updateShowAaqDialog(false) }, dialogType = DialogType.contactUs)
    }
}
