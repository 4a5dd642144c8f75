/*
 * Retrofit endpoints for sign-up, sign-in and password reset. Sign-up takes two calls in order:
 * sendRegistrationOtp first, then register with the received code in RegisterRequest. Outcomes
 * come back in each body's error field as well as in the HTTP status.
 */
package com.welleto.data.network.services

import com.welleto.data.network.models.request.ForgotPasswordRequest
import com.welleto.data.network.models.request.LoginRequest
import com.welleto.data.network.models.request.RegisterRequest
import com.welleto.data.network.models.request.SendRegistrationOtpRequest
import com.welleto.data.network.models.response.AuthResponse
import com.welleto.data.network.models.response.ErrorResponse
import com.welleto.data.network.models.response.SendRegistrationOtpResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthService {
    /**
     * An error of -3 means an earlier code is still valid, and -7 means the e-mail is already
     * registered.
     */
    @POST("auth/registration-otp")
    suspend fun sendRegistrationOtp(@Body request: SendRegistrationOtpRequest): Response<SendRegistrationOtpResponse>

    @POST("auth/register")
    suspend fun register(@Body request: RegisterRequest): Response<AuthResponse>

    /**
     * AuthResponse.toAuthInfo turns the answer's token, user and permissions into the form
     * DataStoreManager stores.
     */
    @POST("auth/login")
    suspend fun login(@Body request: LoginRequest): Response<AuthResponse>

    @POST("auth/forgot-password")
    suspend fun forgotPassword(@Body request: ForgotPasswordRequest): Response<ErrorResponse>
}
