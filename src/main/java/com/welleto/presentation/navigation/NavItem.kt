/*
 * Defines every destination the app can navigate to as one closed, serializable type, so a
 * destination and its arguments can be encoded and decoded together. Screens that need no input
 * are singleton objects, while data classes carry the values a screen needs, with optional ones
 * defaulting to null or false.
 */
package com.welleto.presentation.navigation

import com.welleto.data.network.models.response.AugmentedRealityModelDto
import com.welleto.presentation.common.states.RegularGuideListScreen
import kotlinx.serialization.Serializable

/**
 * Because the parent is sealed and serializable, each subclass must also be annotated for the
 * polymorphic serializer to cover it.
 */
@Serializable
sealed class NavItem {
    @Serializable
    data object IntroductionStep : NavItem()

    @Serializable
    data object Steps : NavItem()

    @Serializable
    data object Login : NavItem()

    @Serializable
    data object ForgotPassword : NavItem()

    @Serializable
    data object HomeScreen : NavItem()

    @Serializable
    data object ProfileScreen : NavItem()

    /**
     * AugmentedRealityModelDto must itself be serializable for this class to compile.
     */
    @Serializable
    data class SceneView(
        val modelGlb: AugmentedRealityModelDto,
        val modelPng: AugmentedRealityModelDto,
    ) : NavItem()

    @Serializable
    data object EndGuide : NavItem()

    /**
     * Signup(false) leaves the URL null unless one is passed.
     */
    @Serializable
    data class Signup(val isExternalRegistration: Boolean, val externalRegistrationUrl: String? = null) :
        NavItem()

    @Serializable
    data class RegularGuideList(
        val regularGuideListScreen: RegularGuideListScreen,
        val request: String? = null,
        val searchTerm: String? = null
    ) : NavItem()

    @Serializable
    data class WebBrowser(val linkUrl: String) : NavItem()

    @Serializable
    data object Splash : NavItem()

    @Serializable
    data object Locations : NavItem()

    @Serializable
    data class OTPVerification(
        val email: String,
        val username: String,
        val password: String,
        val resendCooldown: Int
    ) : NavItem()

    @Serializable
    data object RequestPermissions : NavItem()

    @Serializable
    data class Messages(val userQuestionId: String) : NavItem()

    @Serializable
    data object InboxScreen : NavItem()

    /**
     * Maps() means no back navigation; MapsScreen is a separate destination without this flag.
     */
    @Serializable
    data class Maps(val hasNavBack: Boolean = false) : NavItem()

    @Serializable
    data object MapsScreen : NavItem()

    @Serializable
    data object MainApp : NavItem()

    @Serializable
    data object GalleryScreen : NavItem()

    @Serializable
    data object InspirationScreen : NavItem()

    @Serializable
    data object CreativeGuide : NavItem()


}
