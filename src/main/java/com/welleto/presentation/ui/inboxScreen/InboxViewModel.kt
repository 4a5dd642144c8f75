/*
 * Holds the inbox list and reloads it through the repository whenever asked.
 */
package com.welleto.presentation.ui.inboxScreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welleto.data.network.models.response.UserQuestionDto
import com.welleto.data.repository.UserQuestionRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class InboxViewModel(private val userQuestionRepository: UserQuestionRepository) : ViewModel() {
    /** Null until loaded; a failed request gives an empty list. */
    private val _questions = MutableStateFlow<List<UserQuestionDto>?>(null)
    val questions = _questions.asStateFlow()

    fun loadQuestions() {
        viewModelScope.launch {
            // runCatching turns any failure, and a null body, into an empty list; overlapping
            // calls each launch a coroutine and the last to finish wins.
            _questions.value = runCatching { userQuestionRepository.getUserQuestions().body() }.getOrNull().orEmpty()
        }
    }
}
