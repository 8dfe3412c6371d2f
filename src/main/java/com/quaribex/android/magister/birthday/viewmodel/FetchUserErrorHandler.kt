/*
 * A coroutine exception handler whose handleException does nothing; passed to launch in
 * getUserFromDb, so a failed read leaves user unchanged.
 */
package com.quaribex.android.magister.birthday.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class FetchUserErrorHandler : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    // Failures are ignored.
    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }
}
