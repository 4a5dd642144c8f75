/*
 * A full-screen in-app browser for a link passed in through navigation: a back button that pops
 * the nav back stack, above a WebView that loads linkUrl once.
 */
package com.welleto.presentation.ui.webBrowserScreen

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.welleto.presentation.common.components.BackButton
import com.welleto.presentation.navigation.LocalNavController

/** Shows a web page inside the app, with a back button above it. */
@Composable
fun WebBrowserScreen(linkUrl: String) {
    val navController = LocalNavController.current
    // safeDrawingPadding keeps the back button and the page clear of system bars and cutouts.
    Column(modifier = Modifier.fillMaxSize().safeDrawingPadding()) {
        BackButton { navController.popBackStack() }
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                WebView(context).apply {
                    // A plain WebViewClient keeps followed links inside this WebView rather than
                    // handing them to another app.
                    webViewClient = WebViewClient()
                    settings.javaScriptEnabled = true
                    // Runs only in factory, so a new linkUrl on the same composition does not
                    // reload the page.
                    loadUrl(linkUrl)
                }
            },
        )
    }
}
