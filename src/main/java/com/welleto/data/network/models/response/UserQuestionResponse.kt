package com.welleto.data.network.models.response

/** error: 0 stored, with the id of the question's thread. */
data class UserQuestionResponse(val error: Int?, val userQuestionId: String?)

/** A question of the signed-in user; the dates are ISO-8601 instants. */
data class UserQuestionDto(val id: String?, val question: String?, val createdAt: String?, val lastMessageAt: String?)
