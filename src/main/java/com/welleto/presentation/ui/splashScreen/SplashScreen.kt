/*
 * Shows the logo, centred on the brand contrast colour, while the stored sign-in is checked, then
 * navigates to the main app or to login. The check suspends inside a LaunchedEffect keyed on Unit,
 * so it runs once per entry into the composition. The splash entry is popped inclusively, so Back
 * never returns to it.
 */
package com.welleto.presentation.ui.splashScreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.welleto.R
import com.welleto.presentation.navigation.LocalNavController
import com.welleto.presentation.navigation.NavItem
import com.welleto.presentation.theme.AppTheme

/** Shows the logo while the stored sign-in is read, then opens the main app or login in its place. */
@Composable
fun SplashScreen(viewModel: SplashViewModel = hiltViewModel()) {
    val navController = LocalNavController.current
    LaunchedEffect(Unit) {
        // Waits for the first stored value; the logo stays up until it arrives.
        val destination = if (viewModel.isUserAuthenticated()) NavItem.MainApp else NavItem.Login
        navController.navigate(destination) { popUpTo<NavItem.Splash> { inclusive = true } }
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.COLOR_SYSTEM_PRIMARY_CONTRAST_100),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(R.drawable.logo_splash_screen_default),
            contentDescription = "client logo",
            modifier = Modifier.size(180.dp),
        )
    }
}
