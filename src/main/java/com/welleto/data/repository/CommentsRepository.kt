/*
 * Reads and posts the comments of one question, identified by userQuestionId. postComment wraps
 * the plain text in a CommentRequest before sending it.
 */
package com.welleto.data.repository

import com.welleto.data.network.models.request.CommentRequest
import com.welleto.data.network.services.CommentsService
import javax.inject.Inject

class CommentsRepository @Inject constructor(private val commentsService: CommentsService) {
    suspend fun getComments(userQuestionId: String) = commentsService.getComments(userQuestionId)

    suspend fun postComment(userQuestionId: String, text: String) =
        commentsService.postComment(userQuestionId, CommentRequest(text))
}
