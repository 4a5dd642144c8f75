/*
 * Shows a titled card that asks where a photo should come from, with one full-width button for the
 * camera and one for the gallery. Neither button calls onDismiss, so hiding the dialog after a
 * choice is up to onCamera and onGallery.
 */
package com.welleto.presentation.common.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welleto.R
import com.welleto.presentation.theme.AppTheme

/** Lets the user choose where a photo comes from: the camera or the gallery. */
@Composable
fun UploadFileDialog(title: String, onDismiss: () -> Unit, onCamera: () -> Unit, onGallery: () -> Unit) {
    DialogCard(onDismiss) {
        Text(title, style = AppTheme.typography.headingSmall, color = AppTheme.colors.COLOR_TEXT_ACCENT_100)
        // The camera is the filled, primary choice, and the gallery gets the bordered button below
        // it.
        FillButton(onClick = onCamera, modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.upload_file_camera))
        BorderButton(onClick = onGallery, modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.upload_file_gallery))
    }
}
