/*
 * A coroutine exception handler that does nothing; planSwitch launches with it, so if switchPlan
 * throws, the planSwitch LiveData keeps its loading value.
 */
package com.quaribex.android.magister.yourplan.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class PlanSwitchErrorHandler : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    // Failures are ignored.
    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }
}
