package com.welleto.data.repository

import com.welleto.data.network.services.UserProjectService
import javax.inject.Inject

class UserProjectRepository @Inject constructor(private val userProjectService: UserProjectService)
