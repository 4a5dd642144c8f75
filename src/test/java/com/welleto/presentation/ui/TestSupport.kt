package com.welleto.presentation.ui

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.core.content.FileProvider
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDestination.Companion.hasRoute
import com.welleto.app.host.MainActivity
import com.welleto.di.NetworkModule
import com.welleto.presentation.navigation.NavItem
import com.welleto.stub.StubServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.nio.file.Path
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import org.robolectric.shadows.ShadowLooper

/** Starts the backend stand-in with its seed data on a free port and points the app at it. */
fun startStubServer(): StubServer = StubServer.start(0, Path.of("stubs/server/seed.json"))
    .also { NetworkModule.baseUrl = "http://localhost:${it.port()}/" }

/** Waits until condition holds, running meanwhile what other threads hand to the main thread. */
fun ComposeTestRule.awaitMain(condition: () -> Boolean) = waitUntil(5_000) {
    ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
    condition()
}

/** Waits until some node shows text, or contains it when substring is set. */
fun ComposeTestRule.awaitText(text: String, substring: Boolean = false) =
    awaitMain { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

/** Waits for the app's start to leave the splash screen. */
fun AndroidComposeTestRule<*, MainActivity>.awaitStart() =
    awaitMain { runCatching { activity.navController.currentDestination?.hasRoute<NavItem.Splash>() == false }.getOrDefault(false) }

/** Opens route on the app's own NavHost, once the start has settled. */
fun AndroidComposeTestRule<*, MainActivity>.startAt(route: Any) {
    awaitStart()
    runOnUiThread { if (activity.navController.currentDestination?.hasRoute(route::class) != true) activity.navController.navigate(route) }
}

/** Opens a guide from Home, which loads it into the main app's shared GuideInfoViewModel. */
fun AndroidComposeTestRule<*, MainActivity>.openGuide(name: String) {
    startAt(NavItem.MainApp)
    awaitText(name)
    onNodeWithText(name).performClick()
}

/** Shows content in place of the app's own, inside its activity, once the start has settled. */
fun AndroidComposeTestRule<*, MainActivity>.showInApp(content: @Composable () -> Unit) = awaitStart().also {
    runOnUiThread { (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).setContent(content) }
}

/** The view model T that the screens on route R's back stack entry got through hiltViewModel(). */
inline fun <reified R : Any, reified T : ViewModel> AndroidComposeTestRule<*, MainActivity>.viewModelOn(): T =
    ViewModelProvider(activity.navController.getBackStackEntry<R>())[T::class.java]

/**
 * FileProvider keeps each authority's folders for the life of the process, but every Robolectric
 * test has a data folder of its own: tests that share files call this first.
 */
fun forgetFileProviderFolders() =
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

/** A blank PNG image of the given size. */
fun png(width: Int, height: Int): ByteArray = ByteArrayOutputStream().also {
    ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", it)
}.toByteArray()

/** The web views in view's tree, depth first. */
fun webViews(view: View): List<WebView> = when (view) {
    is WebView -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
    else -> emptyList()
}
