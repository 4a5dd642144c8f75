/*
 * Holds one thread's state in a single StateFlow that loadThread fills, updateReply edits and
 * sendReply extends.
 */
package com.welleto.presentation.ui.messagesScreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welleto.data.network.models.response.CommentDto
import com.welleto.data.network.models.response.UserQuestionDto
import com.welleto.data.repository.CommentsRepository
import com.welleto.data.repository.UserQuestionRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

data class MessagesState(
    val question: UserQuestionDto? = null,
    val comments: List<CommentDto> = emptyList(),
    val reply: String = "",
    val isSending: Boolean = false,
)

/** A question's thread: the question, its answers and replies, and the reply being written. */
class MessagesViewModel(
    private val userQuestionRepository: UserQuestionRepository,
    private val commentsRepository: CommentsRepository,
) : ViewModel() {
    private val _state = MutableStateFlow(MessagesState())
    val state = _state.asStateFlow()

    fun loadThread(userQuestionId: String) {
        viewModelScope.launch {
            runCatching {
                // Both requests run one after the other in one runCatching, so a failure in either
                // leaves the state as it was; a null question body sets question to null and hides
                // the header.
                userQuestionRepository.getUserQuestion(userQuestionId).body() to
                    commentsRepository.getComments(userQuestionId).body().orEmpty()
            }.onSuccess { (question, comments) -> _state.update { it.copy(question = question, comments = comments) } }
        }
    }

    fun updateReply(reply: String) = _state.update { it.copy(reply = reply) }

    /** Posts the reply; once stored it joins the thread and the field empties, else the text stays. */
    fun sendReply(userQuestionId: String) {
        // The text is captured before launching, so edits made while sending don't change what is
        // posted.
        val text = _state.value.reply
        // Set before the coroutine starts, so the send button is disabled before the request goes
        // out.
        _state.update { it.copy(isSending = true) }
        viewModelScope.launch {
            val stored = runCatching { commentsRepository.postComment(userQuestionId, text).body() }.getOrNull()
            // A stored comment without an id counts as a failure. On success, reply is cleared, so
            // anything typed during the send is lost.
            _state.update {
                if (stored?.id == null) it.copy(isSending = false)
                else it.copy(comments = it.comments + stored, reply = "", isSending = false)
            }
        }
    }
}
