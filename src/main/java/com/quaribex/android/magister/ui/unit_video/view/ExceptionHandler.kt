/*
 * Coroutine context element, stored under the key it is given, that receives uncaught coroutine
 * exceptions and drops each one without logging or rethrowing it.
 */
package com.quaribex.android.magister.ui.unit_video.view

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionHandler(key: CoroutineExceptionHandler.Key): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Exceptions are ignored.
    }
}
