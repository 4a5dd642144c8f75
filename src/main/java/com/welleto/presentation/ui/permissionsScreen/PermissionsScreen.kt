/*
 * Explains the app's runtime permissions and asks for them in one system request: the camera, plus
 * storage on Android 9 and below. The launcher's callback ignores what was granted and only pops
 * this screen, so the caller sees the same return whether the user allows, denies or dismisses the
 * dialog. Any check of the result has to happen in the code that runs afterwards.
 */
package com.welleto.presentation.ui.permissionsScreen

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welleto.R
import com.welleto.presentation.common.components.FillButton
import com.welleto.presentation.navigation.LocalNavController
import com.welleto.presentation.theme.AppTheme

/** Says why the app needs its runtime permissions, asks for them and then returns, whatever the answer. */
@Composable
fun PermissionsScreen() {
    val navController = LocalNavController.current
    // Registered during composition, as rememberLauncherForActivityResult requires; the button
    // launches it later, after registration.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        navController.popBackStack()
    }

    Column(
        modifier = Modifier.fillMaxSize().safeDrawingPadding().padding(AppTheme.spacing.extraMedium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
    ) {
        Text(stringResource(R.string.permissions_title), style = AppTheme.typography.headingBig)
        Text(stringResource(R.string.permissions_text), style = AppTheme.typography.regular)
        // The list is built at click time, so on API 29 takeIf yields null, listOfNotNull drops
        // it, and only CAMERA is requested.
        FillButton(
            onClick = {
                // The manifest asks for storage only up to Android 9.
                val storage = Manifest.permission.WRITE_EXTERNAL_STORAGE.takeIf { Build.VERSION.SDK_INT <= Build.VERSION_CODES.P }
                launcher.launch(listOfNotNull(Manifest.permission.CAMERA, storage).toTypedArray())
            },
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.permissions_button),
        )
    }
}
