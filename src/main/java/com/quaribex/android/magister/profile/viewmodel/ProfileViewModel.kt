/*
 * Loads the user record either from local storage or from the server and publishes it through one
 * LiveData of Resource. The server path stores the fetched user through saveEntity before posting
 * it. Each path runs on the IO dispatcher in a new root coroutine with its own exception handler.
 */
package com.quaribex.android.magister.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaribex.android.magister.data.api.room.user.UserEntity
import com.quaribex.android.magister.core.repository.AppRepository
import com.quaribex.android.magister.utils.Resource
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ProfileViewModel(mainRepository: AppRepository) : ViewModel() {
    private val repository = mainRepository
    /**
     * Only loadUserFromDb writes this field; loadUserFromServer declares a local user that shadows
     * it.
     */
    private var user: UserEntity? = null

    private val userState = MutableLiveData<Resource<UserEntity>>()
    fun getUserLiveData(): LiveData<Resource<UserEntity>> {
        return userState
    }

    fun loadUserFromDb() {
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch(ProfileUserDbHandler()) {
            // Reads the record with id 1 and keeps it in the field before posting it with the
            // message "send user data".
            user = repository.getEntityById(1)
            userState.postValue(Resource.success(user, "send user data"))
        }
    }

    fun loadUserFromServer() {
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch(ProfileUserServerHandler()) {
            val user = repository.getUserEntity()
            // Because saving comes first, observers see the server user only after saveEntity
            // returns. If either call throws, the exception goes to ProfileUserServerHandler and
            // nothing is posted.
            repository.saveEntity(user)
            userState.postValue(Resource.success(user, "send user data"))
        }
    }

    /**
     * Each launch gets its own handler instance, so failures on the database path and the server
     * path reach separate handlers.
     */
    private class ProfileUserDbHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {

        }
    }

    private class ProfileUserServerHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {

        }
    }
}
