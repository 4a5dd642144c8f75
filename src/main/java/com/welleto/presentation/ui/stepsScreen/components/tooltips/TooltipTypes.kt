/*
 * Renders the bodies of the gallery, text and video tip kinds. Each starts with TooltipHeader,
 * which shows the close button and, for gallery and text, an audio button whose label follows
 * AudioPlayerState. TipText parses HTML and forwards tapped URL links to onLinkClick. The video
 * body owns its own ExoPlayer and releases it when it leaves the composition.
 */
package com.welleto.presentation.ui.stepsScreen.components.tooltips

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import coil.compose.AsyncImage
import com.welleto.R
import com.welleto.data.network.models.response.PositionTipDto
import com.welleto.presentation.common.components.ImageOverlayButton
import com.welleto.presentation.common.states.AudioPlayerState
import com.welleto.presentation.theme.AppTheme
import com.welleto.presentation.ui.stepsScreen.components.steps.PagerVideoPlayer

/** Each item of the tip: its picture, if any, over its text. */
@Composable
fun GalleryTooltipType(
    tooltip: PositionTipDto,
    onClose: () -> Unit,
    onAudioClick: () -> Unit,
    stopAudioOnPause: Boolean,
    audioState: AudioPlayerState,
    onLinkClick: (String) -> Unit,
) {
    TooltipHeader(onClose, onAudioClick, audioState)
    // An item without a url gets no image and an item without text gets no text, so an item with
    // neither adds nothing.
    tooltip.tipData.forEach { item ->
        item.tipResource?.url?.let {
            // Height is capped at 160dp so a tall picture doesn't push the text far down.
            AsyncImage(model = it, contentDescription = null, modifier = Modifier.fillMaxWidth().heightIn(max = 160.dp))
        }
        item.tipText?.let { TipText(it, onLinkClick) }
    }
}

/**
 * Shows the header with its audio control, then the tip's HTML text; a null text renders as empty.
 */
@Composable
fun TextTooltipType(
    text: String?,
    onClose: () -> Unit,
    onAudioClick: () -> Unit,
    stopAudioOnPause: Boolean,
    audioState: AudioPlayerState,
    onLinkClick: (String) -> Unit,
) {
    TooltipHeader(onClose, onAudioClick, audioState)
    TipText(text.orEmpty(), onLinkClick)
}

/** Plays the tip's video from the start while the tip is open. */
@Composable
fun VideoTooltipType(videoUrl: String?, onClose: () -> Unit) {
    // The header comes first, so the close button shows even when videoUrl is null and no player
    // is made.
    TooltipHeader(onClose)
    if (videoUrl == null) return
    val context = LocalContext.current
    // remember keeps one player across recompositions; without it every recomposition would build
    // a new ExoPlayer.
    val player = remember { ExoPlayer.Builder(context).build() }
    // Releasing on dispose frees the player when the tip leaves the composition.
    DisposableEffect(player) { onDispose { player.release() } }
    PagerVideoPlayer(videoUrl = videoUrl, exoPlayer = player, isPlaying = true, autoPlay = true)
}

/** The audio control, when the tip has one, and the close button. */
@Composable
private fun TooltipHeader(onClose: () -> Unit, onAudioClick: (() -> Unit)? = null, audioState: AudioPlayerState? = null) {
    Row {
        // The video tip passes no onAudioClick, so its header holds only the close button.
        if (onAudioClick != null) {
            TextButton(onClick = onAudioClick) {
                Text(
                    text = stringResource(
                        when (audioState) {
                            AudioPlayerState.PLAYING -> R.string.tooltip_audio_pause
                            AudioPlayerState.PAUSED -> R.string.tooltip_audio_resume
                            AudioPlayerState.LOADING -> R.string.tooltip_audio_loading
                            else -> R.string.tooltip_audio_play
                        }
                    ),
                    color = AppTheme.colors.COLOR_IMAGE_OVERLAY_SECONDARY_100,
                )
            }
        }
        ImageOverlayButton(
            onClick = onClose,
            icon = ImageVector.vectorResource(R.drawable.option_close),
            contentDescription = stringResource(R.string.tooltip_close),
        )
    }
}

/** The tip's text, written in HTML; a tapped link goes to onLinkClick. */
@Composable
private fun TipText(html: String, onLinkClick: (String) -> Unit) {
    // Keyed on html, so parsing runs again only when the text changes; the listener keeps the
    // onLinkClick from the composition that parsed it.
    val text = remember(html) {
        // Only LinkAnnotation.Url links are forwarded; other link annotations do nothing.
        AnnotatedString.fromHtml(html, linkInteractionListener = { link -> (link as? LinkAnnotation.Url)?.let { onLinkClick(it.url) } })
    }
    Text(text = text, style = AppTheme.typography.toolTip, color = AppTheme.colors.COLOR_IMAGE_OVERLAY_SECONDARY_100)
}
