/*
 * Tests the inbox and a question's thread, the store search, the store list and details, and the
 * permissions screen, against a stub server's seed data. The phone-size qualifier makes every seed
 * store's row composed, so lists can be compared in full. Store names are read from clickable
 * nodes that are not text fields, which keeps their on-screen order.
 */
package com.welleto.presentation.ui

import android.Manifest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.welleto.app.host.MainActivity
import com.welleto.di.TestGraph
import androidx.navigation.NavDestination.Companion.hasRoute
import com.welleto.presentation.navigation.NavItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A phone's height, so that every seed store's row is composed.
@Config(qualifiers = "w360dp-h800dp")
@RunWith(RobolectricTestRunner::class)
class InboxStoresPermissionsTest {
    /**
     * Declared before the rule, so the server is running before the activity launches.
     */
    private val server = startStubServer()

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun stopServer() = server.stop()

    private fun start(at: NavItem) = rule.startAt(at)

    /** The listed stores' names, top to bottom. */
    private fun storeNames() = rule.onAllNodes(hasClickAction() and !hasSetTextAction()).fetchSemanticsNodes()
        .map { it.config[SemanticsProperties.Text].first().text }

    /**
     * The screen's only text field is the search box; input is appended to what it already holds.
     */
    private fun search(query: String) = rule.onNode(hasSetTextAction()).performTextInput(query)

    /**
     * The inbox needs a signed-in user. The seed question shows with its relative age, and opening
     * it shows both seed answers.
     */
    @Test
    fun theInboxListsTheSeedQuestionAndOpensItsThread() {
        TestGraph.signIn(rule.activity, "jane@example.com", "secret1")
        start(NavItem.MainApp)
        rule.awaitText("Inbox")
        rule.onNodeWithText("Inbox").performClick()
        rule.awaitText("How long should the grill heat up before cooking?")
        rule.onNodeWithText("A while ago").assertExists()
        rule.onNodeWithText("How long should the grill heat up before cooking?").performClick()
        rule.awaitText("About 15 minutes with the lid closed.")
        rule.onNodeWithText("Check that the thermometer reads at least 200 degrees.").assertExists()
    }

    @Test
    fun aReplyShowsInTheThreadAndIsStored() {
        TestGraph.signIn(rule.activity, "jane@example.com", "secret1")
        start(NavItem.Messages("q-1"))
        rule.awaitText("About 15 minutes with the lid closed.")
        rule.onNode(hasSetTextAction()).performTextInput("Thanks, that worked.")
        rule.onNodeWithText("Send").performClick()
        // A fresh reply is labelled "Today" and carries the signed-in user's name, and the server
        // must store it last in q-1's comments with the same text and author.
        rule.awaitText("Today")
        rule.onNodeWithText("Jane Doe").assertExists()
        val reply = server.comments("q-1").last()
        assertEquals(listOf("Thanks, that worked.", "Jane Doe"), listOf(reply.text(), reply.author()))
    }

    /**
     * Five of the six seed stores match "grill", including the lowercase "grill mart", so matching
     * ignores case. The expected list fixes the ranking order.
     */
    @Test
    fun aSearchListsItsMatchesBestFirst() {
        start(NavItem.Maps())
        rule.awaitText("Outdoor Kitchen Centre")
        search("grill")
        // Results arrive asynchronously; waiting for exactly five rows avoids reading a list that
        // is still changing.
        rule.awaitMain { storeNames().size == 5 }
        assertEquals(listOf("Grill Pit", "The Grill", "grill mart", "Grill Shop", "Grill House"), storeNames())
    }

    @Test
    fun aSearchWithoutMatchShowsTheNoResultRow() {
        start(NavItem.Maps())
        rule.awaitText("Outdoor Kitchen Centre")
        // No seed store matches "smoker", so the no-result row must appear instead of any store.
        search("smoker")
        rule.awaitText("No stores found")
    }

    @Test
    fun aTappedStoreShowsItsAddressAndHours() {
        start(NavItem.Maps())
        rule.awaitText("The Grill")
        rule.onNodeWithText("The Grill").performClick()
        // The hours appear once a store is tapped: one day has split hours, and four days read
        // Closed.
        rule.awaitText("Monday")
        rule.onNodeWithText("08:00–12:00, 13:00–17:00").assertExists()
        assertEquals(4, rule.onAllNodesWithText("Closed").fetchSemanticsNodes().size)
        // Only the non-clickable node with the address is matched, so a clickable node with the
        // same text does not make the match ambiguous.
        rule.onNode(hasText("22 Harbour Road, Shelbyville") and !hasClickAction()).assertExists()
    }

    @Test
    fun locationsListsAllStores() {
        start(NavItem.Locations)
        rule.awaitText("Outdoor Kitchen Centre")
        // Unfiltered, the list keeps the seed's order, which differs from the ranked search order.
        assertEquals(listOf("Grill House", "The Grill", "Grill Shop", "Grill Pit", "grill mart", "Outdoor Kitchen Centre"), storeNames())
    }

    @Test
    fun thePermissionsScreenAsksThenReturns() {
        // Allow must request CAMERA alone. The test grants it in the shadow and delivers the
        // result with 0, after which the screen moves on to Login.
        start(NavItem.RequestPermissions)
        rule.onNodeWithText("Allow").performClick()
        val request = shadowOf(rule.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        shadowOf(rule.activity).grantPermissions(Manifest.permission.CAMERA)
        rule.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        rule.awaitMain { rule.activity.navController.currentDestination?.hasRoute<NavItem.Login>() == true }
    }
}
