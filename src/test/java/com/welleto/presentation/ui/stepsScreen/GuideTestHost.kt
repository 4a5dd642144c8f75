package com.welleto.presentation.ui.stepsScreen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.welleto.presentation.common.viewmodels.GuideInfoViewModel
import com.welleto.presentation.navigation.LocalNavController
import com.welleto.presentation.navigation.NavItem
import com.welleto.presentation.ui.endGuideScreen.EndGuideScreen

/** The guide's routes as the app registers them, sharing one GuideInfoViewModel, and a marker for the main app. */
@Composable
fun GuideTestHost(navController: NavHostController, guide: GuideInfoViewModel, steps: @Composable () -> Unit) {
    CompositionLocalProvider(LocalNavController provides navController) {
        NavHost(navController, startDestination = NavItem.MainApp) {
            composable<NavItem.MainApp> { Text("main app") }
            composable<NavItem.Steps> { steps() }
            composable<NavItem.EndGuide> { EndGuideScreen(guide) }
        }
    }
}
