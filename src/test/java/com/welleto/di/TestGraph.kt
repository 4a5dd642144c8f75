package com.welleto.di

import android.content.Context
import com.welleto.app.host.MainApplication
import com.welleto.data.pref.DataStoreManager

/** The app's own singletons, as its component holds them. */
object TestGraph {
    fun dataStoreManager(context: Context): DataStoreManager =
        ((context.applicationContext as MainApplication).generatedComponent() as AppComponent.SingletonC).dataStoreManagerProvider.get()
}
