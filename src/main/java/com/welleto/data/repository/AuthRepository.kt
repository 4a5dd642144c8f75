package com.welleto.data.repository

import com.welleto.data.network.services.AuthService
import javax.inject.Inject

class AuthRepository @Inject constructor(private val authService: AuthService)
