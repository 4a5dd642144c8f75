/*
 * Tests the sign-in, sign-up, code verification, password reset and external registration screens
 * against a stub server's seed users. Each test opens a route with startAt, fills fields by the
 * index of their set-text node, and presses buttons by label. Every alert is closed with OK before
 * the form is touched again. Results are checked through screen text, the auth stored by
 * DataStoreManager, back stack arguments, the server's records and the web view's loaded URL.
 */
package com.welleto.presentation.ui

import android.os.Looper
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.NavDestination.Companion.hasRoute
import com.welleto.app.host.MainActivity
import com.welleto.data.pref.AuthInfo
import com.welleto.di.TestGraph
import com.welleto.presentation.navigation.NavItem
import com.welleto.stub.StubServer
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuthFlowTest {
    /**
     * Declared before the rule, so the server is running before the activity launches.
     */
    private val server = startStubServer()

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun stopServer() = server.stop()

    private fun start(at: NavItem) = rule.startAt(at)

    private fun await(text: String) = rule.awaitText(text)

    /**
     * Indices follow field order from the top: login uses 0 e-mail and 1 password; sign up uses 0
     * e-mail, 1 name and 2 password; verification uses 0 for the code.
     */
    private fun field(index: Int): SemanticsNodeInteraction = rule.onAllNodes(hasSetTextAction())[index]

    /** Clicks the form's button, scrolling the form to it first. */
    private fun click(text: String) = rule.onNodeWithText(text).performScrollTo().performClick()

    /** Presses the button and closes the alert it brings up, which has this title. */
    private fun submitExpectingAlert(button: String, title: String) {
        click(button)
        // Waiting for the title confirms that this exact alert appeared, not just any alert.
        await(title)
        // The alert must be closed first, or later text input would not reach the form.
        rule.onNodeWithText("OK").performClick()
    }

    /**
     * first() reads the currently stored auth once, blocking the test thread.
     */
    private fun storedAuth() = runBlocking { TestGraph.dataStoreManager(rule.activity).getAuthInfo().first() }

    @Test
    fun theStartSendsSomeoneNotSignedInToLogin() {
        // With no stored auth and no navigation, the plain launch must end on the sign-in screen.
        await("Sign in")
    }

    @Test
    fun splashSendsASignedInUserToTheMainApp() {
        // Only a token is stored, which must be enough for the splash to treat the user as signed
        // in.
        runBlocking { TestGraph.dataStoreManager(rule.activity).saveAuthInfo(AuthInfo(token = "t0k3n")) }
        start(NavItem.Splash)
        await("Birdhouse")
    }

    @Test
    fun loginSignsInAndAWrongPasswordShowsAnAlert() {
        start(NavItem.Login)
        field(0).performTextInput("jane@example.com")
        field(1).performTextInput("wrong")
        submitExpectingAlert("Sign in", "Sign-in failed")

        // Replacement, not input, so the wrong password is overwritten rather than appended to.
        field(1).performTextReplacement("secret1")
        click("Sign in")
        await("Birdhouse")
        // The stored name comes from the server's login answer, since the form never asked for
        // one.
        assertEquals("Jane Doe", storedAuth().name)
    }

    @Test
    fun signUpChecksEmailThenNameThenPasswordAndRefusesAKnownEmail() {
        // Validation order: empty fails the e-mail check, and "new@" still fails even with a name
        // present. A valid e-mail with a one-letter name fails the name check. Four password
        // characters are refused, while five pass the local checks and reach the server, which
        // refuses the seed e-mail.
        start(NavItem.Signup(isExternalRegistration = false))
        submitExpectingAlert("Sign up", "Invalid e-mail")
        field(0).performTextInput("new@")
        field(1).performTextInput("N")
        submitExpectingAlert("Sign up", "Invalid e-mail")
        field(0).performTextReplacement("jane@example.com")
        submitExpectingAlert("Sign up", "Invalid name")
        field(1).performTextReplacement("Jane Doe")
        field(2).performTextInput("abcd")
        submitExpectingAlert("Sign up", "Password too short")
        field(2).performTextReplacement("abcde")
        submitExpectingAlert("Sign up", "E-mail already registered")
    }

    @Test
    fun signUpSendsACodeAndOnlyTheRightCodeRegistersAndSignsIn() {
        start(NavItem.Signup(isExternalRegistration = false))
        field(0).performTextInput("new@example.com")
        field(1).performTextInput("New User")
        field(2).performTextInput("secret5")
        click("Sign up")
        await("Check your e-mail")
        // The verification route must carry the e-mail and the server's resend cooldown as its
        // arguments.
        val verification = rule.activity.navController.currentBackStackEntry!!.arguments!!
        assertEquals("new@example.com", verification.getString("email"))
        assertEquals(StubServer.RESEND_COOLDOWN_SECONDS, verification.getInt("resendCooldown"))

        val code = server.codeSentTo("new@example.com")
        // Picks a code guaranteed to differ from the real one: "1111" if the real code is "0000",
        // otherwise "0000".
        field(0).performTextInput(if (code == "0000") "1111" else "0000")
        submitExpectingAlert("Verify", "Wrong code")
        field(0).performTextReplacement(code)
        click("Verify")
        await("Birdhouse")
        assertEquals("New User", storedAuth().name)
        assertTrue(storedAuth().isAuthenticated())
    }

    @Test
    fun aNewCodeIsOfferedOnceTheCooldownHasRunOut() {
        // Opens verification directly with a 2-second cooldown so the countdown can run out
        // quickly.
        start(NavItem.OTPVerification("new@example.com", "New User", "secret5", resendCooldown = 2))
        await("You can ask for a new code in 2 s")
        // Advances the main looper's clock by 2 seconds, which ends the countdown without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        click("Send a new code")
        // Resending restarts the countdown with the server's own cooldown, and the new code has 4
        // digits.
        await("You can ask for a new code in ${StubServer.RESEND_COOLDOWN_SECONDS} s")
        assertEquals(4, server.codeSentTo("new@example.com").length)
    }

    @Test
    fun forgotPasswordSendsAResetAndSaysSo() {
        start(NavItem.Login)
        click("Forgot password?")
        await("Reset your password")
        field(0).performTextInput("jane@example.com")
        submitExpectingAlert("Send", "E-mail sent")
        // After the confirmation is closed, the app returns to the sign-in screen.
        await("Sign in")
    }

    @Test
    fun externalRegistrationOpensItsPageInTheBrowserScreen() {
        val page = "http://localhost:${server.port()}/register"
        start(NavItem.Signup(isExternalRegistration = true, externalRegistrationUrl = page))
        // External registration must leave the form for the web browser route, not show the
        // sign-up fields.
        rule.awaitMain { rule.activity.navController.currentDestination?.hasRoute<NavItem.WebBrowser>() == true }
        rule.waitForIdle()
        // The WebView lives in the classic view tree, so it is found by walking the decor view;
        // its shadow records the URL it was asked to load.
        assertEquals(page, shadowOf(webViews(rule.activity.window.decorView).first()).lastLoadedUrl)
    }
}
