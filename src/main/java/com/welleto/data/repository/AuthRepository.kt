/*
 * Forwards each auth call to AuthService with the caller's request object and returns the raw
 * Response. The caller checks both the status and the body's error code. Sign-up needs
 * sendRegistrationOtp before register, because RegisterRequest carries the code from that step.
 */
package com.welleto.data.repository

import com.welleto.data.network.models.request.ForgotPasswordRequest
import com.welleto.data.network.models.request.LoginRequest
import com.welleto.data.network.models.request.RegisterRequest
import com.welleto.data.network.models.request.SendRegistrationOtpRequest
import com.welleto.data.network.services.AuthService
import javax.inject.Inject

class AuthRepository @Inject constructor(private val authService: AuthService) {
    suspend fun sendRegistrationOtp(request: SendRegistrationOtpRequest) = authService.sendRegistrationOtp(request)

    suspend fun register(request: RegisterRequest) = authService.register(request)

    suspend fun login(request: LoginRequest) = authService.login(request)

    suspend fun forgotPassword(request: ForgotPasswordRequest) = authService.forgotPassword(request)
}
