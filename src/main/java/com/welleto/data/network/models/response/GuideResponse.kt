package com.welleto.data.network.models.response

/** A guide: its lesson definition and the lesson version a user follows. */
data class GuideResponse(
    val lessonDefinitionId: String,
    val lessonDefinitionName: String,
    val lessonVersion: LessonVersionDto,
)

/** The steps in order, and the groups they fall into: each group holds the next stepCount steps. */
data class LessonVersionDto(
    val lessonVersionId: String? = null,
    val groups: List<LessonGroupDto>? = null,
    val steps: List<LessonStepDto> = emptyList(),
)

data class LessonGroupDto(val name: String, val stepCount: Int)

data class AppConfigurationDto(
    val isTextToSpeechEnabled: Boolean = false,
    val askAQuestionAvailable: Boolean = false,
)

/** A guide as a list of guides shows it. */
data class GuideSummaryDto(val lessonDefinitionId: String, val lessonDefinitionName: String)
