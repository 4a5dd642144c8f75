/*
 * Shows a submission's outcome in a dialog on a rounded card, and provides that card for other
 * dialogs. The caller passes every text and the title colour already resolved as strings and a
 * Color. Dismissal, by the button or outside the card, runs the same onDismiss.
 */
package com.welleto.presentation.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.welleto.presentation.theme.AppTheme

/** The outcome of a submission: a title in the outcome's colour, a message and one button that closes it. */
@Composable
fun SubmissionResultDialog(onDismiss: () -> Unit, title: String, color: Color, message: String, buttonText: String) {
    // The full-width button closes the dialog through the same callback as a tap outside.
    DialogCard(onDismiss) {
        Text(title, style = AppTheme.typography.headingSmall, color = color)
        Text(message, style = AppTheme.typography.regular, color = AppTheme.colors.COLOR_TEXT_MAIN_100, textAlign = TextAlign.Center)
        FillButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth(), text = buttonText)
    }
}

/** A dialog on a rounded card whose content is stacked and centred. */
@Composable
internal fun DialogCard(onDismiss: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    // Dismissal outside the card goes to onDismiss, which is expected to stop composing the
    // dialog.
    Dialog(onDismissRequest = onDismiss) {
        Card(
            shape = RoundedCornerShape(32.dp),
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.COLOR_SYSTEM_PRIMARY_CONTRAST_100),
        ) {
            // The content is stacked, centred and spaced by the theme's medium spacing inside
            // padding.
            Column(
                modifier = Modifier.padding(AppTheme.spacing.extraMedium),
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
                horizontalAlignment = Alignment.CenterHorizontally,
                content = content,
            )
        }
    }
}
