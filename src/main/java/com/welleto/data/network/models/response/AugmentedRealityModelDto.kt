package com.welleto.data.network.models.response

import kotlinx.serialization.Serializable

/** A model file for "view in space"; width and height are in percent of one metre. */
@Serializable
data class AugmentedRealityModelDto(
    val url: String? = null,
    val width: Double? = null,
    val height: Double? = null,
)
