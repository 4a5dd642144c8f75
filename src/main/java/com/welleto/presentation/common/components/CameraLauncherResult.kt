/*
 * Turns the image at a shared camera URI state into a bitmap through prepareImageToSend. The
 * bitmap is written into shared Compose state, so composables reading it recompose.
 */
package com.welleto.presentation.common.components

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.welleto.presentation.util.prepareImageToSend
import kotlinx.coroutines.CoroutineScope

internal class CameraLauncherResult(
    private val context: Context,
    private val imageUri: MutableState<Uri?>,
    private val bitmapImage: MutableState<Bitmap?>
) {

    /**
     * imageUri is read when invoked, not at construction, so the capture URI must be set
     * beforehand; a null value is passed through unchanged.
     */
    suspend fun CoroutineScope.invoke() {
        bitmapImage.value = prepareImageToSend(imageUri.value, context)
    }
}
