/*
 * StepLayout draws one lesson's step screen and keeps three view models in step with it. A single
 * ConstraintLayout holds the pager content, a close button, a white answer-preview panel, an
 * optional scrim and pagination, and a footer whose variant depends on orientation. A support
 * dialog, a permissions popup, a full-screen expanded view and a tooltip are emitted after that
 * layout. State flows run in from StepsScreenViewModel, TooltipViewModel and GuideInfoViewModel,
 * and user actions run back through their update and event methods, which flip the flags read
 * here. The step shown in overlays comes from stepsState.activeStep, and that index tracks the
 * pager only through the page-change effect.
 */
package com.welleto.presentation.ui.stepsScreen.layout

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import com.welleto.R
import com.welleto.data.network.models.enums.EExternalTrafficSource
import com.welleto.data.network.models.response.LessonStepDto
import com.welleto.data.network.models.response.PositionTipDto
import com.welleto.presentation.common.components.CustomerSupportView
import com.welleto.presentation.common.components.FullScreenDialog
import com.welleto.presentation.common.components.ImageOverlayButton
import com.welleto.presentation.common.components.PermissionsPopup
import com.welleto.presentation.common.states.DialogType
import com.welleto.presentation.common.viewmodels.GuideInfoViewModel
import com.welleto.presentation.common.viewmodels.GuideScreenInfoEvent
import com.welleto.presentation.common.viewmodels.TooltipViewModel
import com.welleto.presentation.navigation.LocalNavController
import com.welleto.presentation.theme.AppTheme
import com.welleto.presentation.ui.stepsScreen.StepsScreenViewModel
import com.welleto.presentation.ui.stepsScreen.components.steps.StepFooterLandscape
import com.welleto.presentation.ui.stepsScreen.components.steps.StepFooterPortrait
import com.welleto.presentation.ui.stepsScreen.components.steps.StepPagination
import com.welleto.presentation.ui.stepsScreen.components.tooltips.Tooltip
import com.welleto.presentation.util.isTablet
import com.welleto.presentation.util.shadow

/**
 * isLocked hides the close button and turns footer progress off through shouldEnableProgress. The
 * two view models that have defaults are resolved with hiltViewModel, and GuideInfoViewModel must
 * be passed in by the caller. When steps is empty the function returns before any effect or layout
 * is emitted.
 */
