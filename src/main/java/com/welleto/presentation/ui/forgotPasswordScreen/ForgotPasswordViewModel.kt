/*
 * Sends a password-reset request through AuthFormViewModel's shared form, checking the e-mail
 * first and turning the answer into an alert.
 */
package com.welleto.presentation.ui.forgotPasswordScreen

import com.welleto.R
import com.welleto.data.network.models.request.ForgotPasswordRequest
import com.welleto.data.repository.AuthRepository
import com.welleto.presentation.common.viewmodels.AuthFormViewModel
import kotlinx.coroutines.flow.update

class ForgotPasswordViewModel(private val authRepository: AuthRepository) : AuthFormViewModel() {

    /** Asks the backend to send a reset to the entered e-mail and says whether it went out. */
    fun sendReset() {
        if (!hasValidEmail()) return
        request {
            val response = authRepository.forgotPassword(ForgotPasswordRequest(state.value.email)).bodyOrThrow()
            // An error of 0 means the reset went out, and isDone then lets the screen return to
            // login once the alert is closed; any other code is treated as an unknown e-mail.
            if (response.error == 0) {
                showAlert(R.string.forgot_password_sent_description, R.string.forgot_password_sent_title)
                formState.update { it.copy(isDone = true) }
            } else {
                showAlert(R.string.forgot_password_unknown_email_description, R.string.forgot_password_unknown_email_title)
            }
        }
    }
}
