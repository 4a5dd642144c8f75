package com.welleto.presentation.ui

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.core.content.FileProvider
import androidx.compose.ui.test.onAllNodesWithText
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

/** Waits until condition holds, running meanwhile what other threads hand to the main thread. */
fun ComposeTestRule.awaitMain(condition: () -> Boolean) = waitUntil(5_000) {
    ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
    condition()
}

/** Waits until some node shows text, or contains it when substring is set. */
fun ComposeTestRule.awaitText(text: String, substring: Boolean = false) =
    awaitMain { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

/**
 * FileProvider keeps each authority's folders for the life of the process, but every Robolectric
 * test has a data folder of its own: tests that share files call this first.
 */
fun forgetFileProviderFolders() =
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
