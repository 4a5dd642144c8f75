/*
 * Holds one composable content lambda per destination of the app nav host, each typed as an
 * AnimatedContentScope extension taking the NavBackStackEntry, which is the content shape
 * Navigation Compose expects for a destination. Lambdas for destinations that carry arguments call
 * toRoute to decode the entry into the matching NavItem type and pass its fields on to the screen.
 * The other lambdas ignore the entry. Being vals of an object, each lambda is a single instance.
 */
package com.welleto.presentation.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute

import com.welleto.presentation.ui.forgotPasswordScreen.ForgotPasswordScreen
import com.welleto.presentation.ui.loginScreen.LoginScreen
import com.welleto.presentation.ui.mapsScreen.LocationsScreen
import com.welleto.presentation.ui.mapsScreen.MapsScreen
import com.welleto.presentation.ui.messagesScreen.MessagesScreen
import com.welleto.presentation.ui.otpVerification.OTPVerificationScreen
import com.welleto.presentation.ui.permissionsScreen.PermissionsScreen
import com.welleto.presentation.ui.sceneviewScreen.SceneViewScreen
import com.welleto.presentation.ui.signupScreen.SignupScreen
import com.welleto.presentation.ui.splashScreen.SplashScreen
import com.welleto.presentation.ui.webBrowserScreen.WebBrowserScreen

// Destination contents of the app nav host; route arguments are read from the back stack entry.
@Suppress("ClassName")
internal object ComposableSingletonsAppNavHostKt {
  /**
   * The entry parameter goes unused because the splash destination takes no arguments.
   */
  internal val lambda_splash: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    SplashScreen()
  }

  internal val lambda_login: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    LoginScreen()
  }

  /**
   * toRoute decodes into NavItem.Signup, so this lambda belongs only on that route type. Both
   * fields are passed by position, so their order must match SignupScreen's parameters.
   */
  internal val lambda_signup: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val signup = it.toRoute<NavItem.Signup>()
    SignupScreen(signup.isExternalRegistration, signup.externalRegistrationUrl)
  }

  /**
   * The four route fields are passed by position, so reordering them here or in
   * OTPVerificationScreen would silently swap values of the same type.
   */
  internal val lambda_otp_verification: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val verification = it.toRoute<NavItem.OTPVerification>()
    OTPVerificationScreen(
      verification.email,
      verification.username,
      verification.password,
      verification.resendCooldown
    )
  }

  internal val lambda_forgot_password: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    ForgotPasswordScreen()
  }

  /**
   * Only userQuestionId is taken from the decoded Messages route.
   */
  internal val lambda_messages: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    MessagesScreen(it.toRoute<NavItem.Messages>().userQuestionId)
  }

  internal val lambda_permissions: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    PermissionsScreen()
  }

  /**
   * The screen's only input is linkUrl, read from the decoded WebBrowser route.
   */
  internal val lambda_webBrowser: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    WebBrowserScreen(it.toRoute<NavItem.WebBrowser>().linkUrl)
  }

  /**
   * modelGlb and modelPng reach SceneViewScreen in that order.
   */
  internal val lambda_sceneView: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val view = it.toRoute<NavItem.SceneView>()
    SceneViewScreen(view.modelGlb, view.modelPng)
  }

  /**
   * hasNavBack comes from the route here, while the main nav's maps lambda calls MapsScreen with
   * no argument.
   */
  internal val lambda_maps: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    MapsScreen(it.toRoute<NavItem.Maps>().hasNavBack)
  }

  internal val lambda_locations: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    LocationsScreen()
  }
}
