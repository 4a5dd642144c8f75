/*
 * Drives the AR scene screen inside the real activity against a local HTTP server that serves a
 * tiny GLB, a 6 × 3 PNG and a body that is not an image. The tests then read the screen's view
 * model to check loading, fallback, mode toggling, dialogs and capture. Each test calls show,
 * which composes the screen with a fresh nav controller and returns only once loading has ended.
 * Later waits poll main-thread conditions or on-screen text before asserting. JUnit builds a new
 * instance per test, so every test gets its own server, stopped afterwards.
 */
package com.welleto.presentation.ui.sceneviewScreen

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.rememberNavController
import com.sun.net.httpserver.HttpServer
import com.welleto.app.host.MainActivity
import com.welleto.data.network.models.enums.SceneViewMode
import com.welleto.data.network.models.response.AugmentedRealityModelDto
import com.welleto.presentation.navigation.LocalNavController
import com.welleto.presentation.ui.awaitMain
import com.welleto.presentation.ui.png
import com.welleto.presentation.ui.awaitStart
import com.welleto.presentation.ui.awaitText
import com.welleto.presentation.ui.showInApp
import com.welleto.presentation.ui.forgetFileProviderFolders
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

// Native graphics: images are really decoded, and the watermark is really drawn.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class SceneViewScreenTest {
    /**
     * Counts hits on the GLB path only; the mode-toggle test reads it to learn how many times the
     * model was fetched.
     */
    private val glbRequests = AtomicInteger()
    /**
     * Port 0 lets the system pick a free port, and a backlog of 0 asks for the default. Paths with
     * no context, such as /missing.glb or /missing.png, get an error response from the server,
     * which the fallback tests rely on.
     */
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
        serve("/model.glb", glb()) { glbRequests.incrementAndGet() }
        serve("/image.png", png(6, 3))
        serve("/not-an-image.png", "hello".toByteArray())
        start()
    }
    private val base = "http://localhost:${server.address.port}"

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * A getter, so each read asks the activity's ViewModelProvider again; reading state through it
     * assumes the screen uses the activity-scoped instance.
     */
    private val viewModel get() = ViewModelProvider(rule.activity)[SceneViewScreenViewModel::class.java]
    /**
     * Read anew at each use, so waits that poll state see the latest value rather than a snapshot.
     */
    private val state get() = viewModel.sceneViewScreenState.value

    @Before
    fun setUp() = forgetFileProviderFolders()

    @After
    fun stopServer() = server.stop(0)

    /**
     * Both DTOs are always built, even for a null URL; only the PNG one carries a size, 150 × 40,
     * which the first test expects back as the model size.
     */
    private fun show(glbUrl: String?, pngUrl: String?) {
        rule.showInApp {
            CompositionLocalProvider(LocalNavController provides rememberNavController()) {
                SceneViewScreen(AugmentedRealityModelDto(glbUrl), AugmentedRealityModelDto(pngUrl, width = 150.0, height = 40.0))
            }
        }
        rule.waitForIdle()
        // Every test starts only after loading ends, so a screen whose spinner never stops leaves
        // show waiting on a condition that never holds.
        awaitLoaded()
    }

    private fun awaitMain(condition: () -> Boolean) = rule.awaitMain(condition)

    private fun awaitLoaded() = awaitMain { !state.isLoading }

    /**
     * A substring match, so a shorter text such as "Restart?" also finds a longer label that
     * contains it.
     */
    private fun await(text: String) = rule.awaitText(text, substring = true)

    /** The overlay's buttons in layout order; back, (toggle,) info, restart, capture have no text of their own. */
    private fun overlayButton(index: Int) = rule.onAllNodes(hasClickAction())[index]

    @Test
    fun withoutAGlbThePngShowsAsAnImageWithItsSize() {
        show(null, "$base/image.png")
        // The served PNG is 6 × 3, so a width of 6 shows that the decoded image itself reached the
        // state.
        val image = (state.model as ARModel.BitmapData).value!!
        assertEquals(6, image.width)
        assertEquals(150.0, state.modelWidth, 0.0)
        assertEquals(40.0, state.modelHeight, 0.0)
        // With no GLB there is no toggle, so its "AR" label must be absent.
        rule.onNodeWithText("AR").assertDoesNotExist()
    }

    @Test
    fun aGlbThatFailsFallsBackToThePng() {
        // /missing.glb has no context on the server, so the GLB load fails and the screen must
        // fall back to the PNG.
        show("$base/missing.glb", "$base/image.png")
        assertTrue(state.model is ARModel.BitmapData)
    }

    @Test
    fun aPngThatIsNotAnImageLeavesNoModelAndEndsLoading() {
        // The body "hello" comes back with status 200 but cannot be decoded as an image, so the
        // model stays null while loading still ends.
        show(null, "$base/not-an-image.png")
        assertNull(state.model)
        assertFalse(state.isLoading)
    }

    @Test
    fun theToggleSwitchesModeAndLoadsTheModelOncePerMode() {
        show("$base/model.glb", "$base/image.png")
        // Even passes tap "AR" and expect THREE_DIMENSIONAL, odd ones tap "3D" and expect AR, so
        // the three toggles visit 3D, AR, 3D.
        repeat(3) {
            rule.onNodeWithText(if (it % 2 == 0) "AR" else "3D").performClick()
            awaitMain { state.screenMode == if (it % 2 == 0) SceneViewMode.THREE_DIMENSIONAL else SceneViewMode.AR }
            awaitLoaded()
        }
        assertNotNull(state.tdModel)
        // Four mode visits (the opening one and three toggles) may cause only two GLB fetches, so
        // returning to a mode already loaded must not fetch again.
        assertEquals(2, glbRequests.get())
    }

    @Test
    fun swipingTheToggleSidewaysSwitchesMode() {
        show("$base/model.glb", "$base/image.png")
        // The finger runs on past the track's end, so the track takes it for no tap.
        rule.onNodeWithText("AR").performTouchInput { swipeRight(startX = left, endX = right + width) }
        awaitMain { state.screenMode == SceneViewMode.THREE_DIMENSIONAL }
    }

    @Test
    fun withoutAModelToLoadTheSpinnerStops() {
        // Both calls must return: show waits for loading to end, first with no URLs at all, then
        // with a PNG path the server does not have.
        show(null, null)
        show(null, "$base/missing.png")
        assertNull(state.model)
    }

    @Test
    fun infoShowsTheInstructionsOfTheCurrentMode() {
        show("$base/model.glb", "$base/image.png")
        // With a GLB the toggle sits after back, so index 2 is the info button.
        overlayButton(2).performClick()
        await("Drag to move")
        rule.onNodeWithText("Pinch to zoom out").assertDoesNotExist()
        rule.onNodeWithText("Got it").performClick()
        awaitMain { !state.showInfo }

        rule.onNodeWithText("AR").performClick()
        // Also waits for the 3D load to finish, so the info button is tapped on a settled screen.
        awaitMain { state.screenMode == SceneViewMode.THREE_DIMENSIONAL && !state.isLoading }
        overlayButton(2).performClick()
        await("Pinch to zoom out")
        rule.onNodeWithText("Drag to move").assertDoesNotExist()
    }

    @Test
    fun restartAsksThenRefreshes() {
        show("$base/model.glb", "$base/image.png")
        rule.onNodeWithContentDescription("Restart").performClick()
        await("Restart?")
        rule.onNodeWithText("OK").performClick()
        // Two waits: first that confirming began a reload, then that the refresh flag was cleared
        // and loading ended. Waiting only for !isLoading could pass before the reload had even
        // begun.
        awaitMain { state.isLoading }
        awaitMain { !state.shouldRefresh && !state.isLoading }
        rule.onNodeWithText("Restart?").assertDoesNotExist()
    }

    @Test
    fun theShutterCapturesTheViewWithTheWatermarkAndSavingShowsTheSuccessAlert() {
        // The AR view hands itself over once per frame, so this test steps the frames itself, once
        // the app's own start has settled.
        rule.awaitStart()
        // With auto-advance off, the clock moves only on advanceTimeByFrame, so each step below
        // gets exactly one frame.
        rule.mainClock.autoAdvance = false
        show("$base/model.glb", "$base/image.png")
        rule.mainClock.advanceTimeByFrame()
        rule.onNodeWithContentDescription("Capture").performClick()
        rule.mainClock.advanceTimeByFrame()
        rule.onNodeWithContentDescription("Back").assertExists()
        overlayButton(1).performClick() // the shutter
        rule.mainClock.advanceTimeByFrame()
        awaitMain { state.screenMode == SceneViewMode.SCREENSHOT }
        // Frames run on their own again for the dialogs and saving that follow.
        rule.mainClock.autoAdvance = true
        val screenshot = state.capturedImage!!
        // The logo, a solid circle a fifth of the width across, sits in the bottom-right corner.
        val (logoSize, margin) = screenshot.width / 5 to screenshot.width / 40
        val logoCentre = screenshot.getPixel(screenshot.width - margin - logoSize / 2, screenshot.height - margin - logoSize / 2)
        assertEquals(Color.parseColor("#1F5FAF"), logoCentre)

        // The gallery's first new image; its bytes land here.
        val gallery = ByteArrayOutputStream()
        shadowOf(rule.activity.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), gallery)
        rule.onNodeWithText("Save").performClick()
        await("Image saved to the gallery")
        // single() fails unless saving made exactly one insert.
        val saved = shadowOf(rule.activity.contentResolver).insertStatements.single()
        assertEquals("image/png", saved.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        // Decoding the written bytes and comparing widths checks that the whole image reached the
        // gallery, not just the insert.
        assertEquals(screenshot.width, BitmapFactory.decodeByteArray(gallery.toByteArray(), 0, gallery.size()).width)

        rule.onNodeWithText("OK").performClick()
        // Once the success alert is dismissed, index 3 is the share button in the screenshot
        // layout.
        overlayButton(3).performClick() // share
        // Sharing starts a chooser, and the actual share intent travels inside it as EXTRA_INTENT.
        val chooser = shadowOf(rule.activity).nextStartedActivity
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val image = shared.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.welleto.fileprovider", image.authority)
        // The URI's last segment names the file under cacheDir/images, so the test reads it
        // straight from disk and compares its height with the capture's.
        val file = File(rule.activity.cacheDir, "images/${image.lastPathSegment}")
        assertEquals(screenshot.height, BitmapFactory.decodeByteArray(file.readBytes(), 0, file.length().toInt()).height)
    }

    /**
     * Each context answers any request with status 200 and the fixed body, running onRequest
     * first. The length is sent up front, and use closes the stream, which ends the exchange.
     */
    private fun HttpServer.serve(path: String, body: ByteArray, onRequest: () -> Unit = {}) {
        createContext(path) { exchange ->
            onRequest()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
    }

    /** A glTF binary whose one mesh spans 1 × 2 × 0.5, from y = 0 up. */
    private fun glb(): ByteArray {
        var json = """{"asset":{"version":"2.0"},"meshes":[{"primitives":[{"attributes":{"POSITION":0}}]}],""" +
            """"accessors":[{"componentType":5126,"count":3,"type":"VEC3","min":[-0.5,0,-0.25],"max":[0.5,2,0.25]}]}"""
        // GLB chunks must be 4-byte aligned, and JSON chunks are padded with spaces: a
        // 250-character JSON gets 2 spaces, making 252.
        while (json.length % 4 != 0) json += " "
        // Five little-endian ints fill 20 bytes: the 12-byte file header (magic, version 2, total
        // length) and the JSON chunk's 8-byte header (length, type), followed by the JSON. With
        // 252 bytes of JSON the total is 272.
        return ByteBuffer.allocate(20 + json.length).order(ByteOrder.LITTLE_ENDIAN)
            .putInt(0x46546C67).putInt(2).putInt(20 + json.length)
            .putInt(json.length).putInt(0x4E4F534A).put(json.toByteArray())
            .array()
    }
}
