/*
 * Retrofit call that posts a JSON body to the refresh-token endpoint, suspends until the reply
 * arrives, and reads that JSON reply as a Token.
 */
package com.quaribex.android.magister.api

import com.google.gson.JsonObject
import com.quaribex.android.magister.token.Token
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface RefreshTokenService {
    @Headers(
        "Accept: application/json; version=1.0",
        "Content-Type: application/json; version=1.0",
        "refresh: true"
    )
    @POST("/v1/auth/refresh-token/")
    suspend fun refreshToken(@Body t: JsonObject): Token
}
