/*
 * Signs the user in through AuthRepository, using the email and password held in the inherited
 * form state.
 */
package com.welleto.presentation.ui.loginScreen

import com.welleto.R
import com.welleto.data.network.models.request.LoginRequest
import com.welleto.data.pref.DataStoreManager
import com.welleto.data.repository.AuthRepository
import com.welleto.presentation.common.viewmodels.AuthFormViewModel

class LoginViewModel(
    private val authRepository: AuthRepository,
    private val dataStoreManager: DataStoreManager
) : AuthFormViewModel() {

    /** Signs in with the entered e-mail and password; a refused sign-in shows the login alert. */
    fun login() {
        // An invalid email stops here, before any request is made.
        if (!hasValidEmail()) return
        request {
            // Email and password are read from state when the block runs, not when login is
            // called.
            val response = authRepository.login(LoginRequest(state.value.email, state.value.password)).bodyOrThrow()
            if (!signIn(response, dataStoreManager)) {
                showAlert(R.string.login_error_description, R.string.login_error_title)
            }
        }
    }
}
