/*
 * Gives every auth screen one shared frame. The back button, header and the caller's content stack
 * in a centred, scrolling column. A spinner and the alert are drawn over that column in the same
 * box. The caller owns all state: loading, alert visibility, its texts and dismissal come in as
 * parameters.
 */
package com.welleto.presentation.common.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.welleto.presentation.navigation.LocalNavController
import com.welleto.presentation.theme.AppTheme

/**
 * The frame of the auth screens: back button, header, the screen's fields and buttons, a spinner
 * while a request runs and the form's alert.
 */
@Composable
fun AuthForm(
    @StringRes headingRes: Int,
    @StringRes bodyRes: Int,
    isLoading: Boolean,
    isAlertVisible: Boolean,
    @StringRes alertMsg: Int,
    @StringRes alertTitle: Int?,
    onDismissAlert: () -> Unit,
    hasNavBack: Boolean = true,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Read from the composition local, so AuthForm only works under a provider of
    // LocalNavController, as the main activity sets up.
    val navController = LocalNavController.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.COLOR_SYSTEM_PRIMARY_CONTRAST_100)
            .safeDrawingPadding(),
    ) {
        // The column scrolls, so the last button stays reachable on small screens or when the
        // keyboard takes space.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(AppTheme.spacing.extraMedium),
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Aligning this box to Start overrides the column's centring for the back button
            // alone. Back pops one entry off the shared controller.
            if (hasNavBack) Box(Modifier.align(Alignment.Start)) { BackButton { navController.popBackStack() } }
            AuthHeader(headingRes, bodyRes)
            content()
        }
        // Drawn after the column, so the spinner sits on top of the form while a request runs.
        if (isLoading) LoadingIndicator(Modifier.align(Alignment.Center))
        // Always composed; SimpleAlertDialog itself shows nothing unless isAlertVisible is true.
        SimpleAlertDialog(show = isAlertVisible, onDismiss = onDismissAlert, message = alertMsg, title = alertTitle)
    }
}
