/*
 * Collects email, name and password for sign-up, asks the view model to send a registration code,
 * and moves on to code verification once that request succeeds. When an external registration URL
 * is given, it replaces itself with the in-app browser on that page and draws no form. The form
 * fields live in a state flow, while the send request's progress arrives as LiveData of
 * BaseResponse. Loading drives the spinner and the button, and Success triggers navigation after
 * the response is reset.
 */
package com.welleto.presentation.ui.signupScreen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.welleto.R
import com.welleto.data.network.models.response.BaseResponse
import com.welleto.presentation.common.components.AuthForm
import com.welleto.presentation.common.components.DefaultTextField
import com.welleto.presentation.common.components.FillButton
import com.welleto.presentation.navigation.LocalNavController
import com.welleto.presentation.navigation.NavItem

/**
 * The sign-up form; once the code is sent it goes on to code verification. With an external
 * registration the given page opens in the in-app browser instead.
 */
@Composable
fun SignupScreen(
    isExternalRegistration: Boolean,
    externalRegistrationUrl: String?,
    viewModel: SignUpViewModel = hiltViewModel(),
) {
    val navController = LocalNavController.current
    // Both the flag and a non-null URL are needed; a set flag with a null URL falls through to the
    // normal form.
    if (isExternalRegistration && externalRegistrationUrl != null) {
        LaunchedEffect(Unit) {
            navController.navigate(NavItem.WebBrowser(externalRegistrationUrl)) {
                // Removing Signup inclusively means Back from the browser goes to whatever was
                // below sign-up, not back here.
                popUpTo<NavItem.Signup> { inclusive = true }
            }
        }
        // Returns right after scheduling the effect, so on this path the form state is never
        // collected and no fields are drawn.
        return
    }
    val state by viewModel.signupState.collectAsState()
    val response by viewModel.sendRegistrationOtpResponse.observeAsState()

    LaunchedEffect(response) {
        if (response is BaseResponse.Success) {
            // Reset before navigating, so that coming back to this screen with the same LiveData
            // does not see Success again and jump forward a second time.
            viewModel.resetSendRegistrationOtpResponse()
            // Passes the entered credentials and the cooldown held in the form state to the
            // verification screen, which starts its countdown from that value.
            navController.navigate(
                NavItem.OTPVerification(state.email, state.fullName, state.password, state.resendCooldownInSeconds)
            )
        }
    }

    AuthForm(
        headingRes = R.string.sign_up_title,
        bodyRes = R.string.sign_up_text,
        isLoading = response is BaseResponse.Loading,
        isAlertVisible = state.isErrorAlertVisible,
        alertMsg = state.alertMsgStringResId,
        alertTitle = state.alertTitleStringResId,
        onDismissAlert = viewModel::dismissAlert,
    ) {
        DefaultTextField(
            modifier = Modifier.fillMaxWidth(),
            value = state.email,
            onValueChange = viewModel::updateEmail,
            placeholder = stringResource(R.string.auth_input_email),
        )
        DefaultTextField(
            modifier = Modifier.fillMaxWidth(),
            value = state.fullName,
            onValueChange = viewModel::updateFullName,
            placeholder = stringResource(R.string.sign_up_input_name),
        )
        DefaultTextField(
            modifier = Modifier.fillMaxWidth(),
            value = state.password,
            onValueChange = viewModel::updatePassword,
            placeholder = stringResource(R.string.auth_input_password),
            isPassword = true,
        )
        // Disabled only while Loading; an Error or a null response leaves it enabled, so the user
        // can retry.
        FillButton(
            onClick = viewModel::sendRegistrationCode,
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.sign_up_button),
            enabled = response !is BaseResponse.Loading,
        )
    }
}
