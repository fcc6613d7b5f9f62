package modules

import app.di.component.UserSession
import com.android.app.data.remote.ApiService
import com.android.app.data.remote.converter.MyGsonConverterFactory
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * The network bindings of the app's component: the shared Gson, the OkHttp client that signs each
 * request with the session's token, and the Retrofit ApiService.
 *
 * The server's address is a setting: the system property `velledor.api.baseUrl`, else the
 * environment variable `VELLEDOR_API_BASE_URL`, else a server on this machine
 * ([DEFAULT_BASE_URL]).
 */
class NetworkModule {

    fun provideGson(): Gson = MyGsonConverterFactory.getSingletonGson()

    /** Adds `Authorization: Bearer <token>` while the session holds a token. */
    fun provideOkHttpClient(gson: Gson): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val token = UserSession.getAccessToken()
            // The token is read for every request, so a new session takes effect without
            // rebuilding the client. An empty token sends the request with no Authorization
            // header.
            val request = if (token.isEmpty()) chain.request()
            else chain.request().newBuilder().header("Authorization", "Bearer $token").build()
            chain.proceed(request)
        }
        .build()

    fun provideApiService(client: OkHttpClient): ApiService = Retrofit.Builder()
        .baseUrl(baseUrl())
        .client(client)
        .addConverterFactory(MyGsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)

    companion object {
        // This is plain HTTP to this machine, so it reaches only a local server.
        const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

        // The system property wins over the environment variable. Retrofit rejects a base URL that
        // does not end in "/".
        fun baseUrl(): String = System.getProperty("velledor.api.baseUrl")
            ?: System.getenv("VELLEDOR_API_BASE_URL")
            ?: DEFAULT_BASE_URL
    }
}
