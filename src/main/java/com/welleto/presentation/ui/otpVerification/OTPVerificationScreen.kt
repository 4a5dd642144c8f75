/*
 * Shows the code-entry form for a pending sign-up and leaves for the main app once the view model
 * reports the registration done. State flows one way: the screen collects the view model's state,
 * and field edits, the verify button and the resend button go back as calls that carry the email,
 * username and password the screen was opened with. The cooldown from the navigation argument
 * starts the countdown, and the remaining seconds decide whether the wait text or the resend
 * button shows.
 */
package com.welleto.presentation.ui.otpVerification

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
import com.welleto.presentation.common.components.FillButton
import com.welleto.presentation.navigation.LocalNavController
import com.welleto.presentation.navigation.NavItem
import com.welleto.presentation.theme.AppTheme
import com.welleto.presentation.ui.otpVerification.components.OTPField

/** Asks for the 4-digit code sent to email; resending is offered once the cooldown has run out. */
@Composable
fun OTPVerificationScreen(
    email: String,
    username: String,
    password: String,
    resendCooldown: Int,
    viewModel: OTPVerificationViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsState()
    val navController = LocalNavController.current

    // Keyed on Unit, so the countdown starts once per entry into the composition and not on each
    // recomposition; a later cooldown after a resend is started inside the view model.
    LaunchedEffect(Unit) { viewModel.startCooldown(resendCooldown) }
    LaunchedEffect(state.isDone) {
        // Popping up to the graph's own id, inclusive, clears the whole back stack, so Back from
        // the main app cannot return to the sign-up screens.
        if (state.isDone) navController.navigate(NavItem.MainApp) { popUpTo(navController.graph.id) { inclusive = true } }
    }

    AuthForm(
        headingRes = R.string.otp_title,
        bodyRes = R.string.otp_text,
        isLoading = state.isLoading,
        isAlertVisible = state.isAlertVisible,
        alertMsg = state.alertMsgStringResId,
        alertTitle = state.alertTitleStringResId,
        onDismissAlert = viewModel::dismissAlert,
    ) {
        OTPField(code = state.code, onValueChange = viewModel::updateCode)
        // Enabled only with exactly four digits and no request in flight; for example, "123" keeps
        // it disabled.
        FillButton(
            onClick = { viewModel.verify(email, username, password) },
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.otp_button),
            enabled = state.code.length == 4 && !state.isLoading,
        )
        // The countdown's last step writes 0, which swaps the wait text for the resend button.
        if (state.resendCooldownInSeconds > 0) {
            Text(
                stringResource(R.string.otp_resend_wait, state.resendCooldownInSeconds),
                style = AppTheme.typography.regular,
                color = AppTheme.colors.COLOR_TEXT_MAIN_100,
            )
        } else {
            TextButton(onClick = { viewModel.resendCode(email) }, enabled = !state.isLoading) {
                Text(stringResource(R.string.otp_resend), color = AppTheme.colors.COLOR_TEXT_ACCENT_100)
            }
        }
    }
}
