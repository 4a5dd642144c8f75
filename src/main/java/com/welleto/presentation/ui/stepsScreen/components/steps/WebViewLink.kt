/*
 * Wraps an Android WebView in Compose. It loads url once when the view is created and routes every
 * navigation the page requests to onWebLinkClick.
 */
package com.welleto.presentation.ui.stepsScreen.components.steps

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/** Shows a web page; a link tapped in it goes to onWebLinkClick instead of loading in place. */
@Composable
fun WebViewLink(url: String, onWebLinkClick: (String) -> Unit, modifier: Modifier = Modifier) {
    // rememberUpdatedState lets the client, which is built once in factory, call the latest
    // callback rather than the one from the first composition.
    val onLink by rememberUpdatedState(onWebLinkClick)
    AndroidView(
        modifier = modifier.fillMaxSize(),
        factory = { context ->
            WebView(context).apply {
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                        onLink(request.url.toString())
                        // Returning true cancels the WebView's own load, so the shown page stays
                        // put.
                        return true
                    }
                }
                // Runs only in factory, and there is no update block, so a later change of url
                // does not reload the view.
                loadUrl(url)
            }
        },
    )
}
