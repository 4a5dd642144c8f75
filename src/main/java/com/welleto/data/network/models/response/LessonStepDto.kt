/*
 * One step of a lesson version inside GuideResponse, with its media, extra texts and positioned
 * tips.
 */
package com.welleto.data.network.models.response

import com.welleto.data.network.models.enums.ResourceType

data class LessonStepDto(
    val stepId: Int,
    val resources: List<StepResourceDto>? = null,
    val extraData: StepExtraDataDto? = null,
    val tips: List<PositionTipDto>? = null,
    val autoPlay: Boolean? = null,
    val muted: Boolean? = null,
)

/**
 * The kind and address of one media item; either may be missing.
 */
data class StepResourceDto(val type: ResourceType?, val url: String?)

data class StepExtraDataDto(val extraDataMaterials: String?, val extraDataQuestion: String?)
