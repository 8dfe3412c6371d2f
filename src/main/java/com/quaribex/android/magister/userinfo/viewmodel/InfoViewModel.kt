/*
 * Runs a user-profile screen: it saves the user's name and registers the device, compresses a
 * cropped avatar photo, uploads it with live progress, and picks the default avatar style from the
 * stored gender. Each background job runs in a new CoroutineScope on the IO dispatcher with an
 * empty exception handler, so any exception there is dropped rather than reported. Results reach
 * observers only through the LiveData fields, which are written with postValue because the writers
 * run off the main thread. The avatar path runs from compressAvatar to uploadImageTask, then into
 * the Retrofit callback, which stores the returned url and posts the final progress and url
 * states.
 */
package com.quaribex.android.magister.userinfo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaribex.android.magister.App
import com.quaribex.android.magister.api.ApiClient
import com.quaribex.android.magister.api.DialogType
import com.quaribex.android.magister.api.UploadCallback
import com.quaribex.android.magister.api.model.UploadResponse
import com.quaribex.android.magister.plan.dto.PlanResponse
import com.quaribex.android.magister.api.upload.ProgressRequestBody
import com.quaribex.android.magister.core.repository.AppRepository
import com.quaribex.android.magister.data.api.room.user.UserEntity
import com.quaribex.android.magister.feature.gender.Gender
import com.quaribex.android.magister.utils.AppDirectories
import com.quaribex.android.magister.utils.Resource
import com.quaribex.android.magister.utils.ResourceStatus
import com.quaribex.android.magister.widgets.StyledDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Uses the repository for all storage and network calls, and implements UploadCallback so an
 * ApiClient can report dialog state back to it.
 */
