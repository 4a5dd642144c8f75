/*
 * Lays out the steps screen body: a HorizontalPager of step pages, plus a group-name label
 * constrained over it. Each page gets a StepHeader fed from the tooltip, steps and
 * lesson-definition states, with a player that VideoPlayerViewModel returns for the step's id. A
 * tap on a step's image reports external traffic and then opens the link in the in-app browser
 * route. The label reads stepSectionInfo at the pager's current page.
 */
package com.welleto.presentation.ui.stepsScreen.layout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import com.welleto.data.network.models.enums.EExternalTrafficSource
import com.welleto.data.network.models.response.LessonStepDto
import com.welleto.presentation.common.viewmodels.GuideInfoViewModel
import com.welleto.presentation.common.viewmodels.TooltipViewModel
import com.welleto.presentation.common.viewmodels.VideoPlayerViewModel
import com.welleto.presentation.navigation.LocalNavController
import com.welleto.presentation.navigation.NavItem
import com.welleto.presentation.theme.AppTheme
import com.welleto.presentation.ui.stepsScreen.StepsScreenViewModel
import com.welleto.presentation.ui.stepsScreen.components.steps.DefaultFinishingContent
import com.welleto.presentation.ui.stepsScreen.components.steps.StepHeader

/**
 * The steps, one page each, the last one with the guide's finishing content over it, and the
 * current step's group name beside the close button; tapping the name expands the preview, which
 * shows where the step stands in the guide. The pager stays put while isLocked.
 */
@Composable
fun StepPagerContent(
    pagerState: PagerState,
    steps: List<LessonStepDto>,
    stepSectionInfo: List<StepSectionInfo?>?,
    guideInfoViewModel: GuideInfoViewModel,
    modifier: Modifier = Modifier,
    isLocked: Boolean,
    isTextToSpeechEnabled: Boolean,
    stepsScreenViewModel: StepsScreenViewModel = hiltViewModel(),
    tooltipViewModel: TooltipViewModel = hiltViewModel(),
    videoPlayerViewModel: VideoPlayerViewModel = hiltViewModel(),
) {
    // Collected here so that isPlaying and hideContent follow the view models as they change.
    val stepsState by stepsScreenViewModel.stepsState.collectAsState()
    val tooltipState by tooltipViewModel.tooltipState.collectAsState()
    val lessonDefinitionState by guideInfoViewModel.lessonDefinitionState.collectAsState()
    val navController = LocalNavController.current

    ConstraintLayout(modifier = modifier) {
        // One ref for the pager and one for the group label, placed by FullWidthConstraints and
        // GuidelineConstraints.
        val (pager, section) = createRefs()
        // userScrollEnabled blocks only user swipes; scrolls started through pagerState still move
        // the pager.
        HorizontalPager(
            state = pagerState,
            userScrollEnabled = !isLocked,
            modifier = Modifier.constrainAs(pager, FullWidthConstraints),
        ) { page ->
            // A page lays its pieces one over the other.
            Box {
                // Indexes steps by page number, so steps needs an entry for every page the pager
                // state has, or this throws.
                val step = steps[page]
                StepHeader(
                    currentStep = step,
                    lessonDefinitionId = lessonDefinitionState.lessonDefinitionId.toString(),
                    lessonName = lessonDefinitionState.lessonDefinitionName.toString(),
                    hideContent = tooltipState.hideIcons,
                    exoPlayer = videoPlayerViewModel.createAndGet(step.stepId),
                    isPlaying = page == pagerState.currentPage && stepsState.isPlayerEnabled,
                    modifier = Modifier.fillMaxSize(),
                    onImageClick = { link ->
                        guideInfoViewModel.reportExternalTraffic(EExternalTrafficSource.LessonWebStep, link)
                        navController.navigate(NavItem.WebBrowser(link))
                    },
                )
                // An empty steps list has lastIndex -1, which matches no page.
                if (page == steps.lastIndex) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(AppTheme.colors.COLOR_IMAGE_OVERLAY_PRIMARY_60)
                            // Below the close button.
                            .padding(start = AppTheme.spacing.extraMedium, top = 72.dp, end = AppTheme.spacing.extraMedium),
                        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.extraMedium),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        DefaultFinishingContent(navController, guideInfoViewModel)
                    }
                }
            }
        }
        // getOrNull covers a null list and a page past its end; a null entry shows no label at
        // all, unlike StepPagination, which falls back to text.
        stepSectionInfo?.getOrNull(pagerState.currentPage)?.let { info ->
            Text(
                text = info.group.name,
                style = AppTheme.typography.label,
                color = AppTheme.colors.COLOR_TEXT_MAIN_100,
                modifier = Modifier
                    .constrainAs(section, GuidelineConstraints(createGuidelineFromTop(32.dp), createGuidelineFromStart(88.dp)))
                    .clickable { stepsScreenViewModel.updateIsPreviewExpanded(true) },
            )
        }
    }
}
