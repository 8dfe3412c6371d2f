/*
 * Lets the user view and edit a profile: it asks the view model to load the user, shows name,
 * gender, birthday and avatar, and opens a separate edit screen for each card. A new avatar comes
 * from the media picker, after a storage permission check, or from the camera. It is cropped to a
 * 1:1 square by UCrop and then handed to the view model to compress and upload. onActivityResult
 * links these steps: pick and capture results start a crop, and the crop result starts
 * compressImage, while three LiveData observers drive the loading dialog, the error dialog with
 * retry, and the avatar image.
 */
package com.quaribex.android.magister.ui.editProfile.view

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.quaribex.android.magister.App
import com.quaribex.android.magister.R
import com.quaribex.android.magister.binding.CircularProfileBinding
import com.quaribex.android.magister.binding.ItemSummaryBinding
import com.quaribex.android.magister.repository.ErrorDialogFactory
import com.quaribex.android.magister.ui.editprofile.viewmodel.EditProfileViewModel
import com.quaribex.android.magister.ui.camera.CameraActivity
import com.quaribex.android.magister.utils.AppDirectories
import com.quaribex.android.magister.utils.ResourceStatus
import com.quaribex.android.magister.widgets.LoadingDialog
import com.quaribex.android.magister.widgets.StyledDialog
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as the click listener for every clickable view and as the permission listener for the
 * storage-only check. The camera check uses its own anonymous listener instead.
 */
class EditProfileFragment : Fragment(), View.OnClickListener, MultiplePermissionsListener {

    /**
     * Set in onCreateView only when null and cleared in onDestroyView, so each new view hierarchy
     * gets a fresh binding.
     */
    var binding: CircularProfileBinding? = null
    private val viewModel: EditProfileViewModel by viewModel()
    /**
     * onActivityResult tells picker results from camera results by this code. It must stay
     * different from captureRequestCode and from UCrop.REQUEST_CROP.
     */
    private val pickRequestCode = 11
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var bottomSheetBinding: ItemSummaryBinding? = null
    private val captureRequestCode = 10
    /**
     * Set only on the pre-21 camera path, and used when the capture result carries no "dest"
     * extra.
     */
    private var photoPath: String? = null
    var resultUri: Uri? = null
    var progressDialog: StyledDialog? = null
    var loadingDialog: LoadingDialog? = null

    /**
     * Shared by every click branch, so one 500 ms window blocks taps on all buttons, not just the
     * one that was pressed.
     */
    private var clickEnabled = true
    /**
     * Bound to the looper of the thread that builds the fragment, so the delayed reset in
     * tryAcquireClick runs on that thread. The !! requires that thread to have a looper.
     */
    private val handler = Handler(Looper.myLooper()!!)

    /**
     * Reports back to this fragment's onPermissionsChecked, which opens the image picker when
     * access is granted.
     */
    private fun requestStoragePermission() {
        Dexter.withContext(requireActivity().applicationContext)
            .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
            .withListener(this).check()
    }

    /**
     * Views that are not bound yet are skipped without error, so this must run after onCreateView
     * and initBottomSheet.
     */
    private fun setClickListeners() {
        binding?.actionButton?.setOnClickListener(this)
        bottomSheetBinding?.thirdLayout?.setOnClickListener(this)
        bottomSheetBinding?.fourthLayout?.setOnClickListener(this)
        bottomSheetBinding?.secondLayout?.setOnClickListener(this)
        binding?.iconOne?.setOnClickListener(this)
        binding?.cardFour?.setOnClickListener(this)
        binding?.cardOne?.setOnClickListener(this)
        binding?.cardThree?.setOnClickListener(this)
    }

    /**
     * The sheet's content view is attached later, each time actionButton is clicked.
     */
    private fun initBottomSheet() {
        bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetBinding = ItemSummaryBinding.inflate(layoutInflater)
    }

