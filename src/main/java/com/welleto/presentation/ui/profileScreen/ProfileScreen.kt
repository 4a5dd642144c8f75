/*
 * Shows the stored user's name and a button that opens the contact-us dialog. The name comes from
 * the view model's state flow over the stored auth info. Whether the dialog is open is local state
 * in this composable, so it is kept only while the screen stays in the composition.
 */
package com.welleto.presentation.ui.profileScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.welleto.R
import com.welleto.presentation.common.components.AAQDialog
import com.welleto.presentation.common.components.BorderButton
import com.welleto.presentation.common.states.DialogType
import com.welleto.presentation.theme.AppTheme
import com.welleto.presentation.ui.profileScreen.components.ProfileHeader

/** Greets the signed-in user and offers the contact-us dialog. */
@Composable
fun ProfileScreen(viewModel: ProfileViewModel = hiltViewModel()) {
    val authInfo by viewModel.authInfo.collectAsState()
    // Held with remember rather than rememberSaveable, so an open dialog is not kept across
    // activity recreation.
    var showContactUs by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.fillMaxSize().padding(vertical = AppTheme.spacing.extraMedium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.extraMedium),
    ) {
        // A null name, including one in the empty starting AuthInfo, reaches the header as an
        // empty string.
        ProfileHeader(userName = authInfo.name.orEmpty())
        BorderButton(
            onClick = { showContactUs = true },
            modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.spacing.extraMedium),
            text = stringResource(R.string.profile_contact_us),
        )
    }
    // The dialog exists only while the flag is true, and its dismiss callback sets the flag back
    // to false.
    if (showContactUs) {
        AAQDialog(onDismissRequest = { showContactUs = false }, dialogType = DialogType.contactUs)
    }
}
