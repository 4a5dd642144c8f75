package com.welleto.data.network.models.request

import com.welleto.data.network.models.enums.EExternalTrafficSource

/** A user leaving a guide for outside content (a link, or the support dialog when url is null). */
data class ExternalTrafficRequest(
    val source: EExternalTrafficSource,
    val url: String?,
    val lessonDefinitionId: String?,
    val lessonVersionId: String?,
    val stepNumber: Int,
)
