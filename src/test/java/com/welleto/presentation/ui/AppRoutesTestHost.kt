package com.welleto.presentation.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.welleto.presentation.navigation.ComposableSingletonsAppNavHostKt
import com.welleto.presentation.navigation.LocalNavController
import com.welleto.presentation.navigation.NavItem
import com.welleto.presentation.ui.inboxScreen.InboxScreen

/** The inbox tab and the messages, permissions, maps and locations routes as the app registers them, and a home marker. */
@Composable
fun AppRoutesTestHost(navController: NavHostController, start: NavItem) {
    CompositionLocalProvider(LocalNavController provides navController) {
        NavHost(navController, startDestination = start) {
            composable<NavItem.HomeScreen> { Text("home") }
            composable<NavItem.InboxScreen> { InboxScreen() }
            composable<NavItem.Messages>(content = ComposableSingletonsAppNavHostKt.lambda_messages)
            composable<NavItem.RequestPermissions>(content = ComposableSingletonsAppNavHostKt.lambda_permissions)
            composable<NavItem.Maps>(content = ComposableSingletonsAppNavHostKt.lambda_maps)
            composable<NavItem.Locations>(content = ComposableSingletonsAppNavHostKt.lambda_locations)
        }
    }
}
