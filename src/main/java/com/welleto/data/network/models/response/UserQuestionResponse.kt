package com.welleto.data.network.models.response

/** error: 0 stored, with the id of the question's thread. */
data class UserQuestionResponse(val error: Int?, val userQuestionId: String?)
