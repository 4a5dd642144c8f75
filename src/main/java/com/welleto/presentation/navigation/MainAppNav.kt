/*
 * Builds the app's main shell: it locks the screen to portrait, wraps a transparent Scaffold with
 * a bottom navigation bar, and hosts a NavHost with six typed destinations that all use the same
 * fade transitions. One NavController is created here and shared by BottomNavBar and the NavHost,
 * so choices made in the bar change which destination is shown. The home, profile and inspiration
 * destinations log an analytics event through the current context before drawing their screen. The
 * GuideInfoViewModel passed in is handed only to HomeScreen.
 */
package com.welleto.presentation.navigation

import android.content.pm.ActivityInfo

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.welleto.data.network.models.enums.AnalyticsConstants
import com.welleto.presentation.common.components.BottomNavBar
import com.welleto.presentation.common.viewmodels.GuideInfoViewModel
import com.welleto.presentation.ui.homeScreen.HomeScreen
import com.welleto.presentation.ui.inspirationScreen.InspirationScreen
import com.welleto.presentation.ui.profileScreen.ProfileScreen
import com.welleto.presentation.util.LockScreenOrientation
import com.welleto.presentation.util.logEvent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainAppNav(guideInfoViewModel: GuideInfoViewModel) {
    // Runs on every composition of this function, so portrait stays locked while the main shell is
    // on screen.
    LockScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    val context = LocalContext.current
    // This one controller must reach both the bottom bar and the NavHost; with a separate
    // controller the bar's choices would not move the host.
    val navController = rememberNavController()
    // The pinned behavior keeps its state in rememberTopAppBarState, so it survives recomposition;
    // its nested scroll connection is attached to the Scaffold below.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier.fillMaxSize()
    ) {
        // With a transparent container color, whatever lies behind the Scaffold shows through
        // instead of a filled background.
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            bottomBar = {
                BottomNavBar(navController)
            },
            containerColor = Color.Transparent
        ) { paddingValues ->

            // The top padding is left out so content can draw behind the top area
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.padding(
                    start = paddingValues.calculateStartPadding(LayoutDirection.Ltr),
                    end = paddingValues.calculateEndPadding(LayoutDirection.Ltr),
                    bottom = paddingValues.calculateBottomPadding()
                )
            ) {
                // Destinations are keyed by NavItem types rather than string routes, and the host
                // opens on NavItem.HomeScreen.
                NavHost(
                    navController = navController,
                    startDestination = NavItem.HomeScreen
                ) {

                    composable<NavItem.HomeScreen>(
                        enterTransition = { fadeInAnim },
                        exitTransition = { fadeOutAnim },
                        popEnterTransition = { fadeInAnim },
                        popExitTransition = { fadeOutAnim }
                    ) {
                        // This call sits in the destination's content, so it runs each time that
                        // content is composed, just before HomeScreen is drawn.
                        context.logEvent(
                            AnalyticsConstants.open_main_screen.value
                        )
                        HomeScreen(guideInfoViewModel)
                    }
                    // The gallery content comes from a stored lambda rather than an inline block,
                    // and it logs no event here.
                    composable<NavItem.GalleryScreen>(
                        enterTransition = { fadeInAnim },
                        exitTransition = { fadeOutAnim },
                        popEnterTransition = { fadeInAnim },
                        popExitTransition = { fadeOutAnim },
                        content = ComposableSingletonsMainAppNavKt.lambda_gallery
                    )
                    composable<NavItem.ProfileScreen>(
                        enterTransition = { fadeInAnim },
                        exitTransition = { fadeOutAnim },
                        popEnterTransition = { fadeInAnim },
                        popExitTransition = { fadeOutAnim }
                    ) {
                        // Logs profile_click whenever the profile destination's content composes,
                        // before ProfileScreen is drawn.
                        context.logEvent(
                            AnalyticsConstants.profile_click.value
                        )

                        ProfileScreen()
                    }
                    // The inbox uses the same fade transitions, and its content is the stored
                    // lambda_inbox.
                    composable<NavItem.InboxScreen>(
                        enterTransition = { fadeInAnim },
                        exitTransition = { fadeOutAnim },
                        popEnterTransition = { fadeInAnim },
                        popExitTransition = { fadeOutAnim },
                        content = ComposableSingletonsMainAppNavKt.lambda_inbox
                    )
                    composable<NavItem.InspirationScreen>(
                        enterTransition = { fadeInAnim },
                        exitTransition = { fadeOutAnim },
                        popEnterTransition = { fadeInAnim },
                        popExitTransition = { fadeOutAnim }
                    ) {
                        // Logs open_inspiration on each composition of this destination, before
                        // InspirationScreen is drawn.
                        context.logEvent(
                            AnalyticsConstants.open_inspiration.value
                        )
                        InspirationScreen()
                    }
                    // Like gallery and inbox, maps takes its content from a stored lambda and logs
                    // no analytics event in this file.
                    composable<NavItem.MapsScreen>(
                        enterTransition = { fadeInAnim },
                        exitTransition = { fadeOutAnim },
                        popEnterTransition = { fadeInAnim },
                        popExitTransition = { fadeOutAnim },
                        content = ComposableSingletonsMainAppNavKt.lambda_maps
                    )
                }
            }
        }
    }
}
