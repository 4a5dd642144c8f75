/*
 * Shows the media area at the top of a lesson step. It displays the step's first resource as a
 * zoomable image, an embedded web link or a video player, and draws a black box for any other or
 * missing type. Step state comes from StepsScreenViewModel, tooltip state from TooltipViewModel,
 * and lock info for this step from the model. Together these decide whether an expand button and a
 * lock toggle are drawn over the media. Image scale changes, lock toggles and the expanded flag
 * are all written back to the view model, keyed by step id.
 */
package com.welleto.presentation.ui.stepsScreen.components.steps

import android.os.Bundle
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.media3.exoplayer.ExoPlayer
import com.welleto.R
import com.welleto.data.network.models.enums.AnalyticsConstants
import com.welleto.data.network.models.enums.AnalyticsParams
import com.welleto.data.network.models.enums.ResourceType
import com.welleto.data.network.models.response.LessonStepDto
import com.welleto.presentation.common.components.ImageOverlayButton
import com.welleto.presentation.common.viewmodels.TooltipViewModel
import com.welleto.presentation.theme.AppTheme
import com.welleto.presentation.ui.stepsScreen.StepsScreenViewModel
import com.welleto.presentation.util.logEvent

/**
 * The ExoPlayer and isPlaying are passed straight to the video player, so playback is controlled
 * by the caller. onImageClick is used only for links tapped inside a web page resource, and
 * nothing happens when it is null.
 */
@Composable
fun StepHeader(
    currentStep: LessonStepDto,
    lessonDefinitionId: String,
    lessonName: String,
    hideContent: Boolean,
    exoPlayer: ExoPlayer,
    isPlaying: Boolean,
    modifier: Modifier = Modifier,
    model: StepsScreenViewModel = hiltViewModel(),
    tooltipModel: TooltipViewModel = hiltViewModel(),
    onImageClick : ((String)->Unit)? = null
) {

    val state by model.stepsState.collectAsState()

    val tooltipState by tooltipModel.tooltipState.collectAsState()

    val context = LocalContext.current

    // Only the first resource is shown. A null or empty list yields no type and an empty URL.
    val resource = currentStep.resources?.firstOrNull()
    val resourceType = resource?.type
    val resourceUrl = resource?.url ?: ""
    // Lock info is read from the model on every composition. Its isLocked hides the expand button
    // and turns off tip auto-close. Its scale is shown by the lock button.
    val lockInfo = model.getStepLockInfo(currentStep.stepId)

    // The expand button can appear only for these four types, so the black fallback box never gets
    // one.
    val allowedMediaTypes = setOf(
        ResourceType.image,
        ResourceType.video,
        ResourceType.automaticVideo,
        ResourceType.webPage
    )

    val hasMaterials = currentStep.extraData?.extraDataMaterials != null
    val hasQuestion = currentStep.extraData?.extraDataQuestion != null

    // For example, an image step with a non-empty URL, a closed tooltip and an unlocked image
    // shows the button. Locking the image or opening a tooltip removes it.
    val shouldShowExpandButton = resourceType in allowedMediaTypes &&
            resourceUrl.isNotEmpty() &&
            !tooltipState.isTooltipOpen &&
            !lockInfo.isLocked

    // Unlike the expand button, this does not check the lock state, so a locked image still offers
    // the toggle to unlock it. Steps with materials or a question never show it.
    val shouldShowLockButton = state.isFreezeEnabled &&
            resourceType == ResourceType.image &&
            resourceUrl.isNotEmpty() &&
            !tooltipState.isTooltipOpen &&
            !hasMaterials &&
            !hasQuestion

    // hideContent fades only the expand button through animatedAlpha. The media and the lock
    // button stay fully visible.
    val targetAlpha = if (hideContent) 0f else 1f
    val animatedAlpha by animateFloatAsState(targetValue = targetAlpha)

    Box(modifier = modifier) {
        // While the model reports an expanded image, no media is drawn here. The overlay buttons
        // are still checked below.
        if (!state.isImageExpanded) {
            when (resourceType) {
                ResourceType.image -> {
                    // Tips close automatically only while the image is unlocked.
                    StepsImage(
                        link = resourceUrl,
                        tips = currentStep.tips,
                        itemId = currentStep.stepId,
                        isAutoCloseTipsEnabled = !lockInfo.isLocked,
                        isFreezeEnabled = state.isFreezeEnabled,
                        modifier = Modifier.align(Alignment.Center),
                        onScaleChange = { newScale ->
                            model.updateImageScale(currentStep.stepId, newScale)
                        }
                    )
                }

                ResourceType.webPage -> {
                    WebViewLink(url = resourceUrl, onWebLinkClick = { link-> onImageClick?.invoke(link) })
                }

                // A regular video plays on its own only when autoPlay is explicitly true, so null
                // counts as false. A null muted value plays with sound.
                ResourceType.video -> {
                    PagerVideoPlayer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.Black, RectangleShape),
                        videoUrl = resourceUrl,
                        exoPlayer = exoPlayer,
                        isPlaying = isPlaying,
                        autoPlay = currentStep.autoPlay == true,
                        isMuted = currentStep.muted ?: false,
                        isAutomatic = false,
                        showProgress = true
                    )
                }

                // An automatic video always autoplays, whatever the step's autoPlay value.
                ResourceType.automaticVideo -> {
                    PagerVideoPlayer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.Black, RectangleShape),
                        videoUrl = resourceUrl,
                        exoPlayer = exoPlayer,
                        isPlaying = isPlaying,
                        autoPlay = true,
                        isMuted = currentStep.muted ?: false,
                        isAutomatic = true,
                        showProgress = true
                    )
                }

                else -> {
                    // This branch handles a null type as well as any type not listed above.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.Black, RectangleShape)
                    )
                }
            }
        }


        if (shouldShowExpandButton) {
            val iconModifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = AppTheme.spacing.extraMedium, end = AppTheme.spacing.extraMedium)
                .alpha(animatedAlpha)
            // The click logs the expand event, with lesson definition id, lesson name and step id
            // as a string, and then sets the expanded flag. Once expanded, the media above is no
            // longer drawn. The icon's alpha is 0.6 over web pages and 0.1 over other media.
            ImageOverlayButton(
                modifier = iconModifier,
                onClick = {
                    val params = Bundle()
                    params.putString(
                        AnalyticsParams.lesson_definition_id.value,
                        lessonDefinitionId
                    )
                    params.putString(AnalyticsParams.lesson_name.value, lessonName)
                    params.putString(AnalyticsParams.step.value, currentStep.stepId.toString())

                    logEvent(context, AnalyticsConstants.expand_step_image.value, params)
                    model.updateIsImageExpanded(true)
                },
                icon = ImageVector.vectorResource(id = R.drawable.option_expand),
                alpha = if (resourceType==ResourceType.webPage) 0.6f else 0.1f
            )
        }


        // Toggling goes through toggleImageLock for this step. The lock state shown is the
        // lockInfo read during this composition.
        if (shouldShowLockButton) {
            LockButton(
                isLocked = lockInfo.isLocked,
                scale = lockInfo.scale,
                onToggleLock = {
                    model.toggleImageLock(currentStep.stepId)
                },
                modifier = Modifier.align(Alignment.BottomEnd)
            )
        }

    }
}
