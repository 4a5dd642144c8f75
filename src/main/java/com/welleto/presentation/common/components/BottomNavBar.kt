/*
 * Draws the bottom bar for the main app's six destinations. The bar reads the controller's current
 * back stack entry as state, so it recomposes and re-marks the selected item after every
 * navigation. A tap navigates to the item's route. The back stack is trimmed down to the graph's
 * start destination, and a repeat tap does not stack a second copy.
 */
package com.welleto.presentation.common.components

import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.sp
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.welleto.R
import com.welleto.presentation.navigation.NavItem
import com.welleto.presentation.theme.AppTheme

/**
 * Pairs a route with a drawable and a string resource id, in that order.
 */
private class BottomNavDestination(val route: NavItem, val icon: Int, val label: Int)

/** The main app's destinations, in the order MainAppNav declares them. */
private val destinations = listOf(
    BottomNavDestination(NavItem.HomeScreen, R.drawable.nav_home, R.string.nav_home),
    BottomNavDestination(NavItem.GalleryScreen, R.drawable.nav_gallery, R.string.nav_gallery),
    BottomNavDestination(NavItem.ProfileScreen, R.drawable.nav_profile, R.string.nav_profile),
    BottomNavDestination(NavItem.InboxScreen, R.drawable.nav_inbox, R.string.nav_inbox),
    BottomNavDestination(NavItem.InspirationScreen, R.drawable.nav_inspiration, R.string.nav_inspiration),
    BottomNavDestination(NavItem.MapsScreen, R.drawable.nav_maps, R.string.nav_maps),
)

/** One item per destination of navController's graph; the current one is selected. */
@Composable
fun BottomNavBar(navController: NavHostController) {
    /**
     * Observed as state, so selection follows back presses and navigation started from elsewhere,
     * not only taps on the bar.
     */
    val backStackEntry by navController.currentBackStackEntryAsState()
    NavigationBar(containerColor = AppTheme.colors.COLOR_PRIMARY_CONTRAST_100) {
        // An item is selected when the current destination has its route's class, so a route with
        // arguments matches whatever values it carries. Icons are tinted Unspecified to keep the
        // drawables' own colours.
        destinations.forEach { destination ->
            NavigationBarItem(
                selected = backStackEntry?.destination?.hasRoute(destination.route::class) == true,
                onClick = {
                    // Only the start destination stays below, so back from any tab leads home.
                    navController.navigate(destination.route) {
                        popUpTo(navController.graph.findStartDestination().id)
                        // A tap on the tab already shown does not push a second copy of it.
                        launchSingleTop = true
                    }
                },
                icon = { Icon(ImageVector.vectorResource(destination.icon), contentDescription = null, tint = Color.Unspecified) },
                // Small enough that the longest label stays on one line when six share a phone's width.
                label = { Text(stringResource(destination.label), style = AppTheme.typography.toolTip.copy(fontSize = 11.sp), maxLines = 1) },
                colors = NavigationBarItemDefaults.colors(
                    selectedTextColor = AppTheme.colors.COLOR_PRIMARY_100,
                    unselectedTextColor = AppTheme.colors.COLOR_TEXT_MAIN_100,
                    indicatorColor = AppTheme.colors.COLOR_PRIMARY_20,
                ),
            )
        }
    }
}
