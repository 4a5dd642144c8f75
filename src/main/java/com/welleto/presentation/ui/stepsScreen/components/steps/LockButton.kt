/*
 * Toggles an image step's lock, with the button padded by the theme's extraMedium spacing. Its
 * label switches between the lock and unlock strings, and each is formatted with the current
 * scale, so the zoom level appears in the text. The caller flips the state inside onToggleLock.
 */
package com.welleto.presentation.ui.stepsScreen.components.steps

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welleto.R
import com.welleto.presentation.common.components.FillButton
import com.welleto.presentation.theme.AppTheme

/** Freezes an image step at its zoom, or frees it again. */
@Composable
fun LockButton(isLocked: Boolean, scale: Float, onToggleLock: () -> Unit, modifier: Modifier = Modifier) {
    FillButton(
        onClick = onToggleLock,
        modifier = modifier.padding(AppTheme.spacing.extraMedium),
        text = stringResource(if (isLocked) R.string.step_unlock else R.string.step_lock, scale),
    )
}
