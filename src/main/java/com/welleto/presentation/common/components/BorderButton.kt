/*
 * Draws the outlined counterpart of FillButton with the same shape, padding rule and content
 * layout, in brand colours on the contrast background.
 */
package com.welleto.presentation.common.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.welleto.presentation.theme.AppTheme

/** The secondary button: outlined in the brand colour, showing a text, an icon or both. */
@Composable
fun BorderButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String? = null,
    icon: ImageVector? = null,
    isIcon: Boolean = false,
    enabled: Boolean = true,
) {
    // With isIcon the button gets an even padding from the spacing scale for an icon-only square
    // look. Otherwise it keeps Material's default padding for text.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(12.dp),
        border = BorderStroke(2.dp, AppTheme.colors.COLOR_PRIMARY_100),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = AppTheme.colors.COLOR_PRIMARY_CONTRAST_100,
            contentColor = AppTheme.colors.COLOR_PRIMARY_100,
        ),
        contentPadding = if (isIcon) PaddingValues(AppTheme.spacing.normal) else ButtonDefaults.ContentPadding,
    ) {
        // Shares FillButton's content layout, so both buttons place the icon, spacing and text the
        // same way.
        ButtonContent(text, icon)
    }
}
