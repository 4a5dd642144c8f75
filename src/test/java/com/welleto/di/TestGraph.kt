package com.welleto.di

import android.content.Context
import com.welleto.app.host.MainApplication
import com.welleto.data.network.models.request.LoginRequest
import com.welleto.data.pref.DataStoreManager
import kotlinx.coroutines.runBlocking

/** The app's own singletons, as its component holds them. */
object TestGraph {
    fun dataStoreManager(context: Context): DataStoreManager =
        ((context.applicationContext as MainApplication).generatedComponent() as AppComponent.SingletonC).dataStoreManagerProvider.get()

    /** Signs in as a seed user through the app's login call and keeps the answer, as the login screen does. */
    fun signIn(context: Context, email: String, password: String) = runBlocking {
        val component = (context.applicationContext as MainApplication).generatedComponent() as AppComponent.SingletonC
        dataStoreManager(context).saveAuthInfo(component.authRepositoryProvider.get().login(LoginRequest(email, password)).body()!!.toAuthInfo())
    }
}
