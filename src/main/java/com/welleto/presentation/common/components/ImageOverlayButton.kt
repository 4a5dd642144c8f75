/*
 * Draws a circular icon button whose size scales with the screen width. It sits on a tinted
 * backdrop for contrast over images or camera previews.
 */
package com.welleto.presentation.common.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.welleto.presentation.theme.AppTheme

/**
 * A round icon button laid over an image or a camera view. size is its diameter as a fraction of
 * the screen width; alpha is the opacity of its backdrop.
 */
@Composable
fun ImageOverlayButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: ImageVector,
    contentDescription: String? = null,
    size: Float = 0.1f,
    alpha: Float = 0.1f,
) {
    // On a 360dp-wide screen, the default size 0.1 gives a 36dp circle; 0.2 would give 72dp.
    val diameter = (LocalConfiguration.current.screenWidthDp * size).dp
    Box(
        modifier = modifier
            .size(diameter)
            .background(AppTheme.colors.COLOR_IMAGE_OVERLAY_PRIMARY_100.copy(alpha = alpha), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // The icon is inset by a fifth of the diameter on every side, 7.2dp for a 36dp circle, so
        // it shrinks and grows with the button.
        IconButton(onClick = onClick) {
            Icon(
                imageVector = icon,
                contentDescription = contentDescription,
                modifier = Modifier.padding(diameter / 5),
                tint = AppTheme.colors.COLOR_IMAGE_OVERLAY_SECONDARY_100,
            )
        }
    }
}
