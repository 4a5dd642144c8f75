package com.welleto.presentation.ui.stepsScreen

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.welleto.presentation.common.viewmodels.GuideInfoViewModel
import com.welleto.presentation.ui.stepsScreen.layout.StepLayout

/** The steps of the guide that guideInfoViewModel holds, one page each. */
@Composable
fun StepsScreen(guideInfoViewModel: GuideInfoViewModel) {
    val lessonVersion by guideInfoViewModel.lessonVersionState.collectAsState()
    val pagerState = rememberPagerState { lessonVersion.steps.size }
    StepLayout(pagerState = pagerState, steps = lessonVersion.steps, guideInfoViewModel = guideInfoViewModel)
}