    /**
     * Requests storage and camera access together. On API 21 and up it opens CameraActivity, and
     * onActivityResult reads the photo path from that result's "dest" extra. Below 21 it hands an
     * empty file to the system camera through EXTRA_OUTPUT.
     */
    private fun launchCamera() {
        Dexter.withContext(requireActivity())
            .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                    // Continues the request straight away without showing any rationale UI.
                    token?.continuePermissionRequest()
                }

                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // Denying either permission shows the same toast as a denied storage request.
                    if (!report!!.areAllPermissionsGranted()) return PermissionDeniedListener.a(null)
                    if (Build.VERSION.SDK_INT >= 21) {
                        val intent = Intent(context, CameraActivity::class.java)
                        startActivityForResult(intent, captureRequestCode)
                    } else {
                        // The name is the current millisecond count plus ".jpg", so captures taken
                        // at different moments get separate files.
                        val photoFile =
                            File(AppDirectories.getTempExternalDir(App.instance?.applicationContext!!)
                                .plus(System.currentTimeMillis()).plus(".jpg"))
                        try {
                            photoFile.createNewFile()
                        } catch (e: IOException) {
                            // A failure here is only printed, and photoPath is still recorded
                            // below.
                            e.printStackTrace()
                        }
                        // Kept in a field because onActivityResult falls back to it when the
                        // result intent has no "dest" extra.
                        photoPath = photoFile.absolutePath
                        val photoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile))
                        startActivityForResult(photoIntent, captureRequestCode)
                    }
                }
            })
            .check()
    }

    /**
     * SUCCESS hides the loading dialog and loads resource.data into the avatar. The Glide call
     * runs in a main-thread coroutine whose empty handler discards any exception it throws.
     * LOADING builds a new dialog only when none is showing.
     */
    private fun observeUploadState() {
        viewModel.avatarLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    dismissLoadingDialog()
                    CoroutineScope(SupervisorJob() + Dispatchers.Main).launch(
                        CoroutineExceptionHandler { _, _ -> }
                    ) {
                        Glide.with(requireContext()).load(resource.data).into(binding?.avatarImage!!)
                    }
                }

                ResourceStatus.ERROR -> dismissLoadingDialog()

                ResourceStatus.LOADING -> {
                    if (loadingDialog?.isShowing == true)
                        return@observe

                    loadingDialog = LoadingDialog(requireActivity(), false)
                    // Canceling the loading dialog just dismisses it.
                    loadingDialog?.setOnCancelListener(DialogCancelListener)
                    loadingDialog!!.show()
                }

                else -> {}
            }
        }
    }

    /**
     * DISMISS closes both dialogs. RETRY closes them and compresses resultUri again. SHOW builds
     * an error dialog from the resource's type, endpoint and message, and the endpoint and message
     * must be non-null.
     */
    private fun observeCropState() {
        viewModel.dialogLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                ResourceStatus.DISMISS -> {
                    dismissLoadingDialog()
                    progressDialog?.dismiss()
                }

                ResourceStatus.RETRY -> {
                    dismissLoadingDialog()
                    progressDialog?.dismiss()
                    // On a retry the last crop result is compressed and uploaded again. resultUri
                    // must already be set, or the !! below throws.
                    val uri = resultUri?.path
                    viewModel.compressImage(uri!!)
                }

                ResourceStatus.SHOW -> {
                    // Only one dialog is built per SHOW run, even if the state repeats.
                    if (progressDialog?.isShowing == true)
                        return@observe

                    progressDialog = ErrorDialogFactory()
                        .createErrorDialog(
                            requireActivity(),
                            resource.dialogType,
                            resource.endpoint!!,
                            resource.message!!
                        )
                    progressDialog?.show()
                }

                else -> {}

            }
        }
    }

    /**
     * Only SUCCESS updates the screen. A gender other than "MALE" or "FEMALE" leaves the gender
     * text as it was.
     */
    private fun observeUserProfile() {
        viewModel.userLiveData.observe(viewLifecycleOwner) { resource ->
            if (resource.status == ResourceStatus.SUCCESS) {
                val userProfile = resource.data
                when (userProfile?.gender) {
                    "MALE" -> binding?.textFive?.setText("Male")
                    "FEMALE" -> binding?.textFive?.setText("Female")
                }
                // Joins the first and last names with one space, so "Ann" and "Lee" become "Ann
                // Lee".
                binding?.textThree?.setText(
                    StringBuilder().append(userProfile?.firstName).append(" ")
                        .append(userProfile?.lastName).toString()
                )
                // The birthday text changes only when a birthday is present, and the view model
                // decides its format.
                if (userProfile?.birthday != null) {
                    binding?.textOne?.setText(
                        viewModel.formatDate(
                            userProfile.birthday!!
                        )
                    )
                }

                // Glide shows default_avatar until the avatar URL has loaded.
                Glide.with(requireContext()).load(userProfile?.avatar)
                    .placeholder(R.drawable.default_avatar).into(binding?.avatarImage!!)
            }
        }
    }

    /**
     * Does nothing when no loading dialog has been built or when it is already hidden.
     */
    private fun dismissLoadingDialog() {
        if (loadingDialog?.isShowing ?: false)
            loadingDialog?.dismiss()
    }

    // Lets one click through, then ignores further clicks for 500 ms.
    private fun tryAcquireClick(): Boolean {
        if (!clickEnabled)
            return false

        clickEnabled = false
        // Example: a click at 0 ms is accepted, one at 300 ms is rejected, and one at 600 ms is
        // accepted again.
        handler.postDelayed({
            clickEnabled = true
        }, 500)
        return true
    }

    /**
     * Picker and camera results each start a UCrop session, and the crop result that comes back
     * later is handled by the separate check at the end.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == pickRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                val options = UCrop.Options()
                options.setCircleDimmedLayer(true)
                options.setCompressionQuality(100)
                // Together with the 1:1 aspect ratio, this makes the cropped avatar a square no
                // larger than 400 by 400 pixels.
                options.withMaxResultSize(400, 400)
                // Picker crops always write to the same cache file, "photo.jpg", so each crop
                // replaces the one before.
                val destinationUri: Uri = Uri.fromFile(File(activity?.cacheDir, "photo.jpg"))
                val sourceUri = data?.data
                // The picker result must carry a data URI, or the !! throws.
                UCrop.of(sourceUri!!, destinationUri)
                    .withAspectRatio(1f, 1f)
                    .withOptions(options)
                    .start(requireContext(), this)
            }
        } else if (requestCode == captureRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // The captured file's path is read from the "dest" extra, or from photoPath when
                // the system camera took the photo. This path must be present, or the !! below throws.
                val path = data?.getStringExtra("dest") ?: photoPath
                val options = UCrop.Options()
                options.setCircleDimmedLayer(true)
                options.setCompressionQuality(100)
                options.withMaxResultSize(400, 400)
                // Camera crops write to a fixed "crop.jpg" in the temp directory, separate from
                // the file the picker path writes to.
                val destinationUri: Uri =
                    Uri.fromFile(File(
                        AppDirectories.getTempExternalDir(context)
                            .plus("crop").plus(".jpg")
                    ))
                val sourceUri = Uri.fromFile(
                    File(
                        path!!
                    )
                )
                UCrop.of(sourceUri, destinationUri)
                    .withAspectRatio(1f, 1f)
                    .withOptions(options)
                    .let {
                        // The crop starts only while the fragment is attached to an activity;
                        // otherwise nothing happens.
                        activity?.let { activity -> it.start(activity, this) }
                    }
            }
        }

        // This is not part of the if/else chain above, so it runs for any request code and only
        // acts on a successful UCrop result.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // The result is kept in a field because a retry compresses and uploads this same
            // path again.
            resultUri = UCrop.getOutput(data!!)
            viewModel.compressImage(resultUri?.path!!)
        }
    }

    /**
     * Every branch first passes through tryAcquireClick, so a tap within 500 ms of any accepted
     * tap does nothing.
     */
    override fun onClick(view: View?) {
        when {
            view == binding?.actionButton -> {
                if (!tryAcquireClick())
                    return

                // The binding root is attached again on each open, before the sheet is shown.
                bottomSheetDialog!!.setContentView(bottomSheetBinding!!.root)
                bottomSheetDialog!!.show()
            }

            view == binding?.iconOne -> {
                if (!tryAcquireClick())
                    return

                findNavController().navigateUp()
            }

            view == binding?.cardFour -> {
                if (!tryAcquireClick())
                    return

                findNavController().navigate(R.id.action_to_fragment_edit_name)
            }

            view == binding?.cardOne -> {
                if (!tryAcquireClick())
                    return

                findNavController().navigate(R.id.action_to_fragment_edit_birthday)
            }

            view == binding?.cardThree -> {
                if (!tryAcquireClick())
                    return

                findNavController().navigate(R.id.action_to_fragment_edit_gender)
            }

            view == bottomSheetBinding?.thirdLayout -> {
                if (!tryAcquireClick())
                    return

                bottomSheetDialog?.dismiss()
            }

            view == bottomSheetBinding?.fourthLayout -> {
                if (!tryAcquireClick())
                    return

                // The permission check runs asynchronously, so the sheet closes right away and the
                // picker opens later from onPermissionsChecked.
                requestStoragePermission()
                bottomSheetDialog?.dismiss()
            }

            view == bottomSheetBinding?.secondLayout -> {
                if (!tryAcquireClick())
                    return

                launchCamera()
                bottomSheetDialog?.dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // An existing binding is reused instead of inflating the layout again.
        if (binding == null)
            binding = CircularProfileBinding.bind(
                inflater.inflate(
                    R.layout.circular_profile,
                    container,
                    false
                )
            )

        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropping the binding lets the old view hierarchy go, and the next onCreateView inflates
        // a new one.
        binding = null
        super.onDestroyView()
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>?,
        token: PermissionToken?
    ) {
        // Continues the request straight away without showing any rationale UI.
        token?.continuePermissionRequest()
    }

    /**
     * Handles only the storage request made by requestStoragePermission. The camera request has
     * its own listener.
     */
    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        if (report!!.areAllPermissionsGranted()) {
            // Lets the user pick any image type from the external media store. The result comes
            // back under pickRequestCode.
            val pickIntent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            pickIntent.type = "image/*"
            startActivityForResult(pickIntent, pickRequestCode)
        } else
            Toast.makeText(
                App.instance?.applicationContext, "Memory permission denied",
                Toast.LENGTH_SHORT
            ).show()
    }

    /**
     * initBottomSheet runs before setClickListeners so the sheet's views are bound when listeners
     * are attached. Observers registered after loadUser still receive the latest LiveData value
     * once they become active.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadUser()
        viewModel.attachDialog()
        initBottomSheet()
        observeCropState()
        observeUserProfile()
        setClickListeners()
        observeUploadState()
    }

    /**
     * Shows the storage-denied toast for the camera path and ignores its argument.
     */
    private object PermissionDeniedListener {
        fun a(permissions: Array<out String>?) {
            Toast.makeText(
                App.instance?.applicationContext, "Memory permission denied",

                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Used as the loading dialog's cancel listener, and only dismisses the dialog that was
     * canceled.
     */
    private object DialogCancelListener : DialogInterface.OnCancelListener {
        override fun onCancel(dialog: DialogInterface) {
            dialog.dismiss()
        }
    }
}
