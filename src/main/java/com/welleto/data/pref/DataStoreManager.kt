/*
 * Stores the signed-in user's auth info in a preferences DataStore file and reads it back as a
 * Flow. saveAuthInfo overwrites the whole record. getAuthInfo rebuilds AuthInfo from the same four
 * private keys.
 */
package com.welleto.data.pref

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.welleto.data.network.models.enums.EUserPermission
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The signed-in user as stored on the device; no token means nobody is signed in. */
data class AuthInfo(
    val token: String? = null,
    val email: String? = null,
    val name: String? = null,
    val permissions: Set<String> = emptySet(),
) {
    /**
     * A null token and an empty token both count as signed out.
     */
    fun isAuthenticated(): Boolean = !token.isNullOrEmpty()

    /**
     * Matches the enum constant's exact name, so a stored "uploadProject" grants
     * EUserPermission.uploadProject.
     */
    fun hasPermission(permission: EUserPermission): Boolean = permission.name in permissions
}

/** Keeps the auth info in a preferences DataStore; the app holds one instance. */
class DataStoreManager @Inject constructor(context: Context) {
    private val dataStore = PreferenceDataStoreFactory.create {
        context.preferencesDataStoreFile("auth_info")
    }

    fun getAuthInfo(): Flow<AuthInfo> = dataStore.data.map {
        // Absent keys read as null and an absent permission set reads as empty, so before any save
        // this emits a signed-out AuthInfo.
        AuthInfo(it[TOKEN], it[EMAIL], it[NAME], it[PERMISSIONS] ?: emptySet())
    }

    suspend fun saveAuthInfo(authInfo: AuthInfo) {
        dataStore.edit {
            // Clearing first removes any field that is null in authInfo instead of keeping an
            // earlier user's value; saving AuthInfo() signs out.
            it.clear()
            authInfo.token?.let { token -> it[TOKEN] = token }
            authInfo.email?.let { email -> it[EMAIL] = email }
            authInfo.name?.let { name -> it[NAME] = name }
            it[PERMISSIONS] = authInfo.permissions
        }
    }

    private companion object {
        val TOKEN = stringPreferencesKey("token")
        val EMAIL = stringPreferencesKey("email")
        val NAME = stringPreferencesKey("name")
        val PERMISSIONS = stringSetPreferencesKey("permissions")
    }
}
