/*
 * Shows a lesson-step tooltip in a way that depends on its tip type, or carries out the tip's
 * action instead of drawing anything. URL tips open their link once, and contact-us tips raise the
 * dialog flag; both then mark the tooltip as closed on the shared view model. Every other type
 * draws a rounded overlay box, and the tip data decides which content composable goes inside it.
 * The view model also holds the audio player state, which is passed to that content together with
 * a play/pause toggle, and a hide-icons flag that is set while the box is shown and cleared when
 * this composable leaves composition.
 */
package com.welleto.presentation.ui.stepsScreen.components.tooltips

import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.welleto.data.network.models.enums.EExternalTrafficSource
import com.welleto.data.network.models.enums.ETipType
import com.welleto.data.network.models.response.PositionTipDto
import com.welleto.presentation.common.states.AudioPlayerEvent
import com.welleto.presentation.common.states.AudioPlayerState
import com.welleto.presentation.common.viewmodels.TooltipViewModel
import com.welleto.presentation.theme.AppTheme
import com.welleto.presentation.ui.stepsScreen.components.steps.ComposableLifecycle
import com.welleto.presentation.util.openExternalURL

/**
 * The model defaults to a Hilt view model from the nearest ViewModelStoreOwner, so this tooltip
 * and anything else in that owner share its flags and audio state; stopAudioOnPause drives the
 * lifecycle handler below and is also passed on to the content composables.
 */
@Composable
fun Tooltip(
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
    tooltip: PositionTipDto,
    audioUrl: String?,
    stopAudioOnPause: Boolean,
    onExternalLinkClick: ((EExternalTrafficSource, String) -> Unit)? = null,
    model: TooltipViewModel = hiltViewModel<TooltipViewModel>()
) {
    val context = LocalContext.current
    val type = tooltip.type
    // Collected as Compose state, so each new player state recomposes the content composables that
    // receive it.
    val audioState by model.audioPlayerState.collectAsState()

    // The source is reported before the activity starts, so it is reported even when opening
    // fails; any exception from startActivity, such as no app handling the link, is caught and
    // ignored here.
    val onLinkClick = { link: String ->
        onExternalLinkClick?.invoke(EExternalTrafficSource.LessonStepDescription, link)
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: Exception) {
        }
    }

    val onAudioClick = {
        when (audioState) {
            // A tap while playing sends a single Pause.
            AudioPlayerState.PLAYING -> model.onAction(AudioPlayerEvent.Pause)
            // A paused player gets Play rather than a new Start, so the same playback carries on.
            AudioPlayerState.PAUSED -> model.onAction(AudioPlayerEvent.Play)
            // Only the stopped state sends Start with this tooltip and audioUrl. Playing and paused
            // only toggle the current playback.
            AudioPlayerState.STOPPED -> {
                // Start is sent with an empty title.
                model.onAction(
                    AudioPlayerEvent.Start(
                        tooltip = tooltip,
                        url = audioUrl,
                        title = ""
                    )
                )
            }
            // Taps are ignored while loading, so repeated taps cannot send a second Start.
            AudioPlayerState.LOADING -> Unit
        }
    }

    // Only ON_PAUSE is handled, and only when stopAudioOnPause is true; nothing here resumes
    // playback on ON_RESUME.
    ComposableLifecycle { _, event ->
        if (stopAudioOnPause) {
            if (event == Lifecycle.Event.ON_PAUSE) {
                model.onAction(AudioPlayerEvent.Pause)
            }
        }
    }

    // With the Unit key this effect is set up once, and onDispose runs when the tooltip leaves
    // composition, undoing the hide-icons flag that the content branch sets.
    DisposableEffect(Unit) {
        onDispose {
            model.updateHideIcons(false)
        }
    }

    when (type) {
        ETipType.url -> {
            // Keyed on the URL, so the link opens once per URL and not again on each
            // recomposition.
            LaunchedEffect(tooltip.url) {
                // A null or invalid URL skips both the report and the opening, but the tooltip is
                // still closed below.
                if (URLUtil.isValidUrl(tooltip.url)) {
                    tooltip.url?.let {
                        onExternalLinkClick?.invoke(
                            EExternalTrafficSource.LessonTooltip,
                            it
                        )
                        openExternalURL(it, context)
                    }
                }
                model.updateIsTooltipOpen(false)
            }
        }

        // These calls run during composition rather than in an effect, so they repeat on every
        // recomposition while this branch is active.
        ETipType.contactUs -> {
            model.updateShowAaqDialog(true)
            model.updateIsTooltipOpen(false)
        }

        else -> {
            // Empty tipData draws nothing, and this check keeps the tipData[0] reads below from
            // going out of bounds.
            if (tooltip.tipData.isNotEmpty()) {
                // Set during composition while content is shown; the onDispose above clears it.
                model.updateHideIcons(true)
                Box(
                    modifier = modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .background(
                            color = AppTheme.colors.COLOR_IMAGE_OVERLAY_PRIMARY_60,
                            shape = RoundedCornerShape(16.dp)
                        )
                        .padding(
                            AppTheme.spacing.normal
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small, Alignment.Top),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Checks the same type again; url and contactUs were handled above and
                        // never reach this point.
                        when (type) {
                            ETipType.gallery -> {
                                GalleryTooltipType(
                                    tooltip = tooltip,
                                    onClose = onClose,
                                    onAudioClick = onAudioClick,
                                    stopAudioOnPause = stopAudioOnPause,
                                    audioState = audioState,
                                    onLinkClick = onLinkClick,
                                )
                            }

                            ETipType.text -> {
                                // A text tip with two or more items is shown as a gallery.
                                if (tooltip.tipData.size > 1) {
                                    GalleryTooltipType(
                                        tooltip = tooltip,
                                        onClose = onClose,
                                        onAudioClick = onAudioClick,
                                        stopAudioOnPause = stopAudioOnPause,
                                        audioState = audioState,
                                        onLinkClick = onLinkClick
                                    )
                                } else {

                                    // With a single item, non-empty text takes priority; null or
                                    // empty text falls through to the resource check.
                                    if (tooltip.tipData[0].tipText?.isNotEmpty() == true) {
                                        TextTooltipType(
                                            text = tooltip.tipData[0].tipText,
                                            onClose = onClose,
                                            onAudioClick = onAudioClick,
                                            stopAudioOnPause = stopAudioOnPause,
                                            audioState = audioState,
                                            onLinkClick = onLinkClick
                                        )
                                    } else {
                                        // If the item has neither text nor a resource URL, the box
                                        // is drawn empty, with only its background and padding.
                                        if (tooltip.tipData[0].tipResource?.url?.isNotEmpty() == true) {
                                            GalleryTooltipType(
                                                tooltip = tooltip,
                                                onClose = onClose,
                                                onAudioClick = onAudioClick,
                                                stopAudioOnPause = stopAudioOnPause,
                                                audioState = audioState,
                                                onLinkClick = onLinkClick
                                            )
                                        }
                                    }
                                }
                            }

                            ETipType.video -> {
                                // The tooltip's own URL takes priority; otherwise the first item's
                                // resource URL is used, and it may be null.
                                if (tooltip.url?.isNotEmpty() == true) {
                                    VideoTooltipType(
                                        videoUrl = tooltip.url,
                                        onClose = onClose
                                    )
                                } else {
                                    VideoTooltipType(
                                        videoUrl = tooltip.tipData[0].tipResource?.url,
                                        onClose = onClose
                                    )
                                }
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    }
}
