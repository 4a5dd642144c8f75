/*
 * Shows a modal form for sending either a question or a contact-us message, with an optional image
 * attached. Once the view model's post response arrives, the form is replaced by a success or
 * error dialog. AAQDialog observes postQuestionResponse and picks one of three views: the form
 * alone, the form with a loading overlay, or a result dialog. FormContent reads aaqState and sends
 * every text edit, image choice, popup flag and submit back through the view model. Images come
 * from the camera, with a runtime CAMERA permission request when needed, or from the photo picker.
 * They are decoded to a Bitmap and passed to updateImage.
 */
package com.welleto.presentation.common.components

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.welleto.R
import com.welleto.data.network.models.enums.EUserPermission
import com.welleto.data.network.models.response.BaseResponse
import com.welleto.presentation.common.states.DialogType
import com.welleto.presentation.common.viewmodels.AAQViewModel
import com.welleto.presentation.theme.AppTheme
import com.welleto.presentation.util.createImageFile
import com.welleto.presentation.util.getUri
import kotlinx.coroutines.runBlocking
import java.io.File

/**
 * Chooses the view from the submission response. dialogType decides whether the question texts or
 * the contact-us texts are shown. tag, extra and code are passed unchanged to submitQuestion.
 */
@Composable
fun AAQDialog(onDismissRequest: () -> Unit,
              dialogType: DialogType,
              tag: String? = null,
              extra : String? = null,
              code: Int? = null,
              onDone: (() -> Unit)? = null,
              model : AAQViewModel = hiltViewModel()){
    // The value is null until the LiveData first emits, and null is the only state the form treats
    // as idle.
    val state = model.postQuestionResponse.observeAsState()
    // Only Success and Error replace the form. Null, Loading and any other BaseResponse subtype
    // fall through to the form branch.
    when(state.value){
        is BaseResponse.Success -> {
            // On close this runs the caller's dismissal and then resetModel. While
            // postQuestionResponse stays Success, this dialog stays on screen.
            SubmissionResultDialog(
                onDismiss = {
                    onDismissRequest()
                    model.resetModel()
                },
                title = stringResource(R.string.general_alert_success),
                color = AppTheme.colors.COLOR_SYSTEM_SUCCESS_100,
                message = stringResource(
                    if (dialogType == DialogType.aaq)
                        R.string.ask_question_alert_success_text
                    else R.string.ask_contact_us_alert_success_text
                ),
                buttonText = stringResource(
                    if (dialogType == DialogType.aaq)
                        R.string.ask_question_alert_button_continue
                    else R.string.ask_contact_us_alert_button_continue
                )
            )
        }
        is BaseResponse.Error -> {
            // Mirrors the success branch with error title, colour and text. It uses the same
            // continue button string as the success dialog.
            SubmissionResultDialog(
                onDismiss = {
                    onDismissRequest()
                    model.resetModel()
                },
                title = stringResource(R.string.general_alert_error),
                color = AppTheme.colors.COLOR_SYSTEM_ERROR_100,
                message = stringResource(
                    if (dialogType == DialogType.aaq)
                        R.string.ask_question_alert_error_text
                    else R.string.ask_contact_us_alert_error_text
                ),
                buttonText = stringResource(
                    if (dialogType == DialogType.aaq)
                        R.string.ask_question_alert_button_continue
                    else R.string.ask_contact_us_alert_button_continue
                )
            )
        }
        else -> {
            // The empty callback means back presses and outside taps do nothing. The form closes
            // only through its close icon or after a result dialog.
            Dialog(
                onDismissRequest = { },
                properties = DialogProperties(usePlatformDefaultWidth = false),
            ) {
                Card(
                    modifier = Modifier
                        .width(390.dp)
                        .wrapContentHeight(),
                    shape = RoundedCornerShape(
                        32.dp
                    ),
                    colors = CardColors(AppTheme.colors.COLOR_SYSTEM_PRIMARY_CONTRAST_100, AppTheme.colors.COLOR_TEXT_ACCENT_100, AppTheme.colors.COLOR_SYSTEM_PRIMARY_CONTRAST_100, AppTheme.colors.COLOR_TEXT_ACCENT_100),
                    ) {
                    Box(contentAlignment = Alignment.TopStart){
                        // isIdle is true only for a null response. During Loading the form stays
                        // visible, but the attach and submit buttons ignore clicks.
                        FormContent(model, onDismissRequest, onDone, isIdle = state.value == null, dialogType, tag, extra, code )
                        // The indicator is drawn on top of the form, centred in the Box.
                        if (state.value is BaseResponse.Loading)
                            LoadingIndicator(modifier = Modifier.align(Alignment.Center))
                    }
                }
            }
        }
    }
}

