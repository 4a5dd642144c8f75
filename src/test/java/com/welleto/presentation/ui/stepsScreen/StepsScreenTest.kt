/*
 * Opens guides served by a stub server in the real activity and checks the steps screen. It covers
 * paging and its counters, group previews, and header media (an image with tips, a video, a web
 * page). It also covers full-screen expand, the zoom lock, questions, closing, and a guide without
 * steps. Tests drive the UI through semantics, read view models scoped to nav destinations for
 * state, and read the stub server's records for what was sent. Round overlay buttons carry neither
 * text nor description, so they are found by role and ordered left to right by their bounds.
 */
package com.welleto.presentation.ui.stepsScreen

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import com.welleto.app.host.MainActivity
import com.welleto.data.network.models.enums.ResourceType
import com.welleto.presentation.common.viewmodels.GuideInfoViewModel
import com.welleto.presentation.common.viewmodels.VideoPlayerViewModel
import com.welleto.presentation.navigation.NavItem
import com.welleto.presentation.navigation.SubGraph
import com.welleto.presentation.ui.awaitMain
import com.welleto.presentation.ui.awaitText
import com.welleto.presentation.ui.openGuide
import com.welleto.presentation.ui.showInApp
import com.welleto.presentation.ui.startStubServer
import com.welleto.presentation.ui.webViews
import com.welleto.presentation.ui.stepsScreen.layout.ExpandedStepView
import com.welleto.presentation.ui.viewModelOn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StepsScreenTest {
    /**
     * A new stub server for each test instance, stopped after each test.
     */
    private val server = startStubServer()

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()


    @After
    fun stopServer() = server.stop()

    /**
     * Getters, so each read looks the view model up again through the destination given as the
     * first type argument.
     */
    private val guide get() = rule.viewModelOn<SubGraph.MainApp, GuideInfoViewModel>()
    private val steps get() = rule.viewModelOn<NavItem.Steps, StepsScreenViewModel>()
    private val players get() = rule.viewModelOn<NavItem.Steps, VideoPlayerViewModel>()

    /**
     * onNode needs exactly one node with a scroll-to-index action, the pager. Indices are
     * zero-based, so page(1) shows step 2.
     */
    private fun page(index: Int) = rule.onNode(hasScrollToIndexAction()).performScrollToIndex(index)

    /** The round buttons over the media: a button with neither text nor description. */
    private val overlayButton = SemanticsMatcher("overlay button") {
        // Role alone would also match text buttons such as "Submit", so nodes with text or a
        // content description are excluded.
        it.config.getOrNull(SemanticsProperties.Role) == Role.Button &&
            SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config
    }

    private fun overlayButtons(inDialog: Boolean): List<SemanticsNodeInteraction> {
        // Splits buttons by whether they sit inside a dialog, so full-screen buttons and page
        // buttons never mix.
        val matcher = if (inDialog) overlayButton and hasAnyAncestor(isDialog()) else overlayButton and !hasAnyAncestor(isDialog())
        val nodes = rule.onAllNodes(matcher)
        // Each node is wrapped by its index, then sorted by left edge, so first() is the leftmost
        // (the close button in these tests) and last() the rightmost.
        return nodes.fetchSemanticsNodes().indices.map { nodes[it] }
            .sortedBy { it.fetchSemanticsNode().boundsInRoot.left }
    }

    @Test
    fun pagingMovesTheActiveStepAndThePagination() {
        rule.openGuide("Birdhouse")
        rule.awaitText("Birdhouse: step 1 of 4")
        // A one-finger swipe on the picture step reaches the pager.
        rule.onNode(hasScrollToIndexAction()).performTouchInput { swipeLeft() }
        rule.awaitText("Birdhouse: step 2 of 4")
        // activeStep is zero-based: "step 2 of 4" is index 1.
        assertEquals(1, steps.stepsState.value.activeStep)

        rule.onNodeWithText("Cutting").performClick()
        rule.awaitText("Cutting: 2 of 2")
        // A tap on the scrim collapses the preview again.
        rule.onRoot().performTouchInput { click(center) }
        rule.awaitMain { !steps.stepsState.value.isPreviewExpanded }
        // Collapsing must also remove the preview's counter from the tree.
        rule.onNodeWithText("Cutting: 2 of 2").assertDoesNotExist()
    }

    @Test
    fun aGuideWithMaterialsCountsItsGroupsAfterTheMaterialsStep() {
        rule.openGuide("Planter box")
        rule.awaitText("Planter box: step 1 of 4")
        // Moves past the first step; the Frame group's preview must then count its own items, 1 of
        // 2.
        page(1)
        rule.awaitText("Frame")
        rule.onNodeWithText("Frame").performClick()
        rule.awaitText("Frame: 1 of 2")
    }

    @Test
    fun theHeaderShowsTheImageWithItsTipsTheVideoAndTheWebPage() {
        rule.openGuide("Birdhouse")
        // The fifth tip's marker appearing shows that the header image and its tips have loaded.
        rule.awaitMain { rule.onAllNodesWithContentDescription("Tip 5").fetchSemanticsNodes().isNotEmpty() }
        page(1)
        // Waits for the video step's "Pause" control before inspecting its player.
        rule.awaitText("Pause")
        // createAndGet(102) hands back the player held for 102, so its media item and volume can
        // be checked; a volume of 0 means it plays muted.
        val video = players.createAndGet(102)
        assertEquals("http://localhost:${server.port()}/media/clip.mp4", video.currentMediaItem?.localConfiguration?.uri.toString())
        assertEquals(0f, video.volume)
        page(2)
        // The web page's WebView exists only after paging, so the test waits until one is in the
        // view tree; single() then requires exactly one.
        rule.awaitMain { webViews(rule.activity.window.decorView).isNotEmpty() }
        val page = webViews(rule.activity.window.decorView).single()
        // The shadow records the last URL loaded, so no page has to render.
        assertEquals("http://localhost:${server.port()}/media/page.html", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun aStepWithAnEmptyResourceListShowsItsPageWithoutMedia() {
        rule.openGuide("Planter box")
        rule.awaitText("Planter box: step 1 of 4")
        page(2)
        rule.awaitText("Planter box: step 3 of 4")
        // Only the close button remains, so a step without media shows no expand button.
        assertEquals(1, overlayButtons(inDialog = false).size) // the close button alone
    }

    @Test
    fun theExpandedViewShowsAWebPageWithoutAStep() {
        val url = "http://localhost:${server.port()}/media/page.html"
        // Shown on its own, outside any guide, with isFromSteps false and a dismiss that does
        // nothing.
        rule.showInApp { ExpandedStepView(resourceUrl = url, type = ResourceType.webPage, onDismiss = {}, isFromSteps = false) }
        rule.awaitMain { webViews(rule.activity.window.decorView).isNotEmpty() }
        assertEquals(url, shadowOf(webViews(rule.activity.window.decorView).single()).lastLoadedUrl)
    }

    @Test
    fun expandShowsTheImageFullScreenAndItsButtonClosesIt() {
        rule.openGuide("Birdhouse")
        rule.awaitMain { rule.onAllNodesWithContentDescription("Tip 5").fetchSemanticsNodes().isNotEmpty() }
        // The rightmost page button is expand; the dialog it opens brings buttons of its own.
        overlayButtons(inDialog = false).last().performClick()
        rule.awaitMain { overlayButtons(inDialog = true).isNotEmpty() }
        assertTrue(steps.stepsState.value.isImageExpanded)
        // Inside the dialog there is exactly one overlay button, and it closes the dialog.
        overlayButtons(inDialog = true).single().performClick()
        rule.awaitMain { !steps.stepsState.value.isImageExpanded }
        rule.onNode(isDialog()).assertDoesNotExist()
    }

    @Test
    fun theLockFreezesTheImageAndHidesTheCloseButton() {
        rule.openGuide("Birdhouse")
        rule.awaitMain { rule.onAllNodesWithContentDescription("Tip 5").fetchSemanticsNodes().isNotEmpty() }
        // Tapped where a finger would, the page's own button must be the one drawn on top.
        rule.onNodeWithText("Freeze zoom (1.0x)").performTouchInput { click() }
        rule.awaitText("Unfreeze (1.0x)")
        assertTrue(steps.getStepLockInfo(101).isLocked)
        assertTrue(overlayButtons(inDialog = true).isEmpty())
        // Locked, the step's own expand button is gone too.
        assertEquals(1, overlayButtons(inDialog = false).size)
    }

    @Test
    fun theQuestionButtonSendsAQuestionWithTheLessonIdsAndStep() {
        rule.openGuide("Birdhouse")
        rule.awaitText("Birdhouse: step 1 of 4")
        page(1)
        rule.awaitText("Birdhouse: step 2 of 4")
        rule.onNodeWithText("Ask a question").performClick()
        rule.awaitText("Submit")
        // Field 0 takes the email and field 1 the question, in layout order.
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("jane@example.com")
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("Which saw?")
        rule.onNodeWithText("Submit").performClick()
        // Filtering by tag ignores any other questions the stub server holds.
        rule.awaitMain { server.questions().any { it.tag() == "birdhouse" } }
        val question = server.questions().single { it.tag() == "birdhouse" }
        // The code is "1", and stepNumber below is 1, while the screen shows step 2 of 4, so both
        // carry the zero-based step.
        assertEquals(listOf("birdhouse", "birdhouse-v2", "1"), listOf(question.tag(), question.extra(), question.code()))
        val traffic = server.externalTraffic().single()
        // single() requires that asking sent exactly one traffic record.
        assertEquals("BUTTON_ASK_Q", traffic["source"].asString)
        assertEquals(1, traffic["stepNumber"].asInt)
    }

    @Test
    fun theCloseButtonLeavesTheGuide() {
        rule.openGuide("Birdhouse")
        rule.awaitMain { rule.onAllNodesWithContentDescription("Tip 5").fetchSemanticsNodes().isNotEmpty() }
        // first() is the leftmost page button, the close button.
        overlayButtons(inDialog = false).first().performClick()
        rule.awaitText("Birdhouse")
    }

    @Test
    fun aGuideWithoutStepsShowsNothing() {
        rule.openGuide("Coming soon")
        // Waits until the guide's name has loaded, then for idle, so the absence checks run after
        // the screen has had its chance to draw.
        rule.awaitMain { guide.lessonDefinitionState.value.lessonDefinitionName == "Coming soon" }
        rule.waitForIdle()
        rule.onAllNodes(overlayButton).fetchSemanticsNodes().let { assertTrue(it.isEmpty()) }
        // A substring match, so no text that merely contains the name, such as a step counter, may
        // show either.
        rule.onNodeWithText("Coming soon", substring = true).assertDoesNotExist()
    }
}
