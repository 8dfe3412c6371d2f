/*
 * Retries requests that the server rejects with an authentication challenge, using a refreshed
 * access token, and ends the app once the refresh call itself is rejected. authenticate runs
 * synchronized on this instance, so only one refresh runs through it at a time. It reads and
 * writes the tokens held in CredentialStore. getNewToken starts the refresh on an IO coroutine and
 * blocks the OkHttp thread until the new Token object arrives in a shared AtomicReference. Any
 * failure of the refresh ends the process.
 */
package com.quaribex.android.magister.api

import android.os.Process
import java.util.concurrent.atomic.AtomicReference
import com.google.gson.JsonObject
import com.quaribex.android.magister.token.Token
import com.quaribex.android.magister.data.api.room.AppDatabase
import com.quaribex.android.magister.di.viewmodel.NetworkModule
import com.quaribex.android.magister.utils.CredentialStore
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.system.exitProcess
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class TokenAuthenticator : Authenticator {
    
    private fun createRefreshService(retrofit: Retrofit) =
            retrofit.create(RefreshTokenService::class.java)

    /**
     * The refresh client carries its own new TokenAuthenticator, so a rejected refresh call comes
     * back into authenticate and takes the shutdown branch.
     */
    private fun buildHttpClient(): OkHttpClient {
        // the logging interceptor is configured but not attached to the client
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        return OkHttpClient.Builder()
                .addInterceptor(ApiClient())
                .addInterceptor(AuthInterceptor())
                .authenticator(TokenAuthenticator())
                .build()
    }


    
    /**
     * The base URL is read from NetworkModule.serverUrl() on each call, and the new Retrofit
     * instance is built around the given client.
     */
    private fun buildRetrofit(client: OkHttpClient): Retrofit =
            Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(NetworkModule.serverUrl())
                    .client(client)
                    .build()

    @Synchronized
    override fun authenticate(
        route: Route?,
        response: Response
    ): Request?{
        // The path must match exactly, trailing slash included. A challenge on the refresh
        // endpoint means the refresh token was refused, so the database and stored credentials are
        // wiped before the process is killed.
        return if (response.request.url.encodedPath.equals("/v1/auth/refresh-token/")) {
            AppDatabase.clear()
            CredentialStore.clear()
            Process.killProcess(Process.myPid())
            exitProcess(0)
        } else {
            // This blocks until a refresh finishes; a request that failed with a token another
            // request has already refreshed is retried with the new one instead. header() replaces
            // any existing Authorization value on the retried request.
            val failedToken = response.request.header("Authorization")?.removePrefix("Bearer ")
            val newAccessToken = if (failedToken != CredentialStore.accessToken) CredentialStore.accessToken else getNewToken()
            response.request.newBuilder()
                .header("Authorization", "Bearer $newAccessToken")
                .build()
        }
    }


    
    /**
     * The caller blocks here and returns the access token from the refresh response.
     */
    fun getNewToken(): String? {
        val exceptionHandler = ExceptionHandler(CoroutineExceptionHandler)
        val tokenResponse = AtomicReference<Token?>(null)
        // SupervisorJob gives this scope a fresh parent, so the launch is tied to no caller's
        // lifecycle and the handler receives its uncaught failures.
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch(exceptionHandler) {
            try {
                val refreshToken = JsonObject().apply {
                    addProperty("refresh_token", CredentialStore.refreshToken)
                }

                val tokenService = createRefreshService(
                    buildRetrofit(
                        buildHttpClient()
                    )
                )

                // The reference is set before both tokens are saved, which lets the polling loop
                // exit before CredentialStore is updated.
                tokenResponse.set(tokenService.refreshToken(refreshToken))

                // save new access_token
                CredentialStore.accessToken = tokenResponse.get()?.accessToken

                // save new refresh_token
                CredentialStore.refreshToken = tokenResponse.get()?.refreshToken

            }
            catch (exception: Exception){
                Process.killProcess(Process.myPid())
                exitProcess(0)
            }

        }

        // Polls every 2000 ms. A refresh that completes right away still holds the caller for up
        // to two seconds.
        while (true){
            if (tokenResponse.get() != null)
                break
            Thread.sleep(2000L)
        }

        return tokenResponse.get()!!.accessToken
    }

    

    /**
     * Any failure that reaches the handler kills the process. It does not report the exception.
     */
    private class ExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.message.toString()
            Process.killProcess(Process.myPid())
            exitProcess(0)
        }
    }
}
