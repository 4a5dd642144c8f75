package com.welleto.presentation.ui.stepsScreen.components.steps

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.welleto.presentation.common.components.CameraLauncherResult
import com.welleto.presentation.common.components.PictureGalleryResult
import kotlinx.coroutines.coroutineScope

/** Reads the photo picked from the gallery, sized for upload; null when it can't be read. */
suspend fun savePickedImage(uri: Uri, context: Context, onResult: (Bitmap?) -> Unit) = coroutineScope {
    val bitmap = mutableStateOf<Bitmap?>(null)
    with(PictureGalleryResult(uri, context, bitmap)) { invoke() }
    onResult(bitmap.value)
}

/** Reads the photo the camera wrote to uri, sized for upload; null when it can't be read. */
suspend fun saveCameraImage(context: Context, uri: MutableState<Uri>, onResult: (Bitmap?) -> Unit) = coroutineScope {
    val bitmap = mutableStateOf<Bitmap?>(null)
    with(CameraLauncherResult(context, mutableStateOf(uri.value), bitmap)) { invoke() }
    onResult(bitmap.value)
}
