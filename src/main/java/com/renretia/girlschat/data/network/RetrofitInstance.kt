package com.renretia.girlschat.data.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The chat backend's address is the Java system property "chat.server" (with a trailing slash).
 */
object RetrofitInstance {

    private const val BASE_URL_PROPERTY = "chat.server"
    private const val DEFAULT_BASE_URL = "http://127.0.0.1:8765/"

    private val client by lazy { OkHttpClient.Builder().build() }

    private var baseUrl: String? = null
    private var apiService: ApiService? = null

    /**
     * The setting is read on each use; the service is built again only when it has changed.
     */
    val connectToApiService: ApiService
        @Synchronized get() {
            val url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL)
            val service = apiService
            if (service != null && url == baseUrl) return service
            return Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .build()
                .create(ApiService::class.java)
                .also {
                    baseUrl = url
                    apiService = it
                }
        }
}
