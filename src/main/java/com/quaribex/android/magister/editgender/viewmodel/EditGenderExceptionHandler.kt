/*
 * Because the key is CoroutineExceptionHandler's own, a root coroutine launched with this element
 * calls its empty method instead of the thread's uncaught exception handler.
 */
package com.quaribex.android.magister.editgender.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

// Swallows any exception thrown while loading the gender.
class EditGenderExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {

    }

}
