package com.welleto.data.network.models.request

data class LoginRequest(val email: String, val password: String)

/** Registers the account once the e-mail's one-time code is known. */
data class RegisterRequest(val email: String, val name: String, val password: String, val code: String)

data class ForgotPasswordRequest(val email: String)
