/*
 * Exposes the stored sign-in data as a state flow. It is collected eagerly from creation and holds
 * an empty AuthInfo until the store first emits.
 */
package com.welleto.presentation.ui.profileScreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welleto.data.pref.AuthInfo
import com.welleto.data.pref.DataStoreManager
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class ProfileViewModel(dataStoreManager: DataStoreManager) : ViewModel() {
    /** The signed-in user. */
    val authInfo = dataStoreManager.getAuthInfo().stateIn(viewModelScope, SharingStarted.Eagerly, AuthInfo())
}
