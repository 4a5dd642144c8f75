package com.welleto.presentation.common.states

import androidx.annotation.StringRes

/** The form behind login, forgot password and code verification; isDone turns true once it has succeeded. */
data class AuthFormState(
    val email: String = "",
    val password: String = "",
    val code: String = "",
    val isLoading: Boolean = false,
    val isAlertVisible: Boolean = false,
    @StringRes val alertTitleStringResId: Int? = null,
    @StringRes val alertMsgStringResId: Int = 0,
    val resendCooldownInSeconds: Int = 0,
    val isDone: Boolean = false,
)
