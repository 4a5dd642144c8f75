package com.welleto.presentation.common.states

import android.graphics.Bitmap
import com.welleto.data.network.models.enums.EUserPermission
import com.welleto.data.network.models.response.PositionTipDto

/** The guide being followed; image is the photo of the finished project, once taken. */
data class LessonDefinitionState(
    val lessonDefinitionId: String? = null,
    val lessonDefinitionName: String? = null,
    val lessonVersionId: String? = null,
    val image: Bitmap? = null,
)

/** hasMaterials: the guide opens with a materials step, which belongs to no group. */
data class GuideUIState(
    val hasMaterials: Boolean = false,
    val showPermissionsAlert: Boolean = false,
    val alertPermission: EUserPermission? = null,
)

data class TooltipState(
    val isTooltipOpen: Boolean = false,
    val tooltipIndex: Int = 0,
    val hideIcons: Boolean = false,
    val showAaqDialog: Boolean = false,
)

enum class AudioPlayerState { PLAYING, PAUSED, STOPPED, LOADING }

sealed class AudioPlayerEvent {
    data class Start(val tooltip: PositionTipDto, val url: String?, val title: String) : AudioPlayerEvent()
    data object Play : AudioPlayerEvent()
    data object Pause : AudioPlayerEvent()
}
