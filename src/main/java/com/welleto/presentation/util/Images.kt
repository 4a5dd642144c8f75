package com.welleto.presentation.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import com.welleto.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A copy of this bitmap with the app's logo in the bottom-right corner, a fifth of its width. */
fun Bitmap.applyWatermark(context: Context): Bitmap {
    val result = copy(Bitmap.Config.ARGB_8888, true)
    val logo = ContextCompat.getDrawable(context, R.drawable.logo_splash_screen_default) ?: return result
    val size = width / 5
    val margin = width / 40
    logo.setBounds(width - margin - size, height - margin - size, width - margin, height - margin)
    logo.draw(Canvas(result))
    return result
}

/** Stores the bitmap as a PNG in the shared Pictures collection; false when that fails. */
fun saveImageToGallery(context: Context, bitmap: Bitmap): Boolean {
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.png")
        put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
    }
    val resolver = context.contentResolver
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
    val saved = runCatching {
        resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } ?: false
    }.getOrDefault(false)
    if (!saved) resolver.delete(uri, null, null)
    return saved
}

/** Writes the bitmap as a PNG into the cache folder the FileProvider shares. */
fun convertBitmapToFile(context: Context, fileName: String, bitmap: Bitmap): File {
    val file = File(sharedImagesFolder(context), fileName)
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}

/** A new, empty JPEG file in the cache folder the FileProvider shares, for the camera to write; null when it can't be made. */
fun createImageFile(context: Context): File? = runCatching {
    File.createTempFile("IMG_${System.currentTimeMillis()}_", ".jpg", sharedImagesFolder(context))
}.getOrNull()

/** Reads the image at uri and scales it down to at most MAX_IMAGE_SIDE pixels a side; null when it can't be read. */
suspend fun prepareImageToSend(uri: Uri?, context: Context): Bitmap? = withContext(Dispatchers.IO) {
    val bitmap = uri?.let { runCatching { context.contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }.getOrNull() }
        ?: return@withContext null
    val scale = MAX_IMAGE_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height)
    if (scale >= 1f) bitmap
    else Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
}

private const val MAX_IMAGE_SIDE = 1280

/** The cache folder that res/xml/file_paths.xml shares through the FileProvider. */
private fun sharedImagesFolder(context: Context) = File(context.cacheDir, "images").apply { mkdirs() }
