/*
 * A coroutine exception handler with an empty handleException; updateUserBirthday launches with
 * it, so a failed setBirthday reaches no observer and nothing is reported.
 */
package com.quaribex.android.magister.birthday.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class UpdateBirthdayErrorHandler : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ) {

    // Failures are ignored.
    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }
}
