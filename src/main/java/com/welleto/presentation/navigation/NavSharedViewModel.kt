package com.welleto.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState

/**
 * Returns a T scoped to the parent graph's back stack entry so sibling destinations share one
 * instance; without a parent route it is scoped to the current owner.
 */
@Composable
inline fun <reified T : ViewModel> NavBackStackEntry.sharedViewModel(navController: NavHostController): T {
    // Get the parent route (root route) for the current screen
    val parentRoute = destination.parent?.route ?: return hiltViewModel()

    // Remember the parent NavBackStackEntry, recomputing if the back stack or route changes
    val parentEntry = remember(navController.currentBackStackEntryAsState().value, navController, parentRoute) {
        // Throws if the parent entry is not on the back stack
        try {
            navController.getBackStackEntry(parentRoute)
        } catch (e: IllegalArgumentException) {
            // A missing parent falls back to a locally scoped ViewModel below instead of crashing.
            null
        }
    }

    // Create a ViewModel scoped to the parent route, or to the local owner if the parent is unavailable
    return if (parentEntry == null || parentEntry.lifecycle.currentState == Lifecycle.State.DESTROYED) {
        // Scope to the current ViewModelStoreOwner if parent is gone
        hiltViewModel()
    } else {
        // Scope to parent entry for shared ViewModel
        hiltViewModel(parentEntry)
    }
}
