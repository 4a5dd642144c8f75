/*
 * Declares the app's navigation graph. An auth subgraph starts at the splash screen, and a
 * main-app subgraph has three guide destinations. Top-level destinations sit outside both
 * subgraphs. Routes are typed, and the scene-view route carries an AugmentedRealityModelDto, which
 * needs its own NavType to be written into and read from the route as JSON.
 */
package com.welleto.presentation.navigation

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.welleto.data.network.models.response.AugmentedRealityModelDto
import com.welleto.presentation.common.viewmodels.GuideInfoViewModel
import com.welleto.presentation.ui.endGuideScreen.EndGuideScreen
import com.welleto.presentation.ui.stepsScreen.StepsScreen
import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json

/**
 * The app's routes: sign-in first, then the main app, whose destinations share one
 * GuideInfoViewModel, and the screens any of them may open.
 */
@Composable
fun AppNavHost(navController: NavHostController) {
    NavHost(navController, startDestination = SubGraph.Auth) {
        navigation<SubGraph.Auth>(startDestination = NavItem.Splash) {
            composable<NavItem.Splash>(content = ComposableSingletonsAppNavHostKt.lambda_splash)
            composable<NavItem.Login>(content = ComposableSingletonsAppNavHostKt.lambda_login)
            composable<NavItem.Signup>(content = ComposableSingletonsAppNavHostKt.lambda_signup)
            composable<NavItem.OTPVerification>(content = ComposableSingletonsAppNavHostKt.lambda_otp_verification)
            composable<NavItem.ForgotPassword>(content = ComposableSingletonsAppNavHostKt.lambda_forgot_password)
        }
        navigation<SubGraph.MainApp>(startDestination = NavItem.MainApp) {
            // The guide loaded from the main app screen is read by the steps and end screens
            // through this same instance, including the photo set through updateImage.
            composable<NavItem.MainApp> { MainAppNav(it.sharedViewModel<GuideInfoViewModel>(navController)) }
            composable<NavItem.Steps> { StepsScreen(it.sharedViewModel<GuideInfoViewModel>(navController)) }
            composable<NavItem.EndGuide> { EndGuideScreen(it.sharedViewModel<GuideInfoViewModel>(navController)) }
        }
        composable<NavItem.Messages>(content = ComposableSingletonsAppNavHostKt.lambda_messages)
        composable<NavItem.RequestPermissions>(content = ComposableSingletonsAppNavHostKt.lambda_permissions)
        composable<NavItem.WebBrowser>(content = ComposableSingletonsAppNavHostKt.lambda_webBrowser)
        // Without this typeMap entry the typed route could not hold a model argument, since
        // navigation has no built-in type for it.
        composable<NavItem.SceneView>(
            typeMap = mapOf(typeOf<AugmentedRealityModelDto>() to AugmentedRealityModelNavType),
            content = ComposableSingletonsAppNavHostKt.lambda_sceneView,
        )
        composable<NavItem.Maps>(content = ComposableSingletonsAppNavHostKt.lambda_maps)
        composable<NavItem.Locations>(content = ComposableSingletonsAppNavHostKt.lambda_locations)
    }
}

/** Carries a model in a route as JSON. */
private object AugmentedRealityModelNavType : NavType<AugmentedRealityModelDto>(isNullableAllowed = false) {
    /**
     * A missing key gives null instead of a parse attempt.
     */
    override fun get(bundle: Bundle, key: String) = bundle.getString(key)?.let(::parseValue)

    override fun parseValue(value: String) = Json.decodeFromString<AugmentedRealityModelDto>(value)

    override fun put(bundle: Bundle, key: String, value: AugmentedRealityModelDto) =
        bundle.putString(key, Json.encodeToString(value))

    /**
     * The JSON is URI-encoded because the value becomes part of a route string, where characters
     * such as slashes or braces would break matching.
     */
    override fun serializeAsValue(value: AugmentedRealityModelDto): String = Uri.encode(Json.encodeToString(value))
}
