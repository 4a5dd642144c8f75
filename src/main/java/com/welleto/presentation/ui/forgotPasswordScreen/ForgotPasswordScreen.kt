/*
 * Shows the forgot-password form inside AuthForm, driven by ForgotPasswordViewModel's state. The
 * e-mail field writes into that state, the button calls sendReset, and the loading flag disables
 * the button while a request runs. Alerts come from the state's string resource ids.
 */
package com.welleto.presentation.ui.forgotPasswordScreen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.welleto.R
import com.welleto.presentation.common.components.AuthForm
import com.welleto.presentation.common.components.DefaultTextField
import com.welleto.presentation.common.components.FillButton
import com.welleto.presentation.navigation.LocalNavController

/**
 * The ViewModel defaults to one from hiltViewModel, scoped to this navigation entry.
 */
@Composable
fun ForgotPasswordScreen(viewModel: ForgotPasswordViewModel = hiltViewModel()) {
    // As a delegated local, state is read again each time it is used, so isDone inside
    // onDismissAlert reflects the latest collected value.
    val state by viewModel.state.collectAsState()
    val navController = LocalNavController.current

    AuthForm(
        headingRes = R.string.forgot_password_title,
        bodyRes = R.string.forgot_password_text,
        isLoading = state.isLoading,
        isAlertVisible = state.isAlertVisible,
        alertMsg = state.alertMsgStringResId,
        alertTitle = state.alertTitleStringResId,
        // Once the reset is sent, closing its alert returns to login.
        onDismissAlert = {
            viewModel.dismissAlert()
            if (state.isDone) navController.popBackStack()
        },
    ) {
        DefaultTextField(
            modifier = Modifier.fillMaxWidth(),
            value = state.email,
            onValueChange = viewModel::updateEmail,
            placeholder = stringResource(R.string.auth_input_email),
        )
        FillButton(
            onClick = viewModel::sendReset,
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.forgot_password_button),
            enabled = !state.isLoading,
        )
    }
}
