/*
 * Binds a caller-owned ExoPlayer to a 16:9 surface on a pager page and keeps the player in line
 * with this composable's inputs. Separate effects set the media item and repeat mode, the volume,
 * and pause or play, each keyed on what it depends on. A player listener mirrors playWhenReady
 * into local state for the play/pause label. Disposal detaches the listener and, unless told to
 * keep the player, stops it; this code never releases the player.
 */
package com.welleto.presentation.ui.stepsScreen.components.steps

import android.view.SurfaceView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.welleto.R
import com.welleto.presentation.theme.AppTheme

/**
 * Plays a step's video on its player. It starts by itself when autoPlay is set, pauses while
 * isPlaying or isCurrentPage is false, loops when isAutomatic, and a tap (or the play/pause control
 * shown with showProgress) toggles it. Leaving the composition stops the player unless
 * keepPlayerOnDispose.
 */
@Composable
fun PagerVideoPlayer(
    modifier: Modifier = Modifier,
    videoUrl: String,
    exoPlayer: ExoPlayer,
    isPlaying: Boolean,
    autoPlay: Boolean = false,
    isMuted: Boolean = false,
    isAutomatic: Boolean = false,
    showProgress: Boolean = true,
    isCurrentPage: Boolean = true,
    keepPlayerOnDispose: Boolean = false,
) {
    // Keyed on the player, so a different player starts from its own playWhenReady; the listener
    // below keeps the value current.
    var playing by remember(exoPlayer) { mutableStateOf(exoPlayer.playWhenReady) }

    LaunchedEffect(exoPlayer, videoUrl) {
        // Compares the current item's URI with videoUrl, so a player that already holds this video
        // is not reset to the start by a new setMediaItem.
        if (exoPlayer.currentMediaItem?.localConfiguration?.uri?.toString() != videoUrl) {
            exoPlayer.setMediaItem(MediaItem.fromUri(videoUrl))
        }
        // Prepares only from the idle state, for example after stop() ran on an earlier dispose; a
        // player that is already buffering or ready is left alone.
        if (exoPlayer.playbackState == Player.STATE_IDLE) exoPlayer.prepare()
        exoPlayer.repeatMode = if (isAutomatic) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
    }
    LaunchedEffect(exoPlayer, isMuted) { exoPlayer.volume = if (isMuted) 0f else 1f }
    LaunchedEffect(exoPlayer, isPlaying, isCurrentPage) {
        // Pausing wins whenever either flag is false. When both are true, the video starts only
        // with autoPlay; otherwise a tap starts it.
        if (!isPlaying || !isCurrentPage) exoPlayer.pause() else if (autoPlay) exoPlayer.play()
    }
    DisposableEffect(exoPlayer) {
        val listener = object : Player.Listener {
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                playing = playWhenReady
            }
        }
        exoPlayer.addListener(listener)
        onDispose {
            exoPlayer.removeListener(listener)
            // With keepPlayerOnDispose, the player keeps its media and playback state after this
            // view leaves.
            if (!keepPlayerOnDispose) exoPlayer.stop()
        }
    }

    // Decides from the player's own playWhenReady rather than the local copy, so each tap flips
    // the player's actual state.
    val toggle = { if (exoPlayer.playWhenReady) exoPlayer.pause() else exoPlayer.play() }
    Box(modifier = modifier, contentAlignment = Alignment.BottomCenter) {
        // The factory runs once, when the view is created, so the surface is handed to the player
        // a single time.
        AndroidView(
            modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f).clickable(onClick = toggle),
            factory = { context -> SurfaceView(context).also { exoPlayer.setVideoSurfaceView(it) } },
        )
        if (showProgress) {
            TextButton(onClick = toggle, modifier = Modifier.padding(AppTheme.spacing.regular)) {
                Text(
                    text = stringResource(if (playing) R.string.step_video_pause else R.string.step_video_play),
                    color = AppTheme.colors.COLOR_IMAGE_OVERLAY_SECONDARY_100,
                )
            }
        }
    }
}
