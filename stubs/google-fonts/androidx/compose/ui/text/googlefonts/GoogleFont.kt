// Stand-in for androidx.compose.ui:ui-text-google-fonts, which no registry here serves. It has the
// members Typography.kt calls and asks the named font provider for the font through androidx.core's
// FontsContractCompat; when the provider is missing or refuses, the font family's next font is used.
package androidx.compose.ui.text.googlefonts

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import androidx.annotation.ArrayRes
import androidx.compose.ui.text.font.AndroidFont
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class GoogleFont(val name: String) {
    class Provider(
        val providerAuthority: String,
        val providerPackage: String,
        @ArrayRes val certificates: Int,
    )
}

fun Font(
    googleFont: GoogleFont,
    fontProvider: GoogleFont.Provider,
    weight: FontWeight = FontWeight.W400,
    style: FontStyle = FontStyle.Normal,
): Font = GoogleFontImpl(googleFont, fontProvider, weight, style)

private class GoogleFontImpl(
    val googleFont: GoogleFont,
    val fontProvider: GoogleFont.Provider,
    override val weight: FontWeight,
    override val style: FontStyle,
) : AndroidFont(FontLoadingStrategy.Async, GoogleFontTypefaceLoader, FontVariation.Settings(weight, style)) {
    // Unlike the library's query, this one has no besteffort term, and GoogleFont here has no
    // bestEffort flag to set it from.
    val query: String
        get() = "name=${googleFont.name}&weight=${weight.weight}&italic=${if (style == FontStyle.Italic) 1 else 0}"
}

private object GoogleFontTypefaceLoader : AndroidFont.TypefaceLoader {
    override fun loadBlocking(context: Context, font: AndroidFont): Typeface? =
        throw UnsupportedOperationException("Google fonts load asynchronously")

    override suspend fun awaitLoad(context: Context, font: AndroidFont): Typeface? {
        font as GoogleFontImpl
        val request = FontRequest(
            font.fontProvider.providerAuthority,
            font.fontProvider.providerPackage,
            font.query,
            font.fontProvider.certificates,
        )
        return suspendCancellableCoroutine { continuation ->
            FontsContractCompat.requestFont(context, request, object : FontsContractCompat.FontRequestCallback() {
                override fun onTypefaceRetrieved(typeface: Typeface) = continuation.resume(typeface)
                // Failure resumes with null here; the library's loader resumes with an
                // IllegalStateException instead.
                override fun onTypefaceRequestFailed(reason: Int) = continuation.resume(null)
            }, Handler(Looper.getMainLooper()))
        }
    }
}
