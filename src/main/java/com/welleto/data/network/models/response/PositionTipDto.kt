package com.welleto.data.network.models.response

import com.welleto.data.network.models.enums.ETipType

data class PositionTipDto(
    val type: ETipType?,
    val url: String?,
    val tipData: List<TipDataDto>,
)

data class TipDataDto(val tipText: String?, val tipResource: TipResourceDto?)

data class TipResourceDto(val url: String?)
