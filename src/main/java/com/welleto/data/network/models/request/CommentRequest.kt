/*
 * Body of CommentsRepository.postComment; it carries only the reply text.
 */
package com.welleto.data.network.models.request

data class CommentRequest(val text: String)
