package com.welleto.data.repository

import com.welleto.data.network.services.UserQuestionService
import javax.inject.Inject

class UserQuestionRepository @Inject constructor(private val userQuestionService: UserQuestionService)
