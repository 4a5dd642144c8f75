/*
 * Draws a profile header row: a 64 dp circular avatar beside a greeting that joins a localized
 * salutation with the user name. The avatar loads imageUrl through Coil when it is neither null
 * nor empty, and otherwise shows a tinted vector icon. The greeting wraps to at most three lines
 * and ends with an ellipsis when it is longer.
 */
package com.welleto.presentation.ui.profileScreen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.welleto.R
import com.welleto.presentation.theme.AppTheme

@Composable
fun ProfileHeader(userName: String, imageUrl: String? = null) {
    Row(
        modifier = Modifier.padding(horizontal = AppTheme.spacing.extraMedium),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.extraMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The background, the border and the clip all use CircleShape, so the child image is cut
        // to the same 64 dp circle that the 4 dp ring outlines.
        Box(
            modifier = Modifier
                .size(64.dp)
                .background(
                    color = AppTheme.colors.COLOR_PRIMARY_CONTRAST_100,
                    shape = CircleShape
                )
                .border(4.dp, AppTheme.colors.COLOR_PRIMARY_100, CircleShape)
                .clip(CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // An empty string is handled like null, so "" shows the icon and is never handed to
            // Coil as a model.
            if (!imageUrl.isNullOrEmpty()) {
                // Crop scales the picture to fill the whole circle and trims what overflows, while
                // the placeholder color shows until the load finishes.
                AsyncImage(
                    model = imageUrl,
                    contentDescription = "user profile image",
                    placeholder = ColorPainter(AppTheme.colors.COLOR_SYSTEM_SECONDARY_100), // Placeholder color
                    contentScale = ContentScale.Crop
                )
            } else {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.profile_picture),
                    contentDescription = "profile picture placeholder",
                    tint = AppTheme.colors.COLOR_PRIMARY_100
                )
            }
        }
        // With salutation "Hi" and userName "Alex", this renders "Hi Alex!", because the space and
        // the exclamation mark are added here and are not in the string resource.
        Text(
            text = stringResource(R.string.profile_salutation) + " " + userName + "!",
            color = AppTheme.colors.COLOR_TEXT_ACCENT_100,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = AppTheme.typography.headingSmall
        )
    }
}
