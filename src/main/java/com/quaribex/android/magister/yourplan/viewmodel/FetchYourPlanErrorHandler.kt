/*
 * A coroutine exception handler with an empty body; getYourPlan and loadUser launch with it, so a
 * failed getPlans leaves planDetails at loading.
 */
package com.quaribex.android.magister.yourplan.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class FetchYourPlanErrorHandler : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    // Failures are ignored.
    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }
}
