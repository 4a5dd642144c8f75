package com.welleto.data.repository

import com.welleto.data.network.services.CommentsService
import javax.inject.Inject

class CommentsRepository @Inject constructor(private val commentsService: CommentsService)
