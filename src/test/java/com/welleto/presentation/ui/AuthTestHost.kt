package com.welleto.presentation.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.welleto.presentation.navigation.LocalNavController
import com.welleto.presentation.navigation.NavItem
import com.welleto.presentation.ui.forgotPasswordScreen.ForgotPasswordScreen
import com.welleto.presentation.ui.loginScreen.LoginScreen
import com.welleto.presentation.ui.otpVerification.OTPVerificationScreen
import com.welleto.presentation.ui.signupScreen.SignupScreen
import com.welleto.presentation.ui.splashScreen.SplashScreen
import com.welleto.presentation.ui.webBrowserScreen.WebBrowserScreen

/** The auth routes as the app registers them, and a marker where the main app would open. */
@Composable
fun AuthTestHost(navController: NavHostController, start: NavItem) {
    CompositionLocalProvider(LocalNavController provides navController) {
        NavHost(navController, startDestination = start) {
            composable<NavItem.Splash> { SplashScreen() }
            composable<NavItem.Login> { LoginScreen() }
            composable<NavItem.Signup> {
                val signup = it.toRoute<NavItem.Signup>()
                SignupScreen(signup.isExternalRegistration, signup.externalRegistrationUrl)
            }
            composable<NavItem.OTPVerification> {
                val verification = it.toRoute<NavItem.OTPVerification>()
                OTPVerificationScreen(verification.email, verification.username, verification.password, verification.resendCooldown)
            }
            composable<NavItem.ForgotPassword> { ForgotPasswordScreen() }
            composable<NavItem.WebBrowser> { WebBrowserScreen(it.toRoute<NavItem.WebBrowser>().linkUrl) }
            composable<NavItem.MainApp> { Text("main app") }
        }
    }
}
