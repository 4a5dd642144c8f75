/*
 * Builds the step counter label under the pager. It reads the lesson version's groups and the
 * guide's hasMaterials flag from GuideInfoViewModel, asks StepsScreenViewModel for section info
 * for each page, and picks the entry for the pager's current page. The label recomposes when
 * either collected state or the current page changes.
 */
package com.welleto.presentation.ui.stepsScreen.components.steps

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.welleto.R
import com.welleto.data.network.models.response.LessonStepDto
import com.welleto.presentation.common.viewmodels.GuideInfoViewModel
import com.welleto.presentation.theme.AppTheme
import com.welleto.presentation.ui.stepsScreen.StepsScreenViewModel

/** Where the current page stands in the guide's groups: the group's name and the step in it. */
@Composable
fun StepPagination(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    steps: List<LessonStepDto>,
    guideInfoViewModel: GuideInfoViewModel,
    stepsScreenViewModel: StepsScreenViewModel = hiltViewModel(),
) {
    // collectAsState makes the label compute its text again whenever the lesson version or the
    // guide state emits.
    val lessonVersion by guideInfoViewModel.lessonVersionState.collectAsState()
    val guideUIState by guideInfoViewModel.guideUIState.collectAsState()
    // When groups is null an empty list is passed; getOrNull turns a page past the end of the
    // result into null instead of throwing.
    val section = stepsScreenViewModel
        .getStepSectionInfo(steps, lessonVersion.groups.orEmpty(), guideUIState.hasMaterials)
        .getOrNull(pagerState.currentPage)
    // A null section, from a missing index or a null entry, shows the step_materials text.
    // Otherwise the format gets the name, the position and the count: for example, stepInGroup 2
    // in a group with stepCount 5 gives name, 2, 5.
    Text(
        modifier = modifier,
        text = if (section == null) stringResource(R.string.step_materials)
        else stringResource(R.string.step_pagination, section.group.name, section.stepInGroup, section.group.stepCount),
        style = AppTheme.typography.label,
        color = AppTheme.colors.COLOR_TEXT_MAIN_100,
    )
}
