/*
 * Builds the sign-in form from LoginViewModel's state inside the shared AuthForm: two text fields,
 * a sign-in button and links to password recovery and sign-up. Typing goes to the view model
 * through updateEmail and updatePassword, the button calls login, and alerts are shown and
 * dismissed through the same state. Navigation to the main app is driven by state.isDone rather
 * than by the button, so it happens only once the view model marks sign-in as done.
 */
package com.welleto.presentation.ui.loginScreen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import com.welleto.presentation.navigation.NavItem
import com.welleto.presentation.theme.AppTheme

@Composable
fun LoginScreen(viewModel: LoginViewModel = hiltViewModel()) {
    val state by viewModel.state.collectAsState()
    val navController = LocalNavController.current

    // A successful sign-in replaces the whole auth flow with the main app.
    LaunchedEffect(state.isDone) {
        // The effect runs on first composition and on every change of isDone; the check means only
        // a change to true navigates.
        if (state.isDone) navController.navigate(NavItem.MainApp) { popUpTo(navController.graph.id) { inclusive = true } }
    }

    AuthForm(
        headingRes = R.string.login_title,
        bodyRes = R.string.login_text,
        isLoading = state.isLoading,
        isAlertVisible = state.isAlertVisible,
        alertMsg = state.alertMsgStringResId,
        alertTitle = state.alertTitleStringResId,
        onDismissAlert = viewModel::dismissAlert,
        hasNavBack = false,
    ) {
        DefaultTextField(
            modifier = Modifier.fillMaxWidth(),
            value = state.email,
            onValueChange = viewModel::updateEmail,
            placeholder = stringResource(R.string.auth_input_email),
        )
        DefaultTextField(
            modifier = Modifier.fillMaxWidth(),
            value = state.password,
            onValueChange = viewModel::updatePassword,
            placeholder = stringResource(R.string.auth_input_password),
            isPassword = true,
        )
        // Disabled while a request runs, so repeated taps can't start a second sign-in.
        FillButton(
            onClick = viewModel::login,
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.login_button),
            enabled = !state.isLoading,
        )
        // Both links push onto the back stack without popping anything, so back returns to this
        // form.
        TextButton(onClick = { navController.navigate(NavItem.ForgotPassword) }) {
            Text(stringResource(R.string.login_forgot_password), color = AppTheme.colors.COLOR_TEXT_ACCENT_100)
        }
        TextButton(onClick = { navController.navigate(NavItem.Signup(isExternalRegistration = false)) }) {
            Text(stringResource(R.string.login_sign_up), color = AppTheme.colors.COLOR_TEXT_ACCENT_100)
        }
    }
}
