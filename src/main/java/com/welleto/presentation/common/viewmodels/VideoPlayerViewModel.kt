package com.welleto.presentation.common.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.media3.exoplayer.ExoPlayer

/** One player per step, so a video keeps its place between the step and its expanded view. */
class VideoPlayerViewModel(private val context: Context) : ViewModel() {
    private val players = mutableMapOf<Int, ExoPlayer>()

    fun createAndGet(stepId: Int): ExoPlayer = players.getOrPut(stepId) { ExoPlayer.Builder(context).build() }

    override fun onCleared() = players.values.forEach { it.release() }
}
