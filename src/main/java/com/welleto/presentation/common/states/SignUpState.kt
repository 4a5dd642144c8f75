/*
 * Holds the sign-up form's entries, its error alert as string resource ids, and a resend cooldown
 * in seconds.
 */
package com.welleto.presentation.common.states

import androidx.annotation.StringRes

data class SignUpState(
    val email: String = "",
    val fullName: String = "",
    val password: String = "",
    val isErrorAlertVisible: Boolean = false,
    @StringRes val alertTitleStringResId: Int? = null,
    @StringRes val alertMsgStringResId: Int = 0,
    val resendCooldownInSeconds: Int = 0,
)
