/*
 * Shows one lesson step full screen on a black background and picks an image, web page or video
 * view from the resource type. StepsScreenViewModel supplies the freeze flag and each step's lock
 * state. TooltipViewModel decides whether a tip overlay is drawn, and an open tip also hides the
 * lock button. VideoPlayerViewModel hands over an ExoPlayer for the step, so the video views stay
 * empty until that player arrives. The dismiss button is drawn only while the step is unlocked.
 */
package com.welleto.presentation.ui.stepsScreen.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.media3.exoplayer.ExoPlayer
import com.welleto.R
import com.welleto.data.network.models.enums.EExternalTrafficSource
import com.welleto.data.network.models.enums.ResourceType
import com.welleto.data.network.models.response.LessonStepDto
import com.welleto.data.network.models.response.PositionTipDto
import com.welleto.presentation.common.components.ImageOverlayButton
import com.welleto.presentation.common.viewmodels.TooltipViewModel
import com.welleto.presentation.common.viewmodels.VideoPlayerViewModel
import com.welleto.presentation.theme.AppTheme
import com.welleto.presentation.ui.stepsScreen.StepsScreenViewModel
import com.welleto.presentation.ui.stepsScreen.components.steps.LockButton
import com.welleto.presentation.ui.stepsScreen.components.steps.PagerVideoPlayer
import com.welleto.presentation.ui.stepsScreen.components.steps.StepsImage
import com.welleto.presentation.ui.stepsScreen.components.steps.WebViewLink
import com.welleto.presentation.ui.stepsScreen.components.tooltips.Tooltip

/**
 * Every branch renders resourceUrl. The step's own first resource url is used only to decide
 * whether the lock button appears.
 */
