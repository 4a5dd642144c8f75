package com.welleto.data.network.models.response

import com.welleto.data.network.models.enums.ETipType

data class PositionTipDto(
    val type: ETipType?,
    val url: String?,
    val tipData: List<TipDataDto>,
    /** Where the tip sits on the step's image, as fractions of its width and height. */
    val x: Float = 0.5f,
    val y: Float = 0.5f,
    /** The tip read aloud, where the guide has it. */
    val audioUrl: String? = null,
)

data class TipDataDto(val tipText: String?, val tipResource: TipResourceDto?)

data class TipResourceDto(val url: String?)