class InfoViewModel(private val mainRepository: AppRepository) : ViewModel(),
    UploadCallback {
    /**
     * Stays null until startDeviceInfoReporter creates the client.
     */
    private var deviceInfoReporter: ApiClient? = null
    private val dialogState = MutableLiveData<Resource<PlanResponse>>()
    private val _dialogEvents = MutableLiveData<Resource<ResourceStatus>>()
    private val _registerStatus = MutableLiveData<Resource<String?>>()
    private val _uploadedUrl = MutableLiveData<Resource<String?>>()
    private val _avatarProgress = MutableLiveData<Resource<Int>>()
    private val _avatarMode = MutableLiveData<Resource<Gender>>()
    /**
     * Set to the compressed file when compression succeeds, just before that file is uploaded.
     */
    var avatarFile: File? = null
    var userInfo: UserEntity? = null

    private fun createProgressBody(file: File, contentType: String): RequestBody {
        val fileBody = file.asRequestBody(contentType.toMediaTypeOrNull())
        // Wraps the file body so each write reports the bytes sent, and the lambda turns that
        // count into a whole percentage.
        return ProgressRequestBody(fileBody) { bytesWritten, contentLength ->
            val totalProgress = 100.0
            // For example, 512 of 2048 bytes gives 512.0 / 2048 * 100 = 25.0, which is posted as
            // 25.
            val progress = bytesWritten * 1.0 / contentLength * totalProgress
            // A value of 100 is not posted here; the upload callback posts 100 on success and 0 on
            // failure.
            if (progress < totalProgress) _avatarProgress.postValue(
                Resource.success(progress.toInt(), "update progress")
            )
        }
    }

    val avatarProgress: LiveData<Resource<Int>> = _avatarProgress
    val uploadedUrl: LiveData<Resource<String?>> = _uploadedUrl
    val registerStatus: LiveData<Resource<String?>> = _registerStatus
    val dialogEvents: LiveData<Resource<ResourceStatus>> = _dialogEvents
    val avatarMode: LiveData<Resource<Gender>> = _avatarMode
    fun startDeviceInfoReporter() {
        // Registers this ViewModel as the upload callback, so onStart, onError and onFinish are
        // turned into dialogEvents.
        deviceInfoReporter = ApiClient().apply { setCallback(this@InfoViewModel) }
    }

    /**
     * send device info
     */
    fun sendDeviceInfoTask() {
        // The scope is new rather than viewModelScope, so clearing the ViewModel does not cancel
        // the call.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch(CoroutineExceptionHandler { _, _ -> }) {
            mainRepository.registerDevice()
        }
    }

    /**
     * upload image task
     */
    fun uploadImageTask(file: File) {
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch(CoroutineExceptionHandler { _, _ -> }) {
            // The body is built inside the coroutine, so progress updates begin only when Retrofit
            // writes it out.
            val requestFile = createProgressBody(file, "image/*")
            val call = mainRepository.uploadFileWithBody(file, requestFile)
            // enqueue runs the request asynchronously and calls back on a thread other than the
            // main one.
            call.enqueue(object : Callback<UploadResponse> {
                override fun onResponse(
                    call: Call<UploadResponse>,
                    response: Response<UploadResponse>
                ) {
                    // Only a 2xx status counts as success here; any other status gets the same
                    // states as a network failure.
                    if (response.isSuccessful) {
                        // The url is saved in its own coroutine, so the states below are posted
                        // without waiting for it; if the body or its url is null, the !! throws
                        // inside that coroutine and the empty handler drops it.
                        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch(
                            CoroutineExceptionHandler { _, _ -> })
                        {
                            mainRepository.setAvatar(response.body()?.url!!)
                        }
                        _avatarProgress.postValue(Resource.success(100, "finished progress"))
                        _uploadedUrl.postValue(Resource.success(response.body()?.url, "success"))
                    } else {
                        // Progress goes back to 0 so the screen can reset its bar alongside the
                        // error state.
                        _avatarProgress.postValue(Resource.success(0, "finished progress"))
                        _uploadedUrl.postValue(Resource.error(null, "error", null))
                    }

                }

                override fun onFailure(call: Call<UploadResponse>, t: Throwable) {
                    _avatarProgress.postValue(Resource.success(0, "finished progress"))
                    _uploadedUrl.postValue(Resource.error(null, "error", null))
                }
            })
        }
    }

    /**
     * register user
     */
    fun userRegisterTask(fName: String, lName: String) {
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch(CoroutineExceptionHandler { _, _ -> }) {
            // The user record is always read by id 1; its names are changed in memory and then
            // written back by updateUser.
            userInfo = mainRepository.getEntityById(1)
            // If no record has id 1, the !! throws, the handler swallows it, and registerStatus is
            // never posted.
            userInfo!!.firstName = fName
            userInfo!!.lastName = lName
            // This launches registerDevice in a separate scope, so it runs alongside the insert rather
            // than before it.
            sendDeviceInfoTask()
            // The value returned by updateUser is passed straight to saveEntity.
            val id = mainRepository.updateUser(userInfo!!)
            mainRepository.saveEntity(id)
            // This is posted only after both repository calls return, with null data and an empty
            // message.
            _registerStatus.postValue(Resource.success(null, ""))
        }
    }

    /**
     * show wait dialog
     */
    override fun onStart(dialog: StyledDialog, endpoint: String) {
        // The endpoint goes in the message slot, so the observer can tell which call the wait
        // dialog belongs to.
        _dialogEvents.postValue(Resource.retry(null, endpoint))
    }

    /**
     * show error dialog
     */
    override fun onError(
        exception: Exception,
        statusCode: Int,
        responseMessage: String,
        responseBody: String,
        dialogType: DialogType,
        endpoint: String
    ) {
        // Statuses 201 and 202 raise no event; every other status posts a show event with the
        // server message and the requested dialog type.
        when (statusCode) {
            201, 202 -> {
            }
            else -> _dialogEvents.postValue(
                Resource.show(null, responseMessage, dialogType, endpoint)
            )
        }
    }

    /**
     * hide wait dialog
     */
    override fun onFinish(dialog: StyledDialog, endpoint: String) {
        _dialogEvents.postValue(Resource.dismiss(null, endpoint))
    }

    fun checkAvatarMode() {
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch(CoroutineExceptionHandler { _, _ -> }) {
            // This reads the same id-1 record as registration; if the record is missing, the !!
            // throws and no mode is posted.
            val userEntity = mainRepository.getEntityById(1)!!
            // Only the exact text FEMALE selects WOMEN; any other value falls through to MEN.
            if (userEntity.gender == "FEMALE") {
                _avatarMode.postValue(Resource.success(Gender.WOMEN, "user is women"))
            } else {
                _avatarMode.postValue(Resource.success(Gender.MEN, "user is men"))
            }
        }
    }

    fun compressAvatar(croppedPicPath: String) {
        // Luban reports its result through the listener below; the target directory comes from the
        // application context, so the !! throws if App.instance is null.
        Luban.with(App.instance?.applicationContext)
            .load(croppedPicPath)                                   // 传人要压缩的图片
            .ignoreBy(256)                                  // 设置忽略压缩大小
            .setTargetDir(AppDirectories.getTempDataDir(App.instance?.applicationContext!!)) //压缩后文件保存位置
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    //开始时调用
                }

                override fun onSuccess(file: File) {
                    avatarFile = file
                    // Upload starts straight from the compression callback, so each successful
                    // compression leads into uploadImageTask.
                    uploadImageTask(avatarFile!!)
                }

                override fun onError(e: Throwable) {
                    //错误是调用
                    e.printStackTrace()
                    // A compression failure shows up on the same uploadedUrl state as a failed
                    // upload, with no progress update.
                    _uploadedUrl.postValue(Resource.error(null, "error", null))
                }
            }).launch()                                       //启动压缩
    }


}
