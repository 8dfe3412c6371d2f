/*
 * Loads the stored user with id 1, compresses a cropped avatar image, uploads it and saves the
 * returned URL back to the repository, reporting each stage through three LiveData streams.
 * compressImage posts loading, and the compressed file goes to uploadImage. A successful upload
 * stores the URL through setAvatar and through uploadAvatar, which updates the user entity and
 * posts success to avatarState. Dialog events from ApiClient arrive through the UploadCallback
 * methods once attachDialog has registered this instance, and they become show, retry and dismiss
 * states.
 */
package com.quaribex.android.magister.ui.editprofile.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.quaribex.android.magister.api.ApiClient
import com.quaribex.android.magister.api.DialogType
import com.quaribex.android.magister.api.UploadCallback
import com.quaribex.android.magister.api.model.UploadResponse
import com.quaribex.android.magister.core.repository.AppRepository
import com.quaribex.android.magister.data.api.room.user.UserEntity
import com.quaribex.android.magister.utils.AppDirectories
import com.quaribex.android.magister.utils.Resource
import com.quaribex.android.magister.utils.ResourceStatus
import com.quaribex.android.magister.widgets.StyledDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.text.SimpleDateFormat

class EditProfileViewModel(private val mainRepository: AppRepository, private val context:Context):ViewModel(),UploadCallback {

    private val userState = MutableLiveData<Resource<UserEntity>>()
    private val dialogState = MutableLiveData<Resource<ResourceStatus>>()
    private val avatarState = MutableLiveData<Resource<String>>()
    /**
     * Cache of the entity read by loadUser; it stays null until that read finishes.
     */
    private var user: UserEntity? = null
    private var dialogManager: ApiClient? = null
    private val gson = Gson()

    /**
     * Holds the most recent compressed file produced by compressImage.
     */
    var imageFile:File?=null
    /**
     * Last Retrofit response from uploadImage, successful or not.
     */
    var uploadResponse:Response<UploadResponse>?=null

    fun loadUser(){
        // The empty handler drops any exception from the repository read, so neither state is
        // posted in that case.
        CoroutineScope(Dispatchers.IO+SupervisorJob()).launch(CoroutineExceptionHandler { _, _ ->  }){
            user = mainRepository.getEntityById(1)
            if(user!=null){
                userState.postValue(Resource.success(user, ""))
            }else{
                // A missing user is reported as a connection dialog rather than on userState.
                dialogState.postValue(Resource.show(null, "/v1/plan/lectures/", DialogType.CONNECTION_DIALOG, ""))
            }
        }
    }

    /**
     * This must run before ApiClient dialog events can reach onStart, onError and onFinish, since
     * those callbacks only arrive after this registration.
     */
    fun attachDialog(){
        dialogManager = ApiClient()
        dialogManager?.setCallback(callback = this)
    }

    fun uploadAvatar(image: String){
        CoroutineScope(SupervisorJob()+Dispatchers.IO).launch(CoroutineExceptionHandler { _, _ ->
            avatarState.postValue(Resource.error(null, "error", null))
        }){
            // If entity 1 is absent, the !! throws and the handler above posts an error to
            // avatarState instead of success.
            val updated = mainRepository.getEntityById(1)!!.apply {
                this.avatar = image
            }
            mainRepository.updateUser(updated)
            avatarState.postValue(Resource.success(image, "success"))
        }
    }
    fun uploadImage(file: File){
        // The IO coroutine only starts the call; enqueue delivers onResponse or onFailure
        // asynchronously on Retrofit's callback executor.
        CoroutineScope(SupervisorJob()+Dispatchers.IO).launch(CoroutineExceptionHandler { _, _ ->  }){
            mainRepository.uploadFile(file).enqueue(object :Callback<UploadResponse>{
                override fun onResponse(
                    call: Call<UploadResponse>,
                    response: Response<UploadResponse>
                ) {
                    // The response is kept even when unsuccessful; a non-2xx reply posts an error
                    // to avatarState.
                    uploadResponse = response
                    if(response.isSuccessful){
                        CoroutineScope(SupervisorJob()+Dispatchers.IO).launch(CoroutineExceptionHandler { _, _ ->  }){
                            // This write runs in its own coroutine, and uploadAvatar below starts
                            // independently, so the two repository writes have no fixed order.
                            mainRepository.setAvatar(response.body()?.url!!)
                        }
                        // A null body or URL makes the !! throw here, outside any coroutine
                        // handler.
                        uploadAvatar(response.body()?.url!!)
                    }else{
                        avatarState.postValue(Resource.error(null, "error", null))
                    }
                }

                override fun onFailure(call: Call<UploadResponse>, t: Throwable) {
                    avatarState.postValue(Resource.error(null, "error", null))
                }
            })
        }
    }
    override fun onStart(dialog: StyledDialog, endpoint: String) {
        // The start of a dialog-backed request is surfaced as a retry state carrying its endpoint.
        dialogState.postValue(Resource.retry(null, endpoint))
    }

    override fun onError(
        exception: Exception,
        code: Int,
        responseMessage: String,
        responseBody: String,
        dialogType: DialogType,
        endpoint: String
    ) {
        // 201 and 202 are not reported as errors
        if(code!=201&&code!=202)
            dialogState.postValue(Resource.show(null, responseMessage, dialogType, endpoint))

    }

    override fun onFinish(dialog: StyledDialog, endpoint: String) {
        // The endpoint travels with the dismiss state so observers can tell which request
        // finished.
        dialogState.postValue(Resource.dismiss(null, endpoint))
    }

    fun compressImage(croppedPicPath:String){
        // Loading is posted before compression starts, so observers see progress for both the
        // compression and the upload.
        avatarState.postValue(Resource.loading(null))
        Luban.with(context)
            .load(croppedPicPath)
            // files under 256 KB are left uncompressed
            .ignoreBy(256)
            .setTargetDir(AppDirectories.getTempDataDir(context))
            .setCompressListener(object :OnCompressListener{
                override fun onStart() {
                }

                override fun onSuccess(file: File) {
                    // The file is stored before upload so it remains reachable through imageFile
                    // afterwards.
                    imageFile = file
                    uploadImage(imageFile!!)
                }

                // A compression failure is logged and posted as an error to avatarState.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    avatarState.postValue(Resource.error(null, "error", null))
                }

            })
            .launch();

    }

    val userLiveData :LiveData<Resource<UserEntity>>
    get() = userState

    val dialogLiveData :LiveData<Resource<ResourceStatus>>
        get() = dialogState

    val avatarLiveData:LiveData<Resource<String>>
        get() = avatarState

    /**
     * Parses a yyyy-MM-dd string and returns day, full month name and four-digit year separated by
     * slashes, with the month name taken from the default locale. Any parse failure, including a
     * null result passed to format, returns an empty string.
     */
    fun formatDate(date:String):String{
        try {
            return SimpleDateFormat("dd/MMMM/yyyy").format(SimpleDateFormat("yyyy-MM-dd").parse(date))
        }catch (e:Exception){
            return ""
        }
    }


}
