package com.welleto.data.network.models.response

/** A message in a question's thread: an answer or the user's reply; createdAt is an ISO-8601 instant. */
data class CommentDto(val id: String?, val text: String?, val author: String?, val createdAt: String?)