@Composable
fun ExpandedStepView(
    resourceUrl: String,
    type: ResourceType?,
    onDismiss: () -> Unit,
    step: LessonStepDto? = null,
    title: String? = null,
    tips: List<PositionTipDto>? = null,
    tip: PositionTipDto? = null,
    isFromSteps: Boolean,
    isTextToSpeechEnabled: Boolean = false,
    onLink: ((EExternalTrafficSource, String) -> Unit)? = null,
    viewModel: StepsScreenViewModel = hiltViewModel(),
    tooltipViewModel: TooltipViewModel = hiltViewModel(),
    videoPlayerViewModel: VideoPlayerViewModel = hiltViewModel(),
) {
    // Both states are collected as Compose state, so any change in freeze, lock or tooltip state
    // recomposes the whole view.
    val uiState by viewModel.stepsState.collectAsState()
    val tooltipState by tooltipViewModel.tooltipState.collectAsState()
    // The player is remembered across recompositions and starts as null. It is set only by the
    // LaunchedEffect below, which is what makes the video branches appear.
    var player: ExoPlayer? by remember { mutableStateOf(null) }

    // A null step, or a null or empty resources list, yields a null url.
    val imageUrl = step?.resources?.firstOrNull()?.url
    // The lookup is made even when step is null. Its isLocked and scale feed the image zoom, the
    // lock button and the dismiss button.
    val stepLockInfo = viewModel.getStepLockInfo(step?.stepId)
    val extraMaterials = step?.extraData?.extraDataMaterials
    val extraQuestion = step?.extraData?.extraDataQuestion

    // All six conditions must hold for the lock button to appear. For example, with freeze
    // enabled, an image type and a non-empty url, a step that carries an extra question still gets
    // no lock button.
    val shouldShowLock = uiState.isFreezeEnabled &&
            type == ResourceType.image &&
            !imageUrl.isNullOrEmpty() &&
            !tooltipState.isTooltipOpen &&
            extraMaterials == null &&
            extraQuestion == null

    // Obtain the player for this step once.
    LaunchedEffect(Unit) {
        // Without a step there is no player. Keyed on Unit, the player is fetched once per entry
        // into composition and is not refetched if step changes.
        step?.let { player = videoPlayerViewModel.createAndGet(it.stepId) }
    }

    Box(
        modifier = Modifier
            .background(Color.Black)
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        when (type) {
            // The image branch needs a non-null step, because step!! throws otherwise.
            ResourceType.image -> {
                // Zooming an unlocked image closes an open tip; a locked one leaves it open.
                StepsImage(
                    link = resourceUrl,
                    tips = tips,
                    itemId = step!!.stepId,
                    isAutoCloseTipsEnabled = !stepLockInfo.isLocked,
                    isFreezeEnabled = uiState.isFreezeEnabled,
                    onScaleChange = { scale ->
                        viewModel.updateImageScale(step.stepId, scale)
                    },
                )

                // Toggling the lock goes through the view model. The new isLocked value then
                // returns through getStepLockInfo on the next recomposition, and that value also
                // hides or shows the dismiss button.
                if (shouldShowLock) {
                    LockButton(
                        isLocked = stepLockInfo.isLocked,
                        scale = stepLockInfo.scale,
                        onToggleLock = { viewModel.toggleImageLock(step.stepId) },
                        modifier = Modifier
                            .safeDrawingPadding()
                            .align(Alignment.BottomEnd)
                    )
                }
            }

            // Links tapped inside the page are reported with the LessonWebStep source. If onLink
            // is null, those taps are dropped.
            ResourceType.webPage -> Box(
                modifier = Modifier.safeDrawingPadding(), contentAlignment = Alignment.TopStart
            ) {
                WebViewLink(
                    url = resourceUrl,
                    onWebLinkClick = { url ->
                        onLink?.invoke(EExternalTrafficSource.LessonWebStep, url)
                    }
                )


            }

            // This branch plays with showProgress false. If the step is absent or has no muted
            // value, muted falls back to false.
            ResourceType.video -> {
                player?.let { currentPlayer ->
                    PagerVideoPlayer(
                        videoUrl = resourceUrl,
                        exoPlayer = currentPlayer,
                        isPlaying = true,
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.Black)
                            .safeDrawingPadding(),
                        isCurrentPage = true,
                        isMuted = step?.muted ?: false,
                        showProgress = false,
                        keepPlayerOnDispose = true,
                    )
                }
            }

            // This branch is the same as the video branch except that showProgress is true.
            ResourceType.automaticVideo -> {
                player?.let { currentPlayer ->
                    PagerVideoPlayer(
                        videoUrl = resourceUrl,
                        exoPlayer = currentPlayer,
                        isPlaying = true,
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.Black)
                            .safeDrawingPadding(),
                        isCurrentPage = true,
                        showProgress = true,
                        isMuted = step?.muted ?: false,
                        keepPlayerOnDispose = true,
                    )
                }
            }

            else -> {
                //do nothing
            }
        }

        // While a step is locked, the close button is not drawn. Its alpha is 0.6 over a web page
        // and 0.1 over images and videos.
        if (!stepLockInfo.isLocked) {
            ImageOverlayButton(
                onClick = onDismiss,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .safeDrawingPadding()
                    .padding(AppTheme.spacing.extraMedium),
                alpha = if (type == ResourceType.webPage) 0.6f else 0.1f,
                icon = ImageVector.vectorResource(R.drawable.option_contract)
            )
        }

        // The overlay needs both the open flag and a tip. An open flag without a tip draws nothing
        // here.
        if (tooltipState.isTooltipOpen && tip != null) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .safeDrawingPadding()
                    .padding(vertical = 29.dp),
                contentAlignment = Alignment.Center
            ) {
                // Closing the tip resets both the open flag and the hidden-icons flag, so the lock
                // button can show again. The audio url is passed only when text-to-speech is
                // enabled and is null otherwise. External links use the same onLink callback as
                // the web page branch.
                Tooltip(
                    onClose = {
                        tooltipViewModel.updateIsTooltipOpen(false)
                        tooltipViewModel.updateHideIcons(false)
                    },
                    tooltip = tip,
                    audioUrl = tip.audioUrl.takeIf { isTextToSpeechEnabled },
                    stopAudioOnPause = true,
                    onExternalLinkClick = onLink,
                )
            }
        }
    }
}
