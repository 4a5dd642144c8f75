/*
 * Converts a picked gallery URI into a bitmap with prepareImageToSend and stores the result in
 * shared Compose state for readers to recompose.
 */
package com.welleto.presentation.common.components

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.welleto.presentation.util.prepareImageToSend
import kotlinx.coroutines.CoroutineScope

internal class PictureGalleryResult (
    private val uri: Uri?, private val context: Context,
    private val bitmapImage: MutableState<Bitmap?>
){

    /**
     * A null URI sets the bitmap to null without calling the converter, so any earlier picture is
     * cleared.
     */
    suspend fun CoroutineScope.invoke() {
        bitmapImage.value = if(uri != null) prepareImageToSend(uri, context) else null
    }
}
