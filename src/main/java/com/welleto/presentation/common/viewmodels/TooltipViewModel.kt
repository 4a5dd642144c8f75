/*
 * Tracks which tip of a step is open and plays that tip's audio with at most one ExoPlayer at a
 * time. Start builds a fresh player and marks LOADING. The listener turns LOADING into PLAYING
 * once the player is ready, and the end of playback or an error releases the player and returns to
 * STOPPED. Play and Pause act only on an existing player.
 */
package com.welleto.presentation.common.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.welleto.presentation.common.states.AudioPlayerEvent
import com.welleto.presentation.common.states.AudioPlayerState
import com.welleto.presentation.common.states.TooltipState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** The open tip of a step, and the playing of its audio. */
class TooltipViewModel(private val context: Context) : ViewModel() {
    private val _tooltipState = MutableStateFlow(TooltipState())
    val tooltipState = _tooltipState.asStateFlow()

    private val _audioPlayerState = MutableStateFlow(AudioPlayerState.STOPPED)
    val audioPlayerState = _audioPlayerState.asStateFlow()

    private var player: ExoPlayer? = null

    private val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                // Only LOADING is advanced, so a pause made before the player is ready, or a later
                // READY after buffering, does not force PLAYING.
                Player.STATE_READY -> if (_audioPlayerState.value == AudioPlayerState.LOADING) {
                    _audioPlayerState.value = AudioPlayerState.PLAYING
                }
                Player.STATE_ENDED -> stop()
            }
        }

        override fun onPlayerError(error: PlaybackException) = stop()
    }

    fun updateHideIcons(hide: Boolean) = _tooltipState.update { it.copy(hideIcons = hide) }

    fun updateIsTooltipOpen(open: Boolean) = _tooltipState.update { it.copy(isTooltipOpen = open) }

    /** Opens the tip at index in the current step's tips. */
    fun openTooltip(index: Int) = _tooltipState.update { it.copy(isTooltipOpen = true, tooltipIndex = index) }

    fun updateShowAaqDialog(show: Boolean) = _tooltipState.update { it.copy(showAaqDialog = show) }

    fun onAction(event: AudioPlayerEvent) {
        when (event) {
            is AudioPlayerEvent.Start -> {
                // A tip with no audio URL leaves any current playback running.
                val url = event.url ?: return
                // The previous player is released first so that two never play at once.
                stop()
                player = ExoPlayer.Builder(context).build().apply {
                    addListener(listener)
                    setMediaItem(MediaItem.fromUri(url))
                    prepare()
                    play()
                }
                _audioPlayerState.value = AudioPlayerState.LOADING
            }
            AudioPlayerEvent.Play -> player?.let {
                it.play()
                _audioPlayerState.value = AudioPlayerState.PLAYING
            }
            AudioPlayerEvent.Pause -> player?.let {
                it.pause()
                _audioPlayerState.value = AudioPlayerState.PAUSED
            }
        }
    }

    private fun stop() {
        player?.release()
        player = null
        _audioPlayerState.value = AudioPlayerState.STOPPED
    }

    /**
     * Releasing here frees the player when this ViewModel is cleared.
     */
    override fun onCleared() = stop()
}
