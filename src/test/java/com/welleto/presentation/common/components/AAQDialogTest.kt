/*
 * Tests the ask-a-question dialog inside the real MainActivity, with a stub server started on seed
 * data. Each test can sign in through TestGraph, then shows the dialog in place of the app's
 * content with showInApp. It drives the fields and buttons through Compose semantics and checks
 * the screen or what the server recorded. The server belongs to the test instance and is stopped
 * in @After, and the FileProvider cache is cleared before each test for the camera and photo
 * paths.
 */
package com.welleto.presentation.common.components

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import com.welleto.app.host.MainActivity
import com.welleto.di.TestGraph
import com.welleto.presentation.common.states.DialogType
import com.welleto.presentation.common.viewmodels.AAQViewModel
import com.welleto.presentation.ui.awaitMain
import com.welleto.presentation.ui.awaitText
import com.welleto.presentation.ui.showInApp
import com.welleto.presentation.ui.forgetFileProviderFolders
import com.welleto.presentation.ui.png
import com.welleto.presentation.ui.startStubServer
import java.io.ByteArrayInputStream
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

// Native graphics: the attached photo is really decoded and encoded.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class AAQDialogTest {
    /**
     * Declared before the rule, so the server is running and its port known before the activity
     * launches.
     */
    private val server = startStubServer()

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Set only by the dialog's onDismissRequest; the submit test reads it after pressing Continue.
     */
    private var dismissed = false

    @Before
    fun setUp() = forgetFileProviderFolders()

    @After
    fun stopServer() = server.stop()

    /**
     * tag, extra and code are fixed so the submit test can find them in the server's record, where
     * code 42 arrives as the string "42".
     */
    private fun show(type: DialogType = DialogType.aaq) = rule.showInApp {
        AAQDialog(onDismissRequest = { dismissed = true }, dialogType = type, tag = "guide-7", extra = "step 3", code = 42)
    }

    /** Signs in as the seed user through the app's own login call, as the login screen does. */
    private fun signIn() = TestGraph.signIn(rule.activity, "jane@example.com", "secret1")

    /**
     * Relies on the order of the text fields: the first set-text node is the e-mail, the second
     * the question; a field added above them would shift both indices.
     */
    private fun fill(email: String, question: String) {
        rule.onAllNodes(hasSetTextAction())[0].performTextInput(email)
        rule.onAllNodes(hasSetTextAction())[1].performTextInput(question)
    }

    /** The attach button, between the close icon and Submit; it shows only an icon. */
    private fun attach() = rule.onAllNodes(hasClickAction() and !hasSetTextAction())[1].performClick()

    /**
     * Covers the full round trip: sign in, fill, submit, check the stored question, then dismiss
     * and check that the model was reset.
     */
    @Test
    fun aSubmittedQuestionReachesTheServerAndShowsSuccessThenTheDialogResets() {
        // Signing in first makes the server record the signed-in account as askedBy, which is the
        // last expected value.
        signIn()
        show()
        fill("jane@example.com", "How do I fit the lid?")
        rule.onNodeWithText("Submit").performClick()
        rule.awaitText("Your question has been sent. We will answer you soon.")
        // last() takes the newest question this test's server stored.
        val question = server.questions().last()
        // Matched field by field: the typed e-mail and question, then the tag, extra and code
        // passed in show(), then the asking account.
        assertEquals(listOf("jane@example.com", "How do I fit the lid?", "guide-7", "step 3", "42", "jane@example.com"),
            listOf(question.email, question.question, question.tag, question.extra, question.code, question.askedBy))
        assertNull(question.photo)

        // Continue ends the success state and must call onDismissRequest, which sets dismissed.
        rule.onNodeWithText("Continue").performClick()
        assertTrue(dismissed)
        // Looked up on the activity, the model is expected to have cleared its response and e-mail
        // once dismissed, so the next opening starts blank.
        val model = ViewModelProvider(rule.activity)[AAQViewModel::class.java]
        assertNull(model.postQuestionResponse.value)
        assertEquals("", model.aaqState.value.email)
    }

    /**
     * The server is stopped after the fields are filled but before Submit, so the request cannot
     * connect and the error text must appear.
     */
    @Test
    fun aFailingServerShowsTheErrorDialog() {
        show()
        fill("jane@example.com", "How do I fit the lid?")
        server.stop()
        rule.onNodeWithText("Submit").performClick()
        rule.awaitText("Your question could not be sent. Please try again later.")
    }

    /**
     * Submit becomes enabled only once both fields hold text; a question as short as "How?" is
     * enough.
     */
    @Test
    fun submitStaysDisabledUntilBothFieldsAreFilled() {
        show()
        rule.onNodeWithText("Submit").assertIsNotEnabled()
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("jane@example.com")
        rule.onNodeWithText("Submit").assertIsNotEnabled()
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("How?")
        rule.onNodeWithText("Submit").assertIsEnabled()
    }

    /**
     * The contactUs type swaps the title: its own text shows and the aaq title is absent.
     */
    @Test
    fun theContactUsTypeShowsItsTexts() {
        show(DialogType.contactUs)
        rule.onNodeWithText("Contact us").assertExists()
        rule.onNodeWithText("Ask a question").assertDoesNotExist()
    }

    /**
     * Without stored auth, the attach button shows the sign-in prompt, and no picker choice such
     * as Gallery appears.
     */
    @Test
    fun someoneNotSignedInGetsThePermissionsPopupInsteadOfThePicker() {
        show()
        attach()
        rule.awaitText("Sign in or create an account to use this.")
        rule.onNodeWithText("Gallery").assertDoesNotExist()
    }

    @Test
    fun aPhotoFromTheGalleryIsPreviewedAndSent() {
        signIn()
        show()
        attach()
        rule.awaitText("Gallery")
        rule.onNodeWithText("Gallery").performClick()

        // Robolectric has no picker, so the test registers 8 by 5 PNG bytes under a content URI.
        // It then returns that URI as the result of the activity the Gallery click started.
        val picked = Uri.parse("content://media/picker/0/photo/1")
        shadowOf(rule.activity.contentResolver).registerInputStream(picked, ByteArrayInputStream(png(8, 5)))
        // The intent the Gallery click launched; receiveResult replies to exactly that intent with
        // RESULT_OK.
        val pick = shadowOf(rule.activity).nextStartedActivityForResult
        shadowOf(rule.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        // The picked image shows under the attachment editor, described as "Avatar Image".
        rule.awaitText("Edit attachment")
        rule.onNodeWithContentDescription("Avatar Image").assertExists()

        fill("jane@example.com", "Is this right?")
        // The preview makes the form taller, so Submit is scrolled into view before the click.
        rule.onNodeWithText("Submit").performScrollTo().performClick()
        // The upload finishes off the main thread; awaitMain keeps idling the main looper until
        // the server holds a photo.
        rule.awaitMain { server.questions().last().photo != null }
        val photo = ImageIO.read(ByteArrayInputStream(server.questions().last().photo))
        // Decoding the bytes the server received and getting 8 by 5 shows that the image arrived
        // with its size kept.
        assertEquals(8 to 5, photo.width to photo.height)
    }

    @Test
    fun theCameraAsksForItsPermissionThenOpensOnAFileItMayWrite() {
        signIn()
        show()
        attach()
        rule.awaitText("Camera")
        rule.onNodeWithText("Camera").performClick()

        // Robolectric only records the request, so the test grants CAMERA in the shadow and then
        // delivers the result itself, with 0 as PERMISSION_GRANTED.
        val request = shadowOf(rule.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        shadowOf(rule.activity).grantPermissions(Manifest.permission.CAMERA)
        rule.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        rule.waitForIdle()
        val camera = shadowOf(rule.activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // The capture intent must carry an output URI under the app's FileProvider authority, so
        // the camera can write into a file the app owns.
        assertEquals("com.welleto.fileprovider", camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!.authority)
    }
}
