/*
 * Checks the tips opened from the Birdhouse guide's header image, and the guide's last step, where
 * a signed-in user uploads a project photo. openTip opens the guide and taps the numbered tip
 * marker once it exists. The tip tests then follow the TooltipViewModel's state, started
 * activities and the stub server's records. Photo tests sign in through TestGraph first, then
 * answer the gallery or camera intent the app started with a PNG served by the shadow content
 * resolver. Finally they check the upload the server received and the finished-guide screen.
 */
package com.welleto.presentation.ui.stepsScreen

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.lifecycle.Lifecycle
import com.welleto.app.host.MainActivity
import com.welleto.di.TestGraph
import com.welleto.presentation.common.states.AudioPlayerState
import com.welleto.presentation.common.viewmodels.TooltipViewModel
import com.welleto.presentation.navigation.NavItem
import com.welleto.presentation.ui.awaitMain
import com.welleto.presentation.ui.awaitText
import com.welleto.presentation.ui.forgetFileProviderFolders
import com.welleto.presentation.ui.openGuide
import com.welleto.presentation.ui.png
import com.welleto.presentation.ui.startStubServer
import com.welleto.presentation.ui.viewModelOn
import java.io.ByteArrayInputStream
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

// Native graphics: the picked photo is really decoded and encoded.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class TooltipAndFinishTest {
    private val server = startStubServer()

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Before
    fun setUp() = forgetFileProviderFolders()

    @After
    fun stopServer() = server.stop()

    /**
     * A getter, so each read fetches the steps destination's tip view model again.
     */
    private val tooltips get() = rule.viewModelOn<NavItem.Steps, TooltipViewModel>()

    private fun openTip(number: Int) {
        rule.openGuide("Birdhouse")
        // Waits until tip N's marker is in the tree, since clicking a node that does not exist
        // fails.
        rule.awaitMain { rule.onAllNodes(hasContentDescription("Tip $number")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Tip $number").performClick()
    }

    @Test
    fun aTextTipShowsItsTextAndItsAudioPlaysPausesResumesAndPausesInTheBackground() {
        openTip(1)
        rule.awaitText("Sand the edges first", substring = true)
        // An open tip hides the header's icons, and closing it must show them again.
        assertTrue(tooltips.tooltipState.value.hideIcons)
        rule.onNodeWithText("Listen").performClick()
        rule.awaitText("Pause")
        rule.onNodeWithText("Pause").performClick()
        rule.awaitText("Resume")
        rule.onNodeWithText("Resume").performClick()
        rule.awaitText("Pause")
        // Moving to STARTED pauses the activity; idling the main looper runs the work that queued,
        // after which the audio must be paused.
        rule.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AudioPlayerState.PAUSED, tooltips.audioPlayerState.value)
        // Back to RESUMED before the close button is tapped.
        rule.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)

        rule.onNodeWithContentDescription("Close tip").performClick()
        rule.awaitMain { !tooltips.tooltipState.value.isTooltipOpen }
        assertFalse(tooltips.tooltipState.value.hideIcons)
    }

    @Test
    fun aGalleryTipShowsEachItem() {
        openTip(2)
        rule.awaitText("Clamp the board")
        rule.onNodeWithText("Then saw").assertExists()
    }

    @Test
    fun aVideoTipPlaysItsVideo() {
        openTip(3)
        rule.awaitText("Pause")
    }

    @Test
    fun aUrlTipOpensTheLinkReportsItAndCloses() {
        openTip(4)
        // The URL tip closes itself once it has opened the link.
        rule.awaitMain { !tooltips.tooltipState.value.isTooltipOpen }
        val page = "http://localhost:${server.port()}/media/page.html"
        val opened = shadowOf(rule.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to page, opened.action to opened.dataString)
        // The report can arrive after the intent, so the test waits for a record; single() then
        // demands exactly one.
        rule.awaitMain { server.externalTraffic().isNotEmpty() }
        val traffic = server.externalTraffic().single()
        assertEquals("LessonTooltip" to page, traffic["source"].asString to traffic["url"].asString)
    }

    @Test
    fun aContactUsTipOpensTheContactUsDialog() {
        openTip(5)
        rule.awaitText("Contact us")
    }

    private fun openFinishingStep() {
        rule.openGuide("Birdhouse")
        rule.awaitText("Birdhouse: step 1 of 4")
        // Index 3 is the fourth and last of the guide's four steps.
        rule.onNode(hasScrollToIndexAction()).performScrollToIndex(3)
        rule.awaitText("Upload a photo")
        rule.onNodeWithText("Upload a photo").performClick()
    }

    /** Signed in as someone who may upload, opens the guide's last step and chooses where the photo comes from. */
    private fun choosePhotoSource(source: String) {
        // This user may upload; the permissions test signs in as another user who may not.
        TestGraph.signIn(rule.activity, "jane@example.com", "secret1")
        openFinishingStep()
        rule.awaitText(source)
        rule.onNodeWithText(source).performClick()
    }

    @Test
    fun aPhotoFromTheGalleryIsUploadedAndTheEndOfTheGuideShowsIt() {
        // Counted first, so the upload shows up as growth past the projects the stub server
        // already holds.
        val seedProjects = server.projects().size
        choosePhotoSource("Gallery")

        val picked = Uri.parse("content://media/picker/0/photo/7")
        // The photo can be read only once the main thread is free again, as it is while the photo loads.
        val mainThreadFree = CountDownLatch(1)
        // The supplier blocks until the latch opens, for at most 5 seconds. If the app read the
        // photo on the main thread inside receiveResult, countDown below could not run first, the
        // wait would run out and check would throw.
        shadowOf(rule.activity.contentResolver).registerInputStreamSupplier(picked) {
            check(mainThreadFree.await(5, TimeUnit.SECONDS))
            ByteArrayInputStream(png(6, 4))
        }
        // The gallery pick the app started, answered with the picked URI as its data.
        val pick = shadowOf(rule.activity).nextStartedActivityForResult
        shadowOf(rule.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        // Opened only after receiveResult has returned, leaving the main thread free.
        mainThreadFree.countDown()
        rule.awaitText("You finished Birdhouse!")
        rule.onNodeWithContentDescription("Your project").assertExists()

        rule.awaitMain { server.projects().size > seedProjects }
        val project = server.projects().last()
        assertEquals("birdhouse" to "jane@example.com", project.lessonDefinitionId() to project.uploadedBy())
        // ImageIO decodes on the JVM, apart from Android, and a size of 6 × 4 shows that the
        // upload kept the picked image's dimensions.
        val photo = ImageIO.read(ByteArrayInputStream(project.photo()))
        assertEquals(6 to 4, photo.width to photo.height)

        rule.onNodeWithText("Back to home").performClick()
        rule.awaitText("Birdhouse")
    }

    @Test
    fun aPhotoFromTheCameraIsKeptWhenTheActivityIsRecreatedMeanwhile() {
        // The camera feature and the CAMERA permission are both set, so the camera choice reaches
        // the capture intent.
        shadowOf(rule.activity.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.CAMERA)
        choosePhotoSource("Camera")
        rule.waitForIdle()
        val capture = shadowOf(rule.activity).nextStartedActivityForResult.intent
        // The app chose where the camera writes, and only this URI ties the photo to the recreated
        // activity.
        val target = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!

        // The system recreates the activity while the camera app is open; the camera writes its photo to the target.
        rule.activityRule.scenario.recreate()
        // Registered after recreation, on the new activity's resolver.
        shadowOf(rule.activity.contentResolver).registerInputStream(target, ByteArrayInputStream(png(6, 4)))
        // The result carries no data, because the photo sits at the target, so the app must still
        // know the target after recreation.
        shadowOf(rule.activity).receiveResult(capture, Activity.RESULT_OK, Intent())
        rule.awaitText("You finished Birdhouse!")
    }

    @Test
    fun withoutACameraTheCameraChoiceSaysSoAndOffersTheGallery() {
        // No camera feature is set in this test, so choosing Camera must not start a capture.
        choosePhotoSource("Camera")
        rule.waitForIdle()
        assertEquals("This device has no camera.", ShadowToast.getTextOfLatestToast())
        val next = shadowOf(rule.activity).nextStartedActivityForResult.intent
        // Instead, the next started activity must use the system photo picker's action.
        assertEquals("android.provider.action.PICK_IMAGES", next.action)
    }

    @Test
    fun someoneWhoMayNotUploadGetsThePermissionsPopup() {
        TestGraph.signIn(rule.activity, "sam@example.com", "secret2")
        openFinishingStep()
        rule.awaitText("Your account can't upload projects.")
        // No photo source is offered, so no upload can begin.
        rule.onNodeWithText("Gallery").assertDoesNotExist()
    }
}
