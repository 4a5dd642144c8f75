/*
 * Holds sign-up form state and requests a registration OTP. The update functions write email, full
 * name and password into a StateFlow. sendRegistrationCode checks those fields in order, raises an
 * alert for the first one that fails, and otherwise calls the repository, publishing Loading and
 * then Success or Error on a LiveData. dismissAlert and resetSendRegistrationOtpResponse return
 * the alert and the result to their idle values.
 */
package com.welleto.presentation.ui.signupScreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welleto.R
import com.welleto.data.network.models.request.SendRegistrationOtpRequest
import com.welleto.data.network.models.response.BaseResponse
import com.welleto.data.network.models.response.SendRegistrationOtpResponse
import com.welleto.data.pref.DataStoreManager
import com.welleto.data.repository.AuthRepository
import com.welleto.presentation.common.states.SignUpState
import com.welleto.presentation.util.isEmailValid
import com.welleto.presentation.util.isUsernameValid
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SignUpViewModel(
    private val authRepository: AuthRepository,
    private val dataStoreManager: DataStoreManager
) : ViewModel() {


    /**
     * One state object holds the form fields, the alert fields and the resend cooldown; update
     * applies each copy atomically.
     */
    private val _signupState = MutableStateFlow(SignUpState())
    val signupState = _signupState.asStateFlow()

    private var isUserAuthenticated: Boolean = false


    init {
        viewModelScope.launch {
            isUserAuthenticated = dataStoreManager.getAuthInfo().first().isAuthenticated()
        }
    }



    /**
     * Both arguments are string resource ids, and the title defaults to null.
     */
    private fun showAlert(alertMsg: Int, alertTitle: Int? = null) {
        _signupState.update {
            it.copy(
                isErrorAlertVisible = true,
                alertTitleStringResId = alertTitle,
                alertMsgStringResId = alertMsg
            )
        }
    }

    private fun updateEmailState(email: String) {
        _signupState.update {
            it.copy(
                email = email
            )
        }
    }

    private fun updateFullNameState(fullname: String) {
        _signupState.update {
            it.copy(
                fullName = fullname
            )
        }
    }

    private fun updatePasswordState(pass: String) {
        _signupState.update {
            it.copy(
                password = pass
            )
        }
    }

    /**
     * Clears visibility and title and sets the message id back to 0.
     */
    fun dismissAlert() {
        _signupState.update {
            it.copy(
                isErrorAlertVisible = false,
                alertTitleStringResId = null,
                alertMsgStringResId = 0
            )
        }
    }


    /**
     * Null means no request has started or the last result was reset.
     */
    private val _sendRegistrationOtpResponse =
        MutableLiveData<BaseResponse<SendRegistrationOtpResponse>?>(null)
    val sendRegistrationOtpResponse
        get() = _sendRegistrationOtpResponse

    fun resetSendRegistrationOtpResponse() {
        _sendRegistrationOtpResponse.value = null
    }

    /**
     * Checks run in order: email, then full name, then a password of at least 5 characters. Only
     * the first failure raises an alert, and no request is sent; for example, a bad email with a
     * short password shows only the email alert.
     */
    fun sendRegistrationCode() {
        if (!isEmailValid(signupState.value.email)) {
            showAlert(R.string.general_input_email_validation_description, R.string.general_input_email_validation_title)
            return
        } else if (!isUsernameValid(signupState.value.fullName)) {
            showAlert(
                R.string.sign_up_input_name_validation_description,
                R.string.sign_up_input_name_validation_title
            )
            return
        } else if (signupState.value.password.length < 5) {
            showAlert(
                R.string.sign_up_input_password_validation_description,
                R.string.sign_up_input_password_validation_title
            )
            return
        } else {

            viewModelScope.launch {
                // Loading is set before the request so observers can show progress while it runs.
                _sendRegistrationOtpResponse.value = BaseResponse.Loading()
                try {
                    // The email is read from the current state, which passed validation just
                    // above.
                    val response = authRepository.sendRegistrationOtp(
                        SendRegistrationOtpRequest(
                            appId = "YOUR_APP_ID",
                            email = signupState.value.email
                        )
                    )
                    if (response.isSuccessful) {
                        val data = response.body()
                        // Error codes 0 and -3 count as sent, -7 as an existing email
                        if (data?.error == 0 || data?.error == -3) {
                            // The cooldown is stored before Success is posted, so an observer
                            // reacting to Success already sees it.
                            _signupState.update {
                                it.copy(
                                    resendCooldownInSeconds = data.resendCooldownInSeconds
                                )
                            }
                            _sendRegistrationOtpResponse.value =
                                BaseResponse.Success(data)
                        } else if(data?.error == -7) {
                            _sendRegistrationOtpResponse.value =
                                BaseResponse.Error(data.error.toString())
                            showAlert(R.string.sign_up_error_email_exists_description, R.string.sign_up_error_email_exists_title)
                        } else {
                            // Any other code, or a null body, gives an Error whose text is the
                            // code or "null".
                            _sendRegistrationOtpResponse.value =
                                BaseResponse.Error(data?.error.toString())
                            showAlert(R.string.general_error)
                        }

                    } else {
                        // For a non-successful HTTP response, the Error carries the response's
                        // status message.
                        _sendRegistrationOtpResponse.value =
                            BaseResponse.Error(response.message())
                        showAlert(R.string.general_error)

                    }
                } catch (e: Exception) {
                    // A thrown exception becomes an Error with its message, which may be null, and
                    // shows the general alert.
                    _sendRegistrationOtpResponse.value = BaseResponse.Error(e.message)
                    showAlert(R.string.general_error)

                }
            }

        }

    }

    /**
     * The public setters only forward to the private updaters; validation happens only in
     * sendRegistrationCode.
     */
    fun updateEmail(email: String) {
        updateEmailState(email)
    }

    fun updateFullName(fullName: String) {
        updateFullNameState(fullName)
    }

    fun updatePassword(pass: String) {
        updatePasswordState(pass)
    }
}
