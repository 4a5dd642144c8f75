package com.welleto.presentation.common.components

import androidx.compose.runtime.Composable
import com.welleto.R
import com.welleto.data.network.models.enums.EUserPermission

/**
 * Tells the user that an action needs a permission they lack: someone not signed in is asked to
 * sign in, a signed-in user is told their account does not allow it.
 */
@Composable
fun PermissionsPopup(onDismiss: () -> Unit, userRegistered: Boolean, permission: EUserPermission) {
    SimpleAlertDialog(
        show = true,
        onDismiss = onDismiss,
        title = R.string.permissions_popup_title,
        message = if (!userRegistered) R.string.permissions_popup_sign_in
        else when (permission) {
            EUserPermission.attachFilesToQuestion -> R.string.permissions_popup_attach_files
            EUserPermission.uploadProject -> R.string.permissions_popup_upload_project
        },
    )
}
