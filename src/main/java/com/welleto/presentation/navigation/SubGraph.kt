/*
 * Two serializable objects, Auth and MainApp, form a closed set of navigation graph keys.
 */
package com.welleto.presentation.navigation

import kotlinx.serialization.Serializable

sealed class SubGraph {
    @Serializable
    data object Auth : SubGraph()
    @Serializable
    data object MainApp : SubGraph()


}