/**
 * Renders the form from aaqState and owns the three activity-result launchers. The launchers must
 * be registered here on every composition so the click handlers below can launch them.
 */
@Composable
private fun FormContent(model: AAQViewModel = hiltViewModel(), onDismiss: () -> Unit, onDone: (() -> Unit)?, isIdle: Boolean = true, dialogType: DialogType, tag: String?, extra: String?, code: Int?) {
    val state = model.aaqState.collectAsState()
    val context  = LocalContext.current
    // Holds the last decoded bitmap across recompositions. If the gallery picker is cancelled,
    // this earlier bitmap is sent to updateImage again.
    val imageState: MutableState<Bitmap?> = remember{ mutableStateOf(null) }

    val fileState: MutableState<File?> = remember { mutableStateOf(null) }
    // Starts as Uri.EMPTY. onCamera sets it before the camera or permission launcher runs, and
    // both camera launch paths read it.
    val uriState: MutableState<Uri> = remember { mutableStateOf(Uri.EMPTY) }

    val cameraLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.TakePicture(),
            onResult = {
                if (it){
                    // The stream is opened and decoded synchronously on the thread delivering the
                    // result.
                    runBlocking {
                        // If openInputStream returns null, or decodeStream cannot read the file,
                        // imageState becomes null and that null is passed on.
                        imageState.value = context.contentResolver.openInputStream(uriState.value)?.use { stream ->
                            BitmapFactory.decodeStream(stream)
                        }
                    }
                    // This runs only when TakePicture reports that the photo was saved. A
                    // cancelled capture leaves the model's image unchanged.
                    model.updateImage(imageState.value)
                }
            }
        )

    val pictureLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia(),
        onResult = {
            runBlocking {
                // The picker returns null when the user cancels. In that case imageState keeps its
                // previous bitmap, and updateImage below still receives it.
                if (it != null) {
                    imageState.value = context.contentResolver.openInputStream(it)?.use { stream ->
                        BitmapFactory.decodeStream(stream)
                    }
                }
            }
            model.updateImage(imageState.value)
        }
    )

    // If permission is granted, the camera opens with the Uri prepared in onCamera. A denial does
    // nothing and shows no message.
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { isGranted ->
            if (isGranted){
                cameraLauncher.launch(uriState.value)
            }
        }
    )
    Column(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .verticalScroll(rememberScrollState())
        .padding(AppTheme.spacing.extraMedium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.extraMedium),
        horizontalAlignment = Alignment.CenterHorizontally
        ) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The title follows dialogType. Any type other than aaq gets the contact-us title.
            Text(text = if (dialogType == DialogType.aaq)stringResource(R.string.ask_question_title) else stringResource(R.string.profile_contact_us),
                modifier = Modifier.weight(1f, true),
                color = AppTheme.colors.COLOR_TEXT_ACCENT_100,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.headingSmall
            )


            // Calls onDismiss without resetModel, so the view model's text fields are not cleared
            // here.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.option_close),
                contentDescription = "close button",
                modifier = Modifier
                    .width(16.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        role = Role.Button,
                        onClick = onDismiss
                    ),
                tint = AppTheme.colors.COLOR_SYSTEM_PRIMARY_100
            )
        }
        Column(verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.normal), horizontalAlignment = Alignment.CenterHorizontally) {
            DefaultTextField(
                modifier = Modifier
                    .fillMaxWidth(),
                value = state.value.email,
                onValueChange = { model.updateEmail(it)
                },
                placeholder = stringResource(R.string.ask_question_input_email),
            )
            // The question field has a fixed 111.dp height and shows at most 10 lines, which
            // scroll inside it.
            DefaultTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(111.dp),
                value = state.value.question,
                onValueChange = { model.updateQuestion(it) },
                placeholder = stringResource(R.string.ask_question_input_text),
                maxLines = 10
            )
        }
        when {
            // With no image, no preview is shown. Otherwise Coil loads the bitmap as a 165.dp
            // cropped preview.
            state.value.image == null -> {
            }
            else -> {
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(state.value.image)
                        .crossfade(true)
                        .build(),
                    contentDescription = "Avatar Image",
                    modifier = Modifier
                        .size(165.dp),
                    contentScale = ContentScale.Crop
                )
            }
        }
        Row(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // Permission is checked before isIdle, so the permissions alert can open even while a
            // submission is loading. The button shows the camera icon until an image exists, then
            // switches to the edit-attachment label.
            BorderButton(modifier = Modifier.weight(0.5f, true), onClick = {
                if (!model.hasPermission(EUserPermission.attachFilesToQuestion))
                    model.updateShowPermissionsAlert(true)
                else if (isIdle)
                    model.updateShowFileUploadPicker(true)
            }, text = if (state.value.image != null) stringResource(
                R.string.ask_question_button_edit_attachment
            ) else null, icon = if (state.value.image != null) null else ImageVector.vectorResource(
                id = R.drawable.option_camera), enabled = true)
            // Submit is enabled only when email and question are both non-empty. A field
            // containing only whitespace counts as non-empty.
            FillButton(onClick = {
                if (isIdle) {
                    // onDone fires before submitQuestion starts, so it runs whether or not the
                    // submission later succeeds.
                    onDone?.invoke()
                    // The context is passed along with the caller's tag, extra and code.
                    model.submitQuestion(tag, extra, code, context)
                } },
                modifier =Modifier.weight(0.5f, true),
                enabled = state.value.email.isNotEmpty() && state.value.question.isNotEmpty(),
                text = stringResource(R.string.ask_question_button_submit))
        }
    }
    // The model flag controls whether the source picker is shown. Both choices clear the flag
    // before launching anything.
    if (state.value.showFileUploadPicker){
        // onCamera creates a new image file on each tap and stores its Uri. The !! throws if
        // getUri returns null. The camera then opens directly if CAMERA is already granted;
        // otherwise permission is requested and permissionLauncher opens the camera.
        UploadFileDialog(
            title = stringResource(R.string.lesson_upload_image_popup_title),
            onDismiss = { model.updateShowFileUploadPicker(false) },
            onCamera = {
                fileState.value = createImageFile(context)
                uriState.value = fileState.value?.getUri(context)!!
                model.updateShowFileUploadPicker(false)
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.CAMERA
                    ) ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    // Permission is already held, so the capture writes straight to the new file's
                    // Uri.
                    cameraLauncher.launch(uriState.value)
                }
                else {
                    // The camera opens from permissionLauncher's callback, using the Uri stored
                    // just above.
                    permissionLauncher.launch(Manifest.permission.CAMERA)
                }                },
            onGallery = {
                model.updateShowFileUploadPicker(false)
                pictureLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
        )
    }
    // Always composed. The show flag and alert texts from aaqState decide whether it appears and
    // what it says.
    SimpleAlertDialog(
        show = state.value.showAlert,
        onDismiss = { model.dismissAlert() },
        message = state.value.alertMsg,
        title = state.value.alertTitle,
    )
    // Opened by the attach button when attachFilesToQuestion is missing. isUserRegistered is read
    // on each composition while the popup is visible.
    if (state.value.showPermissionsAlert){
        PermissionsPopup(
            onDismiss = { model.updateShowPermissionsAlert(false) },
            userRegistered = model.isUserRegistered(),
            permission = EUserPermission.attachFilesToQuestion
        )
    }

}
