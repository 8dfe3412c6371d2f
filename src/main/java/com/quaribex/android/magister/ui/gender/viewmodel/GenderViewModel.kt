/*
 * Saves the user's chosen gender through AppRepository on a background coroutine and logs any
 * failure instead of rethrowing it. The nested handler is attached to that coroutine's context by
 * updateUserGender, the only public method.
 */
package com.quaribex.android.magister.ui.gender.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import com.quaribex.android.magister.core.repository.AppRepository
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class GenderViewModel(mainRepository: AppRepository) : ViewModel() {


    private val repository: AppRepository = mainRepository

    fun updateUserGender(gender: String) {
        // Each call builds a new SupervisorJob scope on Dispatchers.Default, so the write is not
        // bound to the ViewModel's lifecycle.
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch(
            CoroutineErrorHandler(
                CoroutineExceptionHandler
            )
        ) {
            repository.setGender(1, gender)
        }
    }

    /**
     * Registered under the CoroutineExceptionHandler key, so uncaught exceptions from setGender
     * reach this log call.
     */
    private class CoroutineErrorHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, throwable: Throwable) {
            Log.e("GenderViewModel", "Failed to update user gender", throwable)
        }
    }
}
