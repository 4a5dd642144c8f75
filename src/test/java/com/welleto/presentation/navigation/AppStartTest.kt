/*
 * Tests how the app starts and how routes open with their arguments, using a stub server on seed
 * data. One test launches a fresh MainActivity after signing in; the others navigate the rule's
 * activity with startAt. They wait for text or for view model state.
 */
package com.welleto.presentation.navigation

import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.core.app.ActivityScenario
import com.welleto.app.host.MainActivity
import com.welleto.data.network.models.response.AugmentedRealityModelDto
import com.welleto.di.TestGraph
import com.welleto.presentation.ui.awaitMain
import com.welleto.presentation.ui.awaitText
import com.welleto.presentation.ui.sceneviewScreen.SceneViewScreenViewModel
import com.welleto.presentation.ui.startAt
import com.welleto.presentation.ui.startStubServer
import com.welleto.presentation.ui.viewModelOn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

// Native graphics: the scene view's picture is really decoded.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * Declared before the rule, so the server is running before the activity launches.
     */
    private val server = startStubServer()

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun stopServer() = server.stop()

    @Test
    fun aSignedInStartReachesHome() {
        // The rule's activity has already started unsigned. Auth is stored through it, and then a
        // second MainActivity is launched, whose start reads that stored auth.
        TestGraph.signIn(rule.activity, "jane@example.com", "secret1")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            rule.awaitText("Birdhouse")
            // Checks the route itself, not only the text, so reaching Home by some other
            // destination would fail.
            scenario.onActivity { assertTrue(it.navController.currentDestination?.hasRoute<NavItem.MainApp>() == true) }
        }
    }

    @Test
    fun theMessagesRouteOpensItsQuestion() {
        TestGraph.signIn(rule.activity, "jane@example.com", "secret1")
        // q-1 is a seed question; its thread shows the seed answer once loaded.
        rule.startAt(NavItem.Messages("q-1"))
        rule.awaitText("About 15 minutes with the lid closed.")
    }

    @Test
    fun theSceneViewRouteCarriesItsModels() {
        // The picture is served from the stub server's media path and declares a width of 150 and
        // a height of 40, which the screen's state must take over.
        val png = AugmentedRealityModelDto("http://localhost:${server.port()}/media/cut.png", width = 150.0, height = 40.0)
        rule.startAt(NavItem.SceneView(AugmentedRealityModelDto(), png))
        // The model loads asynchronously, so the test waits for the width first; the height is
        // then read once, with zero tolerance.
        rule.awaitMain { rule.viewModelOn<NavItem.SceneView, SceneViewScreenViewModel>().sceneViewScreenState.value.modelWidth == 150.0 }
        assertEquals(40.0, rule.viewModelOn<NavItem.SceneView, SceneViewScreenViewModel>().sceneViewScreenState.value.modelHeight, 0.0)
    }
}
