/*
 * Lets the user finish a lesson by attaching a photo, either taken with the camera or picked from
 * the gallery, and then moves on to the guide's end screen. The upload button first checks the
 * uploadProject permission through the view model, then opens a dialog offering camera or gallery.
 * Camera and gallery results are decoded off the main thread and the bitmap is handed to
 * guideInfoViewModel.updateImage. Separately, whenever the collected lesson state holds a non-null
 * image, the screen navigates to NavItem.EndGuide. Analytics events tagged with the current lesson
 * id and name are logged when a source is chosen and again when a photo comes back.
 */
package com.welleto.presentation.ui.stepsScreen.components.steps

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import com.welleto.R
import com.welleto.data.network.models.enums.AnalyticsConstants
import com.welleto.data.network.models.enums.AnalyticsParams
import com.welleto.data.network.models.enums.EUserPermission
import com.welleto.presentation.common.components.FillButton
import com.welleto.presentation.common.components.UploadFileDialog
import com.welleto.presentation.common.viewmodels.GuideInfoViewModel
import com.welleto.presentation.navigation.NavItem
import com.welleto.presentation.theme.AppTheme
import com.welleto.presentation.util.canCaptureImage
import com.welleto.presentation.util.createImageFile
import com.welleto.presentation.util.getUri
import com.welleto.presentation.util.logEvent
import java.io.File
import kotlinx.coroutines.launch

/**
 * guideInfoViewModel supplies the lesson state and the permission checks, and receives the final
 * bitmap. navController is used only for the forward move once an image exists.
 */
