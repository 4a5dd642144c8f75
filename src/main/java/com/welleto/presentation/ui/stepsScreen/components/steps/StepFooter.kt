/*
 * Draws the footer under a guide's steps in two arrangements: portrait stacks the progress above
 * the buttons, and landscape puts them side by side. Both share one progress block that reads the
 * pager's current page and one action row. The row shows a tips button when the current step has
 * tips and a question button when asking is allowed. Each action calls the caller's callback first
 * and then updates a view model obtained through hiltViewModel, which comes from the nearest owner
 * rather than from the caller.
 */
package com.welleto.presentation.ui.stepsScreen.components.steps

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.welleto.R
import com.welleto.data.network.models.response.LessonStepDto
import com.welleto.presentation.common.components.BorderButton
import com.welleto.presentation.common.components.FillButton
import com.welleto.presentation.common.viewmodels.TooltipViewModel
import com.welleto.presentation.theme.AppTheme
import com.welleto.presentation.ui.stepsScreen.StepsScreenViewModel

/**
 * Portrait arrangement: progress on top, then a row in which the visible buttons share the width
 * by weight.
 */
@Composable
fun StepFooterPortrait(
    pagerState: PagerState,
    steps: List<LessonStepDto>,
    askQuestionAvailable: Boolean,
    lessonDefinitionId: String,
    lessonDefinitionName: String,
    onOpenTips: () -> Unit,
    onOpenQuestion: () -> Unit,
    modifier: Modifier = Modifier,
    shouldEnableProgress: Boolean,
) {
    Column(modifier = modifier.padding(AppTheme.spacing.medium)) {
        StepProgress(pagerState, steps, lessonDefinitionName, shouldEnableProgress)
        Row(horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.regular)) {
            // Each button here has weight 1, so two buttons split the row in half and a single
            // button fills it.
            StepFooterActions(pagerState, steps, askQuestionAvailable, onOpenTips, onOpenQuestion)
        }
    }
}

@Composable
fun StepFooterLandscape(
    pagerState: PagerState,
    steps: List<LessonStepDto>,
    askQuestionAvailable: Boolean,
    lessonDefinitionId: String,
    lessonDefinitionName: String,
    onOpenTips: () -> Unit,
    onOpenQuestion: () -> Unit,
    modifier: Modifier = Modifier,
    shouldEnableProgress: Boolean,
) {
    Row(
        modifier = modifier.padding(AppTheme.spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.regular),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The progress column and each visible button all take weight 1, so with both buttons
        // shown the progress gets a third of the row.
        Column(modifier = Modifier.weight(1f)) {
            StepProgress(pagerState, steps, lessonDefinitionName, shouldEnableProgress)
        }
        StepFooterActions(pagerState, steps, askQuestionAvailable, onOpenTips, onOpenQuestion)
    }
}

/** The guide's name and the page out of all pages; the bar only while progress is enabled. */
@Composable
private fun StepProgress(pagerState: PagerState, steps: List<LessonStepDto>, name: String, enabled: Boolean) {
    Text(
        text = stringResource(R.string.step_progress, name, pagerState.currentPage + 1, steps.size),
        style = AppTheme.typography.regular,
        color = AppTheme.colors.COLOR_TEXT_MAIN_100,
    )
    if (enabled) {
        LinearProgressIndicator(
            progress = { (pagerState.currentPage + 1f) / steps.size },
            modifier = Modifier.fillMaxWidth().padding(vertical = AppTheme.spacing.regular),
            color = AppTheme.colors.COLOR_PRIMARY_100,
        )
    }
}

/**
 * The current step's tips open its first tip; the question button, where the app configuration
 * allows it, opens the support dialog. Each first tells the guide's view model.
 */
@Composable
private fun RowScope.StepFooterActions(
    pagerState: PagerState,
    steps: List<LessonStepDto>,
    askQuestionAvailable: Boolean,
    onOpenTips: () -> Unit,
    onOpenQuestion: () -> Unit,
    stepsScreenViewModel: StepsScreenViewModel = hiltViewModel(),
    tooltipViewModel: TooltipViewModel = hiltViewModel(),
) {
    // getOrNull yields null past the end of the list, and isNullOrEmpty covers both that case and
    // a step without tips, so the button is hidden in either case.
    if (!steps.getOrNull(pagerState.currentPage)?.tips.isNullOrEmpty()) {
        // Opens tooltip index 0, the first tip of the current step, after the caller's callback
        // has run.
        BorderButton(
            onClick = {
                onOpenTips()
                tooltipViewModel.openTooltip(0)
            },
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.step_tips),
        )
    }
    if (askQuestionAvailable) {
        // After the caller's callback, sets showDialog in the state of the StepsScreenViewModel
        // resolved here.
        FillButton(
            onClick = {
                onOpenQuestion()
                stepsScreenViewModel.updateShowDialog(true)
            },
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.step_ask_question),
        )
    }
}
