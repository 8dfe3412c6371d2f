/*
 * Registered under CoroutineExceptionHandler's key, so when passed to a root launch, an uncaught
 * failure reaches this empty method and goes no further.
 */
package com.quaribex.android.magister.editbirthday.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

// Swallows any exception thrown while updating the birthday.
class EditBirthdayFallbackHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {

    }
}
