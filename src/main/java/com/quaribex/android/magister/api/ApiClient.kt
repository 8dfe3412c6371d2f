package com.quaribex.android.magister.api

import com.google.gson.JsonParser
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Application interceptor that reports every request that does not end in a plain 200 to the
 * registered UploadCallback: network failures as connection or timeout dialogs, other HTTP codes
 * with the server's message, the body and the request path as the endpoint. The callback decides
 * what a code means (201 for a new user, 204 after logout, 409 for a wrong code, ...).
 */
class ApiClient : Interceptor {

    /** Registers the callback that receives the reports of every client. */
    fun setCallback(callback: UploadCallback) {
        uploadCallback = callback
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val endpoint = request.url.encodedPath
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            val type = if (e is SocketTimeoutException) DialogType.SOCKET_TIMEOUT_DIALOG else DialogType.CONNECTION_DIALOG
            uploadCallback?.onError(e, 0, e.message ?: "", "", type, endpoint)
            throw e
        }
        if (response.code != 200) {
            val body = response.peekBody(MAX_BODY).string()
            uploadCallback?.onError(
                IOException("HTTP ${response.code} on $endpoint"), response.code,
                messageOf(body, response.message), body, dialogTypeOf(response.code), endpoint
            )
        }
        return response
    }

    companion object {
        private const val MAX_BODY = 64 * 1024L

        /** The callback of the screen that registered last; the error dialogs report back to it. */
        @JvmStatic
        var uploadCallback: UploadCallback? = null

        private fun dialogTypeOf(code: Int) = when (code) {
            in 200..299 -> DialogType.NONE
            429 -> DialogType.USER_LIMITED_DIALOG
            400, 409, 422, 464 -> DialogType.LOGIC_PROBLEM_DIALOG
            in 400..499 -> DialogType.CLIENT_PROBLEM_DIALOG
            in 500..599 -> DialogType.SERVER_PROBLEM_DIALOG
            else -> DialogType.UNKNOWN_PROBLEM_DIALOG
        }

        /** The "detail" or "message" of a JSON error body, else the HTTP reason phrase. */
        private fun messageOf(body: String, reason: String): String = try {
            val json = JsonParser.parseString(body).asJsonObject
            (json.get("detail") ?: json.get("message"))?.asString ?: reason
        } catch (e: Exception) {
            reason
        }
    }
}