@Composable
internal fun DefaultFinishingContent(
    navController: NavHostController,
    guideInfoViewModel: GuideInfoViewModel,
) {
    // Callbacks read lessonState.value when they run, not when they were created, so analytics
    // bundles always carry the lesson id and name current at that moment.
    val lessonState = guideInfoViewModel.lessonDefinitionState.collectAsState()
    val context = LocalContext.current
    // The dialog flag and the camera's target uri are saveable and survive activity recreation.
    // The bitmaps and file start over.
    val showDialog = rememberSaveable { mutableStateOf(false) }
    // Written only inside the savePickedImage callback and read right after that call to pass the
    // bitmap on, so it acts as a hand-off slot rather than displayed state.
    val selectedImageBitmap = remember { mutableStateOf<Bitmap?>(null) }
    val capturedImageBitmap = remember { mutableStateOf<Bitmap?>(null) }
    // Holds the file from createImageFile so that its content uri can be derived for the camera. A
    // new file is created on every camera choice.
    val file = remember { mutableStateOf<File?>(null) }
    // Uri.EMPTY is replaced in onCamera before the camera or the permission request is
    // launched. The permission callback below launches with this value, so it relies on that
    // order.
    val uri = rememberSaveable { mutableStateOf(Uri.EMPTY) }
    // This scope is cancelled when the composable leaves composition, so an image decode still
    // running at that point is dropped and updateImage is not called.
    val scope = rememberCoroutineScope()

    // When the image is set, move on to the next page
    if (lessonState.value.image != null) {
        // Keyed on Unit, the effect runs once each time this branch enters composition.
        // Recompositions while the image stays set do not navigate again.
        LaunchedEffect(Unit) {
            navController.navigate(NavItem.EndGuide)
        }
    }

    // PickVisualMedia hands back null when the user backs out of the picker. In that case nothing
    // is logged and the image stays unchanged.
    val onPickImageResult = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia(),
    ) { selectedImageUri ->

        if (selectedImageUri != null) {
            // approve_photo is logged before decoding starts, so it is recorded even if reading
            // the picked image later fails.
            val bundle = Bundle()
            bundle.putString(
                AnalyticsParams.lesson_definition_id.value,
                lessonState.value.lessonDefinitionId
            )
            bundle.putString(
                AnalyticsParams.lesson_name.value,
                lessonState.value.lessonDefinitionName
            )
            logEvent(
                context,
                AnalyticsConstants.approve_photo.value,
                bundle
            )
            // The photo is read off the main thread. updateImage reads the state once
            // savePickedImage returns, so it gets the bitmap set in the callback. If the callback
            // never ran, it gets whatever the state already held, possibly null.
            scope.launch {
                savePickedImage(selectedImageUri, context) { selectedImageBitmap.value = it }
                guideInfoViewModel.updateImage(selectedImageBitmap.value)
            }
        }
    }

    // TakePicture writes the photo into the uri it was launched with and reports only a success
    // flag. The image is therefore read back from uri, not taken from the result.
    val onCaptureImageResult =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                val bundle = Bundle()
                bundle.putString(
                    AnalyticsParams.lesson_definition_id.value,
                    lessonState.value.lessonDefinitionId
                )
                bundle.putString(
                    AnalyticsParams.lesson_name.value,
                    lessonState.value.lessonDefinitionName
                )
                logEvent(
                    context,
                    AnalyticsConstants.approve_photo.value,
                    bundle
                )
                // saveCameraImage reads the same uri that was passed to the camera. That uri is
                // assigned in onCamera before any camera launch.
                scope.launch {
                    saveCameraImage(context, uri) { capturedImageBitmap.value = it }
                    guideInfoViewModel.updateImage(capturedImageBitmap.value)
                }
            }
        }

    // Launcher for camera permission
    val requestCameraPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            // On this path a missing camera or camera app only shows a message. Unlike
            // onCamera, no gallery picker follows.
            if (canCaptureImage(context)) {
                // This branch runs only when permission was granted. A denial does nothing, and
                // since the dialog is already closed, the user has to press the upload button
                // again.
                try {
                    // launch throws ActivityNotFoundException when no installed app can handle the
                    // capture intent. That exception is caught here rather than crashing.
                    onCaptureImageResult.launch(uri.value)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.camera_unavailable_no_app),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(
                    context,
                    context.getString(R.string.camera_unavailable_no_device),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    // Heading block: the title and centred body text, spaced 11dp apart, both in the overlay
    // colour.
    Column(
        verticalArrangement = Arrangement.spacedBy(11.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.lesson_finish_title),
            style = AppTheme.typography.headingBig,
            color = AppTheme.colors.COLOR_IMAGE_OVERLAY_SECONDARY_100
        )
        Text(
            text = stringResource(R.string.lesson_finish_text),
            style = AppTheme.typography.label.merge(
                TextStyle(textAlign = TextAlign.Center)
            ),
            color = AppTheme.colors.COLOR_IMAGE_OVERLAY_SECONDARY_100,
        )
    }
    // Action block: the description and the upload button, spaced by the theme's normal spacing.
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.normal),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.lesson_finish_description),
            style = AppTheme.typography.regular.merge(TextStyle(textAlign = TextAlign.Center)),
            color = AppTheme.colors.COLOR_IMAGE_OVERLAY_SECONDARY_100
        )
        FillButton(
            {
                // Without uploadProject permission the view model shows its alert and the dialog
                // never opens, so neither launcher can be reached from here.
                if (!guideInfoViewModel.hasPermission(EUserPermission.uploadProject)) {
                    guideInfoViewModel.showAlert(EUserPermission.uploadProject)
                } else {
                    showDialog.value = true
                }
            },
            modifier = Modifier.wrapContentWidth(),
            text = stringResource(R.string.lesson_finish_button_upload)
        )
    }

    // Show dialog to choose between taking a photo and picking from gallery
    if (showDialog.value) {
        // Both choices close the dialog first and log take_photo with the lesson bundle. onCamera
        // sets up file and uri before any launch, checks the CAMERA permission, and then picks a
        // path based on camera presence and the permission result.
        UploadFileDialog(
            title = stringResource(R.string.lesson_upload_image_popup_title),
            onDismiss = { showDialog.value = false },
            onCamera = {
                showDialog.value = false
                file.value = createImageFile(context)
                uri.value = file.value!!.getUri(context)
                // Check camera permission
                val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                val bundle = Bundle()
                bundle.putString(
                    AnalyticsParams.lesson_definition_id.value,
                    lessonState.value.lessonDefinitionId
                )
                bundle.putString(
                    AnalyticsParams.lesson_name.value,
                    lessonState.value.lessonDefinitionName
                )
                logEvent(
                    context,
                    AnalyticsConstants.take_photo.value,
                    bundle
                )
                // Check camera presence
                val hasCamera = canCaptureImage(context)
                if (!hasCamera) {
                    // With no camera available, the user sees a message and is sent straight to
                    // the gallery picker as a fallback.
                    Toast.makeText(context, context.getString(R.string.camera_unavailable_no_device), Toast.LENGTH_SHORT).show()
                    // ImageOnly limits the picker to images, so the result can be decoded as a
                    // bitmap by savePickedImage.
                    onPickImageResult.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                } else if (granted) {
                    // This path runs only when a camera exists and permission is already granted,
                    // so no permission prompt is shown.
                    try {
                        onCaptureImageResult.launch(uri.value)
                    } catch (e: ActivityNotFoundException) {
                        // If a camera is present but no app handles the capture, the user gets a
                        // message and then falls back to the gallery. The permission-callback path
                        // skips this gallery fallback.
                        Toast.makeText(context, context.getString(R.string.camera_unavailable_no_app), Toast.LENGTH_SHORT).show()
                        onPickImageResult.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                    }
                } else {
                    // Request permission first
                    requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                }
            },
            onGallery = {
                showDialog.value = false

                val bundle = Bundle()
                bundle.putString(
                    AnalyticsParams.lesson_definition_id.value,
                    lessonState.value.lessonDefinitionId
                )
                bundle.putString(
                    AnalyticsParams.lesson_name.value,
                    lessonState.value.lessonDefinitionName
                )
                logEvent(
                    context,
                    AnalyticsConstants.take_photo.value,
                    bundle
                )

                onPickImageResult.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
        )
    }
}
