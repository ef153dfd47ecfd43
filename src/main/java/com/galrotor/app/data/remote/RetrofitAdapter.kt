package com.galrotor.app.data.remote

import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitAdapter {
    /**
     * Retrofit requires a base URL that ends in "/" so that the relative path "index.php" resolves
     * under api/. The JVM system property api.base.url, read on each use, takes its place when set.
     */
    val BASE_URL: String
        get() = System.getProperty("api.base.url") ?: "https://bookmate.example/api/"

    private fun provideHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor{ chain -> intercept(chain) }
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Swaps every request's headers for a fresh set holding only these two, so any header added
     * earlier on the request is dropped.
     */
    @Throws( IOException::class)
    private fun intercept(chain: Interceptor.Chain): Response {
        val headerBuilder = okhttp3.Headers.Builder()
        headerBuilder.add("Content-Type", "application/json")
        headerBuilder.add("Accept", "application/json")



        // headers() replaces the header set instead of merging, which is why both values are
        // rebuilt here on every call.
        val request: Request =
            chain.request().newBuilder().headers(
                headerBuilder.build()
            ).build()
        return chain.proceed(request)
    }

    /**
     * Builds a new OkHttpClient and Retrofit instance on each call, so callers should keep the
     * returned service and not call this per request.
     */
    fun provideApiService(): ApiInterface {
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(provideHttpClient())
            .build()
            .create(ApiInterface::class.java)
    }
}
