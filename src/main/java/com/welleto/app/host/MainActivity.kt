package com.welleto.app.host

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.welleto.presentation.navigation.AppNavHost
import com.welleto.presentation.navigation.LocalNavController

/** The app's single activity; its screens are composed into it. */
class MainActivity : Hilt_MainActivity() {
    /** The app's navigation, once the content is composed. */
    lateinit var navController: NavHostController
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val controller = rememberNavController().also { navController = it }
            // The theme's colours and typography are its composition locals' defaults.
            CompositionLocalProvider(LocalNavController provides controller) {
                AppNavHost(controller)
            }
        }
    }
}
