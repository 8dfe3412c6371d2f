/*
 * Uses the standard handler key, so a root launch carrying this element hands uncaught exceptions
 * to its empty method, and they go no further.
 */
package com.quaribex.android.magister.editgender.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

// Swallows any exception thrown while updating the gender.
class EditGenderFallbackHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {

    }

}
