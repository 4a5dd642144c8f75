package com.welleto.app.host

import android.graphics.Bitmap
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.core.view.drawToBitmap
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.welleto.di.TestGraph
import com.welleto.presentation.ui.awaitText
import com.welleto.presentation.ui.startStubServer
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as its launcher would, under Robolectric, against the backend stand-in on a free
 * port, lets it settle, prints the texts on screen and saves a screenshot under target/. Run with
 * `mvn -B test -Dtest=StartApp`; `-Dstart.signedIn=true` starts signed in as the seed user
 * jane@example.com. (Not named *Test, so the test run leaves it out.)
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun start() {
        val server = startStubServer()
        val signedIn = System.getProperty("start.signedIn").toBoolean()
        if (signedIn) TestGraph.signIn(ApplicationProvider.getApplicationContext(), "jane@example.com", "secret1")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            rule.awaitText(if (signedIn) "Birdhouse" else "Sign in")
            rule.waitForIdle()
            val texts = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)).fetchSemanticsNodes()
                .flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }
            val screenshot = File(if (signedIn) "target/start-signed-in.png" else "target/start.png")
            scenario.onActivity { activity ->
                screenshot.outputStream().use { activity.window.decorView.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            println("Texts on screen:\n" + texts.joinToString("\n") { "  $it" } + "\nScreenshot: ${screenshot.absolutePath}")
        }
        server.stop()
    }
}
