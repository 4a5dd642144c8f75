package com.welleto.presentation.ui.otpVerification

import androidx.lifecycle.viewModelScope
import com.welleto.R
import com.welleto.data.network.models.request.RegisterRequest
import com.welleto.data.network.models.request.SendRegistrationOtpRequest
import com.welleto.data.pref.DataStoreManager
import com.welleto.data.repository.AuthRepository
import com.welleto.presentation.common.viewmodels.AuthFormViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OTPVerificationViewModel(
    private val authRepository: AuthRepository,
    private val dataStoreManager: DataStoreManager
) : AuthFormViewModel() {
    private var cooldown: Job? = null

    /** Keeps up to four digits, as many as the code field shows. */
    fun updateCode(code: String) = formState.update { it.copy(code = code.filter(Char::isDigit).take(4)) }

    /** Counts the seconds down until a new code may be asked for. */
    fun startCooldown(seconds: Int) {
        cooldown?.cancel()
        cooldown = viewModelScope.launch {
            for (left in seconds downTo 0) {
                formState.update { it.copy(resendCooldownInSeconds = left) }
                if (left > 0) delay(1000)
            }
        }
    }

    /** Registers the account with the entered code, which signs the user in; a wrong code shows its alert. */
    fun verify(email: String, name: String, password: String) {
        request {
            val response = authRepository.register(RegisterRequest(email, name, password, state.value.code)).bodyOrThrow()
            if (!signIn(response, dataStoreManager)) {
                showAlert(R.string.otp_wrong_code_description, R.string.otp_wrong_code_title)
            }
        }
    }

    fun resendCode(email: String) {
        request {
            val response = authRepository.sendRegistrationOtp(SendRegistrationOtpRequest(appId = "YOUR_APP_ID", email = email)).bodyOrThrow()
            if (response.error == 0 || response.error == -3) startCooldown(response.resendCooldownInSeconds)
            else showAlert(R.string.general_error)
        }
    }
}
