/*
 * Answers once whether the stored sign-in counts as authenticated, reading only the first value
 * the store emits.
 */
package com.welleto.presentation.ui.splashScreen

import androidx.lifecycle.ViewModel
import com.welleto.data.pref.DataStoreManager
import kotlinx.coroutines.flow.first

class SplashViewModel(private val dataStoreManager: DataStoreManager) : ViewModel() {
    suspend fun isUserAuthenticated(): Boolean = dataStoreManager.getAuthInfo().first().isAuthenticated()
}
