/*
 * Two bottom sheets for the view-in-space screen: one lists how-to instructions, and the other
 * asks whether to restart. Both wrap the shared BottomSheet and pass onDismiss to it, so a gesture
 * or outside dismissal reports the same way as the sheets' own dismiss buttons. Each Instruction
 * supplies a drawable id for its icon and a string id for its label. The caller decides when a
 * sheet is shown.
 */
package com.welleto.presentation.ui.sceneviewScreen.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import com.welleto.R
import com.welleto.presentation.common.components.BorderButton
import com.welleto.presentation.common.components.BottomSheet
import com.welleto.presentation.common.components.FillButton
import com.welleto.presentation.theme.AppTheme
import com.welleto.presentation.ui.sceneviewScreen.Instruction

/**
 * Shows the view-in-space help: a title, a centred text and one icon-and-label row for each
 * instruction. It holds no state of its own.
 */
@Composable
fun InfoBottomSheet(
    onDismiss: () -> Unit,
    instructions: List<Instruction>
) {
    BottomSheet(onDismiss) {
        Text(
            text = stringResource(R.string.view_in_space_info_title),
            style = AppTheme.typography.headingSmall,
            color = AppTheme.colors.COLOR_TEXT_ACCENT_100
        )
        Text(
            text = stringResource(R.string.view_in_space_info_text),
            style = AppTheme.typography.regular,
            color = AppTheme.colors.COLOR_TEXT_MAIN_100,
            textAlign = TextAlign.Center
        )
        // One row per instruction, in list order. An empty list shows only the title, text and
        // confirm button.
        instructions.forEach {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.regular, Alignment.Start),
                modifier = Modifier.fillMaxWidth()
            ) {
                // The label string also serves as the icon's content description.
                // Color.Unspecified draws the vector in its own colours instead of tinting it.
                Icon(
                    imageVector = ImageVector.vectorResource(it.icon),
                    contentDescription = stringResource(it.text),
                    tint = Color.Unspecified
                )
                Text(
                    text = stringResource(it.text),
                    style = AppTheme.typography.regular,
                    color = AppTheme.colors.COLOR_TEXT_MAIN_100
                )
            }
        }
        // Confirming does the same thing as dismissing, because both call onDismiss.
        FillButton(
            text = stringResource(R.string.view_in_space_info_action_confirm),
            onClick = onDismiss,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * A two-choice sheet. Cancel and outside dismissal both go to onDismiss, and only OK reaches
 * onClick.
 */
@Composable
fun RestartBottomSheet(
    onDismiss: () -> Unit,
    onClick: () -> Unit
) {
    BottomSheet(onDismiss) {
        Text(
            text = stringResource(R.string.view_in_space_popup_title),
            style = AppTheme.typography.headingSmall,
            color = AppTheme.colors.COLOR_TEXT_ACCENT_100
        )
        Text(
            text = stringResource(R.string.view_in_space_popup_text),
            style = AppTheme.typography.regular,
            color = AppTheme.colors.COLOR_TEXT_MAIN_100,
            textAlign = TextAlign.Center
        )
        // The two buttons take weight 1/2 each, so they split the row's width equally.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.normal, Alignment.Start),
            modifier = Modifier.fillMaxWidth()
        ) {
            // Cancel reuses onDismiss, so the caller cannot tell a cancel apart from a swipe or an
            // outside tap.
            BorderButton(
                text = stringResource(R.string.general_alert_cancel_button),
                onClick = onDismiss,
                modifier = Modifier.weight(1f/2f)
            )
            // OK only calls onClick. onDismiss is not called on this path.
            FillButton(
                text = stringResource(R.string.general_ok),
                onClick = onClick,
                modifier = Modifier.weight(1f/2f)
            )
        }
    }
}
