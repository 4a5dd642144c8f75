/*
 * Wraps Material's alert dialog with the app's colours and a single OK button. Every text is
 * passed as a string resource id, and show decides whether anything is drawn.
 */
package com.welleto.presentation.common.components

import androidx.annotation.StringRes
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.welleto.R
import com.welleto.presentation.theme.AppTheme

/** An alert with a message, an optional title and description, and an OK button that dismisses it. */
@Composable
fun SimpleAlertDialog(
    show: Boolean,
    onDismiss: () -> Unit,
    @StringRes message: Int,
    @StringRes title: Int? = null,
    @StringRes description: Int? = null,
) {
    // Returning early when hidden lets callers place the dialog unconditionally and toggle it
    // through show.
    if (!show) return
    // Both OK and a tap outside call onDismiss. Without a title the slot is null, so no empty
    // title area is drawn. Message and description are joined by a newline, and a null description
    // is dropped.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.general_ok)) }
        },
        title = title?.let { { Text(stringResource(it), style = AppTheme.typography.headingSmall) } },
        text = {
            Text(
                listOfNotNull(message, description).map { stringResource(it) }.joinToString("\n"),
                style = AppTheme.typography.regular,
            )
        },
        containerColor = AppTheme.colors.COLOR_SYSTEM_PRIMARY_CONTRAST_100,
        titleContentColor = AppTheme.colors.COLOR_TEXT_ACCENT_100,
        textContentColor = AppTheme.colors.COLOR_TEXT_MAIN_100,
    )
}