@Composable
fun StepLayout(
    pagerState: PagerState,
    steps: List<LessonStepDto>,
    guideInfoViewModel: GuideInfoViewModel,
    isLocked: Boolean = false,
    stepsScreenViewModel: StepsScreenViewModel = hiltViewModel(),
    tooltipViewModel: TooltipViewModel = hiltViewModel()
) {
    // Each collectAsState read subscribes this composable to that flow, so any emission from any
    // of the six states triggers recomposition.
    val stepsState by stepsScreenViewModel.stepsState.collectAsState()
    val tooltipState by tooltipViewModel.tooltipState.collectAsState()
    val lessonDefinitionState by guideInfoViewModel.lessonDefinitionState.collectAsState()
    val lessonVersionState by guideInfoViewModel.lessonVersionState.collectAsState()
    val appConfigurationState by guideInfoViewModel.appConfigurationState.collectAsState()
    val guideUIState by guideInfoViewModel.guideUIState.collectAsState()
    // Orientation is read from the current configuration, so rotating recomposes with the other
    // constraint set, footer variant and preview shape.
    val isPortrait =
        LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT
    // isTablet is computed here but is not read anywhere below in this function.
    val isTablet = isTablet()

    // The active index falls back to the first step when it is out of range, for example
    // activeStep 5 with three steps. An empty list hits the return, so the LaunchedEffects below
    // never start in that case.
    val currentStep =
        steps.getOrNull(stepsState.activeStep) ?: steps.firstOrNull() ?: return
    // The last-step test uses the pager's pageCount, not steps.size. With pageCount 4, activeStep
    // 3 gives true and raises the close button opacity.
    val isFinishingStep = stepsState.activeStep == pagerState.pageCount - 1
    val currentTips: List<PositionTipDto>? = currentStep.tips
    val resource = currentStep.resources?.firstOrNull()
    // A tooltipIndex past the end of the tips, or a step with no tips, yields null. That null
    // keeps the tooltip overlay from showing even when isTooltipOpen is true.
    val currentTip = if (currentTips != null) currentTips.getOrNull(tooltipState.tooltipIndex) else null
    // Section info is only requested when there are steps and the lesson version has at least one
    // group. Otherwise StepPagerContent receives null.
    val stepSectionInfo = if (steps.isNotEmpty()
        && lessonVersionState.groups != null
        && lessonVersionState.groups?.isNotEmpty() == true
    ) {
        // This call runs again on every recomposition, because its result is not remembered.
        stepsScreenViewModel.getStepSectionInfo(
            steps = steps,
            lessonGroups = lessonVersionState.groups!!,
            hasMaterials = guideUIState.hasMaterials
        )
    } else {
        null
    }
    val navController = LocalNavController.current

    // Keyed on currentPage, the effect restarts each time the pager lands on a new page. Nav info
    // is updated before the active step. If the first call throws, the second is skipped and the
    // exception is swallowed rather than cancelling composition.
    LaunchedEffect(key1 = pagerState.currentPage) {
        try {
            guideInfoViewModel.updateLessonNavInfo(pagerState.currentPage)
            stepsScreenViewModel.updateActiveStep(pagerState.currentPage)
        } catch (e: Exception) {
            //ignore
        }
    }

    // The player is disabled while a tooltip is open. The effect also runs once on first
    // composition with the initial value.
    LaunchedEffect(key1 = tooltipState.isTooltipOpen) {
        stepsScreenViewModel.togglePlayerEnabled(!tooltipState.isTooltipOpen)
    }

    // Status bar padding is applied in portrait only, so in landscape the content is laid out
    // under the status bar.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .then(if (isPortrait) Modifier.statusBarsPadding() else Modifier)
    ) {

        // Children later in this block are emitted later, so they draw above earlier ones. The
        // scrim covers the content and close button but lies under the preview panel, pagination
        // and footer.
        val (
            contentView,
            closeButton,
            stepAnswerPreview,
            footer,
            paginationIndicator,
            previewOverlay,
        ) = createRefs()

        // These 24dp guidelines from the top-start corner are the only anchors of the close
        // button.
        val startConstraint = createGuidelineFromStart(24.dp)
        val topConstraint = createGuidelineFromTop(24.dp)

        // main content
        val contentViewConstraints: ConstrainScope.() -> Unit =
            if (isPortrait) {
                {
                    // Both orientations use the same constraints. Content spans the full width and
                    // stretches from the parent top down to the footer top, so its height is the
                    // parent height minus the footer's wrapped height.
                    height = Dimension.fillToConstraints
                    width = Dimension.matchParent
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(footer.top)
                }
            } else {
                {
                    height = Dimension.fillToConstraints
                    width = Dimension.matchParent
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(footer.top)
                }
            }

        // The pager content receives the section info computed above, or null, together with the
        // lock flag and the text-to-speech setting.
        StepPagerContent(
            pagerState = pagerState,
            steps = steps,
            stepSectionInfo = stepSectionInfo,
            guideInfoViewModel = guideInfoViewModel,
            modifier = Modifier.constrainAs(ref = contentView, constrainBlock = contentViewConstraints),
            isLocked = isLocked,
            isTextToSpeechEnabled = appConfigurationState.isTextToSpeechEnabled
        )

        // close activity button
        if (!tooltipState.isTooltipOpen && !isLocked) {
            // The button wraps its icon and sits 24dp in from the start and top edges. It is
            // omitted while a tooltip is open or the lesson is locked.
            val closeButtonConstraints: ConstrainScope.() -> Unit = {
                width = Dimension.wrapContent
                height = Dimension.wrapContent
                start.linkTo(startConstraint)
                top.linkTo(topConstraint)
            }


            // Tapping pops the back stack of the navigation controller from LocalNavController.
            ImageOverlayButton(
                modifier = Modifier
                    .constrainAs(ref = closeButton, constrainBlock = closeButtonConstraints),
                onClick = {
                    navController.popBackStack()
                },
                icon = ImageVector.vectorResource(R.drawable.option_close),
                alpha = if (isFinishingStep) {
                    0.6f // 60% opacity on last step
                } else {
                    0.1f // 10% opacity on other steps
                }
            )
        }

        // step preview
        if (stepsState.isPreviewExpanded) {

            // This scrim covers the whole layout while the preview is expanded. Tapping anywhere
            // on it collapses the preview.
            val previewOverlayConstraints: ConstrainScope.() -> Unit = {
                width = Dimension.matchParent
                height = Dimension.matchParent
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
            // The scrim fills the whole parent and dims everything below it in z-order. Its click
            // handler has no indication, so tapping it shows no ripple.
            Box(
                modifier = Modifier
                    .constrainAs(ref = previewOverlay, constrainBlock = previewOverlayConstraints)
                    .background(
                        color = AppTheme.colors.COLOR_IMAGE_OVERLAY_PRIMARY_60,
                        shape = RectangleShape
                    )
                    .clickable(
                        interactionSource = remember {
                            // Remembering the interaction source keeps the same instance across
                            // recompositions of the clickable.
                            MutableInteractionSource()
                        },
                        indication = null
                    ) {
                        // Clearing the flag removes this scrim and shrinks the preview panel back
                        // to its collapsed size.
                        stepsScreenViewModel.updateIsPreviewExpanded(false)
                    }
            )
        }

        // step preview
        if (isPortrait) {
            // In portrait the collapsed panel is half the parent's width and height. Expanded, it
            // stretches between start and end and drops 18dp from the top.
            val stepAnswerPreviewConstraints: ConstrainScope.() -> Unit = {
                width = if (stepsState.isPreviewExpanded) Dimension.fillToConstraints else Dimension.percent(0.5f)
                height = Dimension.percent(0.5f)
                bottom.linkTo(paginationIndicator.top)
                top.linkTo(parent.top, if (stepsState.isPreviewExpanded) 18.dp else 0.dp)
                start.linkTo(parent.start, 0.dp)
                end.linkTo(parent.end)
            }

            // The panel is an empty white box with a soft 8dp shadow, and only its top corners are
            // rounded.
            Box(
                modifier = Modifier
                    .constrainAs(ref = stepAnswerPreview, constrainBlock = stepAnswerPreviewConstraints)
                    .shadow(
                        color = AppTheme.colors.COLOR_SYSTEM_PRIMARY_20,
                        elevation = 8.dp,
                        blurRadius = 8.dp
                    )
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(
                            topStart = 8.dp, topEnd = 8.dp
                        )
                    )
            )
        } else {

            // In landscape the width stays at half the parent. Expanded, the height fills down to
            // 100dp above the pagination top; collapsed, it is half the parent height.
            val stepAnswerPreviewConstraints: ConstrainScope.() -> Unit = {
                width = Dimension.percent(0.5f)
                height = if (stepsState.isPreviewExpanded) Dimension.fillToConstraints else Dimension.percent(
                    0.5f
                )
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(paginationIndicator.top, 100.dp)
            }

            // Only the start-side corners are rounded here, unlike the top-only rounding in
            // portrait.
            Box(
                modifier = Modifier
                    .constrainAs(ref = stepAnswerPreview, constrainBlock = stepAnswerPreviewConstraints)
                    .shadow(
                        color = AppTheme.colors.COLOR_SYSTEM_PRIMARY_20,
                        elevation = 8.dp,
                        blurRadius = 8.dp
                    )
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(
                            topStart = 8.dp, topEnd = 0.dp, bottomEnd = 0.dp, bottomStart = 8.dp
                        )
                    )
            )
        }


        // Pagination exists only while the preview is expanded, so constraints that point at
        // paginationIndicator have a real target only in that state.
        if (stepsState.isPreviewExpanded && steps.isNotEmpty()) {
            if (isPortrait) {
                // In portrait the pagination is half-width and centered just above the footer,
                // with top padding from the theme spacing.
                StepPagination(
                    modifier = Modifier
                        .padding(top = AppTheme.spacing.extraMedium)
                        .constrainAs(ref = paginationIndicator, constrainBlock = {
                            width = Dimension.percent(0.5f)
                            height = Dimension.wrapContent
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(footer.top)
                        }
                        ),
                    pagerState = pagerState,
                    steps = steps,
                    guideInfoViewModel = guideInfoViewModel
                )
            } else {
                // In landscape the pagination is half-width, vertically centered and bounded on
                // its end by the footer's start, with start padding instead of top padding.
                StepPagination(
                    modifier = Modifier
                        .padding(start = AppTheme.spacing.extraMedium)
                        .constrainAs(ref = paginationIndicator, constrainBlock = {
                            width = Dimension.percent(0.5f)
                            height = Dimension.wrapContent
                            start.linkTo(parent.start)
                            end.linkTo(footer.start)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }
                        ),
                    pagerState = pagerState,
                    steps = steps,
                    guideInfoViewModel = guideInfoViewModel
                )
            }
        }

        // step Answer container
        if (isPortrait) {
            // The footer spans the full width, wraps its height and sits on the parent bottom. The
            // content above stretches to meet its top.
            val footerConstraints: ConstrainScope.() -> Unit = {
                width = Dimension.matchParent
                height = Dimension.wrapContent
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            // Only the portrait footer adds navigation bar padding, which keeps its controls clear
            // of the system navigation area.
            StepFooterPortrait(
                pagerState = pagerState,
                steps = steps,
                askQuestionAvailable = appConfigurationState.askAQuestionAvailable,
                lessonDefinitionId = lessonDefinitionState.lessonDefinitionId.toString(),
                lessonDefinitionName = lessonDefinitionState.lessonDefinitionName.toString(),
                onOpenTips = remember(guideInfoViewModel) {
                    {
                        // Remembering the lambda keyed on the view model keeps the callback stable
                        // across recompositions. Both the tips and the question actions report
                        // BUTTON_ASK_Q as their traffic source.
                        guideInfoViewModel.onEvent(
                            GuideScreenInfoEvent.OpenTips(
                                source = EExternalTrafficSource.BUTTON_ASK_Q
                            )
                        )
                    }
                },
                onOpenQuestion = remember(guideInfoViewModel) { {
                    // The question callback sends OpenQuestion to GuideInfoViewModel with the same
                    // ask-a-question source as the tips callback.
                    guideInfoViewModel.onEvent(
                        GuideScreenInfoEvent.OpenQuestion(
                            source = EExternalTrafficSource.BUTTON_ASK_Q
                        )
                    )
                } },
                modifier = Modifier
                    .constrainAs(
                        ref = footer,
                        constrainBlock = footerConstraints
                    )
                    .navigationBarsPadding(),
                shouldEnableProgress = !isLocked
            )

        } else {
            // These constraints match the portrait footer's, and the landscape footer differs only
            // in component and in having no navigation bar padding.
            val footerConstraints: ConstrainScope.() -> Unit = {
                width = Dimension.matchParent
                height = Dimension.wrapContent
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }

            // The landscape footer gets the same inputs and callbacks as the portrait one.
            StepFooterLandscape(
                pagerState = pagerState,
                steps = steps,
                askQuestionAvailable = appConfigurationState.askAQuestionAvailable,
                lessonDefinitionId = lessonDefinitionState.lessonDefinitionId.toString(),
                lessonDefinitionName = lessonDefinitionState.lessonDefinitionName.toString(),
                onOpenTips = remember(guideInfoViewModel) {
                    {
                        guideInfoViewModel.onEvent(
                            GuideScreenInfoEvent.OpenTips(source = EExternalTrafficSource.BUTTON_ASK_Q)
                        )
                    }
                },
                onOpenQuestion = remember(guideInfoViewModel) { {
                    guideInfoViewModel.onEvent(
                        GuideScreenInfoEvent.OpenQuestion(source = EExternalTrafficSource.BUTTON_ASK_Q)
                    )
                } },
                modifier = Modifier.constrainAs(
                    ref = footer,
                    constrainBlock = footerConstraints
                ),
                shouldEnableProgress = !isLocked
            )
        }
    }

    // The support dialog receives the raw activeStep index as its step number. Closing it clears
    // showDialog in StepsScreenViewModel.
    if (stepsState.showDialog) {
        CustomerSupportView(
            onClose = {
                stepsScreenViewModel.updateShowDialog(false)
            },
            type = DialogType.aaq,
            lessonDefinitionId = lessonDefinitionState.lessonDefinitionId,
            lessonVersionId = lessonDefinitionState.lessonVersionId,
            stepNumber = stepsState.activeStep
        )
    }

    // The popup needs both the alert flag and a non-null permission, and that check makes the
    // later non-null assertion hold.
    if (guideUIState.showPermissionsAlert && guideUIState.alertPermission != null) {
        PermissionsPopup(
            onDismiss = guideInfoViewModel::dismissAlert,
            userRegistered = guideInfoViewModel.isUserRegistered,
            permission = guideUIState.alertPermission!!
        )
    }

    // The expanded view shows the current step's first resource. A step without resources passes
    // an empty URL and a null type.
    if (stepsState.isImageExpanded) {
        FullScreenDialog(
            onDismiss = {
                stepsScreenViewModel.updateIsImageExpanded(false)
            },
            content = {
                ExpandedStepView(
                    resourceUrl = resource?.url ?: "",
                    type = resource?.type,
                    onDismiss = { stepsScreenViewModel.updateIsImageExpanded(false) },
                    step = currentStep,
                    tips = currentTips,
                    tip = currentTip,
                    isFromSteps = true,
                    isTextToSpeechEnabled = appConfigurationState.isTextToSpeechEnabled,
                    onLink = remember(guideInfoViewModel) {
                        { source: EExternalTrafficSource, url: String ->
                            guideInfoViewModel.reportExternalTraffic(source, url)
                        }
                    }
                )
            }
        )
    }

    // The tooltip container respects safe-drawing insets plus 29dp vertically. It aligns the
    // tooltip to the top center in portrait and to the center in landscape.
    if (tooltipState.isTooltipOpen && currentTip != null) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .safeDrawingPadding()
                .padding(vertical = 29.dp),
            contentAlignment = if (isPortrait) Alignment.TopCenter else Alignment.Center
        ) {
            // Closing the tooltip clears both the open flag and icon hiding. The open-flag change
            // re-enables the player through the effect above. Audio is passed only when
            // text-to-speech is enabled in the app configuration.
            Tooltip(
                onClose = {
                    tooltipViewModel.updateIsTooltipOpen(false)
                    tooltipViewModel.updateHideIcons(false)
                },
                tooltip = currentTip,
                audioUrl = currentTip.audioUrl.takeIf { appConfigurationState.isTextToSpeechEnabled },
                stopAudioOnPause = true,
                onExternalLinkClick = remember(guideInfoViewModel) {
                    { source: EExternalTrafficSource, url: String ->
                        guideInfoViewModel.reportExternalTraffic(source, url)
                    }
                }
            )
        }
    }
}
