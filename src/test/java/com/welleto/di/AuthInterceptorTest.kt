package com.welleto.di

import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.welleto.data.pref.AuthInfo
import com.welleto.data.pref.DataStoreManager
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthInterceptorTest {
    @Test
    fun sendsTheStoredTokenAndNoHeaderWithoutOne() {
        val headers = mutableListOf<String?>()
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
            createContext("/") { exchange ->
                headers += exchange.requestHeaders.getFirst("Authorization")
                exchange.sendResponseHeaders(204, -1)
                exchange.close()
            }
            start()
        }
        try {
            val dataStoreManager = DataStoreManager(ApplicationProvider.getApplicationContext())
            val client = NetworkModule.provideHttpClient(AuthInterceptor(dataStoreManager))
            val request = Request.Builder().url("http://localhost:${server.address.port}/").build()

            client.newCall(request).execute().close()
            runBlocking { dataStoreManager.saveAuthInfo(AuthInfo(token = "t0k3n")) }
            client.newCall(request).execute().close()

            assertEquals(listOf(null, "Bearer t0k3n"), headers)
        } finally {
            server.stop(0)
        }
    }
}
