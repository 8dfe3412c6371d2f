package com.quaribex.android.magister.birthday.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaribex.android.magister.data.api.room.user.UserEntity
import com.quaribex.android.magister.core.repository.AppRepository
import com.quaribex.android.magister.utils.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BirthdayViewModel(private val mainRepository: AppRepository) : ViewModel() {

    private val userLiveData = MutableLiveData<Resource<UserEntity>>()

    fun getUserFromDb() {

        // The Main dispatcher keeps the LiveData value assignment on the main thread; the database
        // is read on IO. If the read throws, the exception is dropped and user gets no new value.
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch(FetchUserErrorHandler()) {

            val userEntity = withContext(Dispatchers.IO) { mainRepository.getEntityById(1) }

            userLiveData.value =
                Resource.success(userEntity, "get user")
        }
    }

    fun updateUserBirthday(birthday: String) {
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch(
            UpdateBirthdayErrorHandler()
        ) {
            // This only writes. user is not refreshed, so call getUserFromDb again to see the new
            // birthday.
            mainRepository.setBirthday(1, birthday)
        }
    }

    val user: LiveData<Resource<UserEntity>>
        get() = userLiveData
}
