/*
 * Keyed as the standard coroutine exception handler, so a root launch given this element calls its
 * empty handleException rather than passing failures to the thread's default handler.
 */
package com.quaribex.android.magister.editbirthday.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

// Swallows any exception thrown while loading the user.
class EditBirthdayExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {

    }
}
