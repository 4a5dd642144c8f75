/*
 * Tests the main app's bottom bar and the screens behind it, using seed data from a stub server.
 * Each test opens NavItem.MainApp on the rule's activity through startAt. Tabs are found by label
 * plus selectability, and project photos are split by whether they sit inside a dialog. The guide
 * view model is read from the MainApp back stack entry to check which guide Home loaded.
 */
package com.welleto.presentation.navigation

import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.welleto.app.host.MainActivity
import com.welleto.data.pref.AuthInfo
import com.welleto.di.TestGraph
import com.welleto.presentation.common.viewmodels.GuideInfoViewModel
import com.welleto.presentation.ui.awaitMain
import com.welleto.presentation.ui.awaitText
import com.welleto.presentation.ui.startAt
import com.welleto.presentation.ui.startStubServer
import com.welleto.presentation.ui.viewModelOn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainAppNavTest {
    /**
     * Declared before the rule, so the server is running before the activity launches.
     */
    private val server = startStubServer()

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun stopServer() = server.stop()

    /**
     * Most tests here do not sign in; the profile test stores auth itself before opening.
     */
    private fun open() = rule.startAt(NavItem.MainApp)

    /** The main app's GuideInfoViewModel, which Home, the steps and the end of a guide share. */
    private val guide get() = rule.viewModelOn<SubGraph.MainApp, GuideInfoViewModel>()

    /**
     * Requiring isSelectable keeps this from matching a heading or button with the same text
     * elsewhere on screen.
     */
    private fun tab(label: String) = rule.onNode(hasText(label) and isSelectable())

    /**
     * The expanded photo carries the same description as the grid's, so the dialog ancestor is
     * what tells the two sets apart.
     */
    private fun photos(inDialog: Boolean) = rule.onAllNodes(
        hasContentDescription("Project photo") and if (inDialog) hasAnyAncestor(isDialog()) else !hasAnyAncestor(isDialog()))

    /**
     * Selection must move with the click, and Home's content ("Birdhouse") must leave the screen.
     */
    @Test
    fun theBarSwitchesDestinationsAndMarksTheCurrentOne() {
        open()
        rule.awaitText("Birdhouse")
        tab("Home").assertIsSelected()
        tab("Profile").performClick()
        rule.awaitText("Contact us")
        tab("Profile").assertIsSelected()
        tab("Home").assertIsNotSelected()
        rule.onNodeWithText("Birdhouse").assertDoesNotExist()
    }

    /**
     * A tap must load the guide into the shared model; "planter" is the id the seed gives "Planter
     * box", and its first step header reads step 1 of 4.
     */
    @Test
    fun homeListsTheGuidesAndATapOpensItsSteps() {
        open()
        listOf("Birdhouse", "Planter box", "Coming soon").forEach { rule.awaitText(it) }
        rule.onNodeWithText("Planter box").performClick()
        rule.awaitText("Planter box: step 1 of 4")
        assertEquals("planter", guide.lessonDefinitionState.value.lessonDefinitionId)
    }

    @Test
    fun profileGreetsTheSignedInUserAndOpensContactUs() {
        // Auth is written straight to the data store instead of signing in, so the greeting can
        // only come from the stored name.
        runBlocking {
            TestGraph.dataStoreManager(rule.activity).saveAuthInfo(AuthInfo("t0k3n", "jane@example.com", "Jane Doe"))
        }
        open()
        tab("Profile").performClick()
        rule.awaitText("Hi Jane Doe!")
        rule.onNodeWithText("Contact us").performClick()
        // The "Contact us" title is matched inside a dialog so the profile button with the same
        // text is not counted.
        rule.onNode(hasText("Contact us") and hasAnyAncestor(isDialog())).assertExists()
        rule.onNodeWithText("Submit").assertExists()
    }

    @Test
    fun inspirationListsTheItems() {
        open()
        tab("Inspiration").performClick()
        rule.awaitText("Garden bench")
        // Scrolls the scrollable list to Herb shelf, after which Bird feeder is expected to be
        // composed too.
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Herb shelf"))
        rule.onNodeWithText("Bird feeder").assertExists()
    }

    @Test
    fun galleryShowsEveryPageOfPhotosAndOpensOneExpanded() {
        open()
        tab("Gallery").performClick()
        // The seed's eight photos come in two pages.
        rule.awaitMain { photos(inDialog = false).fetchSemanticsNodes().size == 8 }
        photos(inDialog = false)[2].performClick()
        rule.awaitMain { photos(inDialog = true).fetchSemanticsNodes().size == 1 }
        // The only clickable node inside the dialog is expected to close it, leaving no dialog
        // nodes.
        rule.onNode(hasClickAction() and hasAnyAncestor(isDialog())).performClick()
        rule.awaitMain { rule.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() }
    }
}
