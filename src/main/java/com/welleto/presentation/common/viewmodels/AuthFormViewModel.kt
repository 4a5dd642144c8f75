package com.welleto.presentation.common.viewmodels

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welleto.R
import com.welleto.data.network.models.response.AuthResponse
import com.welleto.data.pref.DataStoreManager
import com.welleto.presentation.common.states.AuthFormState
import com.welleto.presentation.util.isEmailValid
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.Response

/** Shared form logic of the auth screens: fields, the alert, and one request at a time. */
abstract class AuthFormViewModel : ViewModel() {
    protected val formState = MutableStateFlow(AuthFormState())
    val state = formState.asStateFlow()

    fun updateEmail(email: String) = formState.update { it.copy(email = email) }

    fun updatePassword(password: String) = formState.update { it.copy(password = password) }

    fun dismissAlert() = formState.update {
        it.copy(isAlertVisible = false, alertTitleStringResId = null, alertMsgStringResId = 0)
    }

    protected fun showAlert(@StringRes alertMsg: Int, @StringRes alertTitle: Int? = null) = formState.update {
        it.copy(isAlertVisible = true, alertTitleStringResId = alertTitle, alertMsgStringResId = alertMsg)
    }

    /** False, with the e-mail alert shown, when the entered e-mail is not valid. */
    protected fun hasValidEmail(): Boolean = isEmailValid(state.value.email).also { valid ->
        if (!valid) showAlert(R.string.general_input_email_validation_description, R.string.general_input_email_validation_title)
    }

    /** Runs block while loading is shown; a failed call (thrown, or not 2xx) shows the general error. */
    protected fun request(block: suspend () -> Unit) {
        viewModelScope.launch {
            formState.update { it.copy(isLoading = true) }
            try {
                block()
            } catch (e: Exception) {
                showAlert(R.string.general_error)
            }
            formState.update { it.copy(isLoading = false) }
        }
    }

    protected fun <T> Response<T>.bodyOrThrow(): T = body()?.takeIf { isSuccessful } ?: error(message())

    /** Stores a successful sign-in and ends the form; false when the answer is an error. */
    protected suspend fun signIn(response: AuthResponse, dataStoreManager: DataStoreManager): Boolean {
        if (response.error != 0 || response.token.isNullOrEmpty()) return false
        dataStoreManager.saveAuthInfo(response.toAuthInfo())
        formState.update { it.copy(isDone = true) }
        return true
    }
}
