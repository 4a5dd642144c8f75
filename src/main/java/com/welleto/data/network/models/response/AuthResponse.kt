package com.welleto.data.network.models.response

import com.welleto.data.pref.AuthInfo

/** error: 0 signed in; -1 unknown e-mail, -2 wrong password, -4 wrong or expired code. */
data class AuthResponse(val error: Int?, val token: String?, val user: UserDto?) {
    fun toAuthInfo() = AuthInfo(token, user?.email, user?.name, user?.permissions.orEmpty().toSet())
}

data class UserDto(val email: String?, val name: String?, val permissions: List<String>?)

/** An answer that carries only its error code; 0 is success. */
data class ErrorResponse(val error: Int?)
