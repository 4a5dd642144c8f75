/*
 * Shows a captured screenshot over a full-screen background, with controls to leave the preview,
 * save the image to the gallery, or share it. Back navigation and the top-left button both put the
 * view model back in AR mode with camera mode off, while the camera button changes only the screen
 * mode. A save goes through a storage permission request on versions below Q, and either save path
 * sets two local flags that drive one alert dialog reporting success or failure. Sharing writes
 * the bitmap to a PNG file, turns it into a URI and sends it through a system chooser.
 */
package com.welleto.presentation.ui.sceneviewScreen.components

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.welleto.R
import com.welleto.data.network.models.enums.SceneViewMode
import com.welleto.presentation.common.components.BorderButton
import com.welleto.presentation.common.components.FillButton
import com.welleto.presentation.common.components.ImageOverlayButton
import com.welleto.presentation.common.components.SimpleAlertDialog
import com.welleto.presentation.theme.AppTheme
import com.welleto.presentation.ui.sceneviewScreen.SceneViewScreenViewModel
import com.welleto.presentation.util.convertBitmapToFile
import com.welleto.presentation.util.getUri
import com.welleto.presentation.util.saveImageToGallery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The caller passes the bitmap, and the view model defaults to the Hilt-provided
 * SceneViewScreenViewModel, so mode changes made here reach the rest of the scene view screen.
 */
@Composable
fun ScreenshotView(
    screenshot: Bitmap,
    model: SceneViewScreenViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Remembered so the flags survive recomposition; showAlert decides whether the dialog is
    // visible, and saveSuccess picks its text.
    var showAlert by remember { mutableStateOf(false) }
    var saveSuccess by remember { mutableStateOf(false) }

    // The save runs here only when the user grants the permission; on denial neither flag changes,
    // so no dialog appears.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // This path saves directly in the result callback rather than in a coroutine, then
            // sets the same flags as the button path.
            val isSuccess = saveImageToGallery(context, screenshot)

            showAlert = true
            saveSuccess = isSuccess
        }
    }

    // Intercepts system back so it resets the modes exactly like the top-left button, instead of
    // leaving the screen.
    BackHandler {
        model.updateIsCameraMode(false)
        model.updateScreenMode(SceneViewMode.AR)
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Image(
            painter = painterResource(R.drawable.app_background),
            contentDescription = "background image",
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillBounds
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(AppTheme.spacing.extraMedium),
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.extraMedium),
            horizontalAlignment = Alignment.Start,
        ) {

            // Top-left back control; its click repeats the two model calls from the BackHandler.
            ImageOverlayButton(
                size = 0.1f,
                icon = ImageVector.vectorResource(R.drawable.orientation_left),
                onClick = {
                    model.updateIsCameraMode(false)
                    model.updateScreenMode(SceneViewMode.AR)
                },
            )

            // Coil loads the in-memory bitmap, and crossfade fades the image in once it is
            // decoded.
            val imageRequest = ImageRequest.Builder(context)
                .data(screenshot)
                .crossfade(true)
                .build()

            // weight(1f) gives the image all height left after the back button and the button row,
            // and Fit keeps the screenshot's aspect ratio inside that space.
            AsyncImage(
                model = imageRequest,
                contentDescription = "Screenshot",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .align(Alignment.CenterHorizontally),
                contentScale = ContentScale.Fit
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.extraMedium),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Unlike back, this changes only the screen mode and leaves the camera mode flag
                // as it is.
                FillButton(
                    icon = ImageVector.vectorResource(R.drawable.option_camera),
                    isIcon = true,
                    onClick = {
                        model.updateScreenMode(SceneViewMode.AR)
                    }
                )

                BorderButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.view_in_space_preview_button_save),
                    icon = ImageVector.vectorResource(R.drawable.download),
                    isIcon = true,
                    onClick = {
                        scope.launch {
                            // Branch order matters: the permission request is taken only below Q
                            // when the permission is missing, for example SDK 28 without it; SDK
                            // 29 and above, or an earlier version that already has it, falls
                            // through to saving directly.
                            when {
                                // Below Android Q, writing to the gallery needs the storage permission
                                Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                                    ContextCompat.checkSelfPermission(
                                        context,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    ) != PackageManager.PERMISSION_GRANTED -> {
                                    // The save for this case happens later, in the launcher
                                    // callback, after the user answers the prompt.
                                    launcher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                }

                                else -> {
                                    // Collects the result first, then the state writes below run
                                    // on the main dispatcher.
                                    val isSuccess = saveImageToGallery(context, screenshot)

                                    withContext(Dispatchers.Main) {
                                        showAlert = true
                                        saveSuccess = isSuccess
                                    }
                                }
                            }
                        }
                    }
                )

                BorderButton(
                    icon = ImageVector.vectorResource(R.drawable.share),
                    isIcon = true,
                    onClick = {
                        val imageUri: Uri = screenshot
                            .let {
                                // The current time in milliseconds goes into the file name, so
                                // each share gets its own PNG name; the file write and URI lookup
                                // run synchronously inside the click.
                                convertBitmapToFile(
                                    context,
                                    "IMG_${System.currentTimeMillis()}.png",
                                    it
                                )
                            }
                            .getUri(context)

                        Intent(Intent.ACTION_SEND).apply {
                            type = "image/png" // Indicate the type of data being shared
                            putExtra(Intent.EXTRA_STREAM, imageUri) // Attach the image
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // Grant temporary permission
                        }.also { intent ->
                            context.startActivity(
                                Intent.createChooser(intent, "Share image")
                            )
                        }
                    }
                )
            }
        }

        // Always composed and shown only while showAlert is true; dismissing clears only
        // showAlert, so saveSuccess keeps its last value until the next save overwrites it. For
        // example, a failed save shows general_error with no description.
        SimpleAlertDialog(
            show = showAlert,
            onDismiss = {
                showAlert = false
            },
            message = if (saveSuccess) R.string.view_in_space_preview_saved else R.string.general_error,
            description = if (saveSuccess) R.string.general_alert_success else null,
        )
    }
}
