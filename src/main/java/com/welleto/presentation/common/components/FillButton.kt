/*
 * Provides the filled primary button and the content layout that BorderButton shares with it.
 * Text, icon and padding follow the same rules in both. Only colours and the border differ.
 */
package com.welleto.presentation.common.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.welleto.presentation.theme.AppTheme

/** The primary button: filled with the brand colour, showing a text, an icon or both. */
@Composable
fun FillButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String? = null,
    icon: ImageVector? = null,
    isIcon: Boolean = false,
    enabled: Boolean = true,
) {
    // Enabled buttons show the brand colour with contrast text; disabled ones switch to the
    // system's disabled grey.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = AppTheme.colors.COLOR_PRIMARY_100,
            contentColor = AppTheme.colors.COLOR_PRIMARY_CONTRAST_100,
            disabledContainerColor = AppTheme.colors.COLOR_SYSTEM_DISABLED_100,
            // Every palette gives the disabled contrast the disabled grey itself, which hides the label.
            disabledContentColor = AppTheme.colors.COLOR_SYSTEM_PRIMARY_60,
        ),
        contentPadding = if (isIcon) PaddingValues(AppTheme.spacing.normal) else ButtonDefaults.ContentPadding,
    ) {
        // Text and icon are both optional; passing neither leaves an empty button.
        ButtonContent(text, icon)
    }
}

/**
 * Lays out an optional 20dp icon and optional text in one row, centred vertically.
 */
@Composable
internal fun ButtonContent(text: String?, icon: ImageVector?) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (icon != null) Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(20.dp))
        // The gap appears only when both parts are present, so an icon-only or text-only button
        // has no stray space.
        if (icon != null && text != null) Spacer(Modifier.width(AppTheme.spacing.regular))
        if (text != null) Text(text = text, style = AppTheme.typography.regular)
    }
}
