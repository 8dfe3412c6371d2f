/*
 * Collects a user's first and last name and an optional avatar, and registers the user through
 * InfoViewModel. The listeners set up in onViewCreated send clicks, text edits and focus changes
 * back to this fragment. A bottom sheet offers camera or gallery, each behind a Dexter permission
 * check, and onActivityResult runs the chosen image through a square UCrop crop before passing the
 * cropped path to compressAvatar. The view model answers through LiveData observers that animate
 * the progress ring, show the avatar, show or retry error dialogs and open MainActivity once
 * registration succeeds.
 */
package com.quaribex.android.magister.ui.userInfo.view

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.quaribex.android.magister.App
import com.quaribex.android.magister.R
import com.quaribex.android.magister.binding.FormLayoutBinding
import com.quaribex.android.magister.binding.ItemSummaryBinding
import com.quaribex.android.magister.repository.ErrorDialogFactory
import com.quaribex.android.magister.feature.gender.Gender
import com.quaribex.android.magister.userinfo.viewmodel.InfoViewModel
import com.quaribex.android.magister.ui.camera.CameraActivity
import com.quaribex.android.magister.ui.main.view.MainActivity
import com.quaribex.android.magister.utils.AppDirectories
import com.quaribex.android.magister.utils.ResourceStatus
import com.quaribex.android.magister.widgets.StyledDialog
import com.yalantis.ucrop.UCrop
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.io.IOException

class InfoFragment : Fragment(), TextWatcher, View.OnFocusChangeListener,
    View.OnClickListener, MultiplePermissionsListener, Animator.AnimatorListener {

    /**
     * File path of the photo requested from the system capture intent; onActivityResult falls back
     * to it when the result carries no "dest" extra.
     */
    private var imagePath: String? = null
    private val pickRequestCode = 11
    private val cameraRequestCode = 10
    private val viewModel: InfoViewModel by viewModel()
    /**
     * Bound to the looper of the thread that creates the fragment; progress updates are posted
     * through it before they touch the animator and the ring.
     */
    private val mainHandler = Handler(Looper.myLooper()!!)
    /**
     * Both are created in setupViewListeners, so they are null until onViewCreated has run.
     */
    private var bottomSheet: BottomSheetDialog? = null
    private var sheetBinding: ItemSummaryBinding? = null

    // Debounces clicks: cleared on a click and set again after 500 ms
    private var clickEnabled = true
    private val delayHandler = Handler(Looper.myLooper()!!)

    //Ring Animation
    private var percent: Float? = null
    /**
     * Latest progress value received, and the animation currently moving the ring towards a value;
     * onAnimationEnd compares the two to decide whether to run again.
     */
    private var animator: ObjectAnimator? = null

    private var dialog: StyledDialog? = null

    //Binding
    var binding: FormLayoutBinding? = null
        /**
         * Only set from onCreateView, and kept when the view is destroyed, so a recreated view
         * reuses the same binding.
         */
        private set

    // The name fields of form_layout under their layout names
    private val fragment_info_txt_input_first_name get() = binding!!.emailInput
    private val fragment_info_txt_input_last_name get() = binding!!.passwordInput
    private val fragment_info_input_layout_first_name get() = binding!!.emailLayout
    private val fragment_info_input_layout_last_name get() = binding!!.passwordLayout

    /**
     * Creates the avatar bottom sheet and routes the form's and the sheet's click, text and focus
     * events to this fragment.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupViewListeners() {
        bottomSheet = BottomSheetDialog(requireContext())
        sheetBinding = ItemSummaryBinding.inflate(layoutInflater)

        binding?.secondaryButton?.setOnClickListener(this)

        sheetBinding?.secondLayout?.setOnClickListener(this)
        sheetBinding?.fourthLayout?.setOnClickListener(this)
        sheetBinding?.thirdLayout?.setOnClickListener(this)

        binding?.primaryButton?.setOnClickListener(this)

        binding?.emailInput?.addTextChangedListener(this)
        binding?.passwordInput?.addTextChangedListener(this)

        binding?.emailInput?.onFocusChangeListener = this
        binding?.passwordInput?.onFocusChangeListener = this

        binding?.apply {
            // Focus is moved to the root so that neither input holds focus when the form first
            // appears.
            root.isFocusableInTouchMode = true
            root.requestFocus()
            // Returning false leaves every key event unconsumed, so normal key handling still
            // runs.
            root.setOnKeyListener { _, _, _ ->
                return@setOnKeyListener false
            }

            // Posted so that the scroll to the top runs after the container has been laid out.
            scrollContainer.post {
                binding?.scrollContainer?.fullScroll(View.FOCUS_UP)
            }
        }
    }

    private fun openCameraCapture() {
        // Asks for storage and camera together; the capture only starts if both are granted,
        // otherwise a toast is shown.
        Dexter.withContext(requireActivity()).withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA).withListener(PermissionOutcome({
            // From Lollipop up the in-app CameraActivity takes the photo and reports its file path
            // back itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                startActivityForResult(Intent(context, CameraActivity::class.java), cameraRequestCode)
            } else {
                // On older devices an empty file named after the current time in milliseconds is
                // made in the temp external directory for the system camera to write into.
                val f = File(
                    AppDirectories.getTempExternalDir(App.instance?.applicationContext!!)
                            + System.currentTimeMillis() + ".jpg"
                )
                try {
                    f.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                imagePath = f.absolutePath
                startActivityForResult(Intent("android.media.action.IMAGE_CAPTURE").apply {
                    putExtra("output", Uri.fromFile(f))
                }, cameraRequestCode)
            }
        }, {
            Toast.makeText(
                App.instance?.applicationContext,
                "Memory permission denied", Toast.LENGTH_SHORT
            ).show()
        })).check()
    }

    /**
     * Uses this fragment as the listener, so the result is handled by onPermissionsChecked, which
     * opens the gallery.
     */
    private fun requestStoragePermission() {
        Dexter.withContext(requireActivity().applicationContext)
            .withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE
            ).withListener(this).check()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates only on the first call; later calls return the root of the kept binding.
        if (binding == null)
            binding = FormLayoutBinding.bind(inflater.inflate(R.layout.form_layout, container, false))
        val v = binding!!.root
        return v
    }

    override fun onAnimationRepeat(p0: Animator?) {
    }

    /**
     * Runs the ring towards any progress that arrived while the last animation was running.
     * Example: ring at 30 animating to 40 while 70 arrives; observeUploadProgress only stores 70,
     * and at the end 70 > 40, so a new 500 ms animation runs from 40 to 70.
     */
    override fun onAnimationEnd(p0: Animator?) {
        if (percent!! > binding?.progressRing?.percent!!) {
            animator?.cancel()
            animator = ObjectAnimator.ofFloat(
                binding?.progressRing, "percent", binding?.progressRing?.percent!!, percent!!
            )
            animator?.interpolator = LinearInterpolator()
            animator?.duration = 500
            animator?.start()
            animator?.addListener(this)
        }
    }

    override fun onAnimationCancel(p0: Animator?) {

    }

    override fun onAnimationStart(p0: Animator?) {

    }

    private fun setupPlaceholder() {
    }

    private fun observeUploadProgress() {
        viewModel.avatarProgress.observe(viewLifecycleOwner) {
            when (it.status) {
                //Start Animation
                ResourceStatus.SUCCESS -> {
                    // While an animation runs, only percent is updated; onAnimationEnd then
                    // carries the ring on to that stored value.
                    mainHandler.post {
                        percent = it.data?.toFloat()
                        if (animator == null || !animator?.isRunning!!) {
                            animator = ObjectAnimator.ofFloat(
                                binding?.progressRing, "percent",
                                binding?.progressRing?.percent!!, it.data?.toFloat()!!
                            )
                            animator?.interpolator = LinearInterpolator()
                            animator?.duration = 500
                            animator?.addListener(this)
                            animator?.start()
                        }
                    }
                }
                else -> {}
            }
        }
    }

    private fun observeAvatarImage() {
        // WOMEN loads the woman drawable; any other value, null included, loads the man drawable.
        viewModel.avatarMode.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    when (it.data) {
                        Gender.WOMEN -> {
                            Glide.with(requireContext()).load(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.avatar_woman
                                )
                            )
                                .into(
                                    binding?.avatarImage!!
                                )
                        }

                        else -> {
                            Glide.with(requireContext()).load(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.avatar_man
                                )
                            )
                                .into(
                                    binding?.avatarImage!!
                                )
                        }
                    }
                }
                else -> {}
            }
        })
    }

    private fun observeAvatarUpload() {
        viewModel.uploadedUrl.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    // Loads the uploaded image URL into the avatar on a new main-thread coroutine
                    // whose handler ignores any exception thrown inside it.
                    CoroutineScope(SupervisorJob() + Dispatchers.Main).launch(
                        CoroutineExceptionHandler { _, _ ->})
                    {
                        Glide.with(requireContext())
                            .load(it.data)
                            .into(
                                binding?.avatarImage!!
                            )
                    }
                }
                else -> {}
            }
        }
    }

    private fun observeNavigateToMain() {
        viewModel.registerStatus.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    // Finishing the hosting activity keeps this form out of the back stack after
                    // registration.
                    startActivity(Intent(requireActivity(), MainActivity::class.java))
                    activity?.finish()
                }

                else -> {}
            }
        }
    }

    private fun observeDialogState() {
        viewModel.dialogEvents.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceStatus.SHOW -> {
                    // Only one dialog at a time; a SHOW that arrives while one is visible
                    // is dropped.
                    if (dialog?.isShowing == true) return@observe
                    dialog = ErrorDialogFactory().createErrorDialog(
                        requireActivity(),
                        it.dialogType, it.endpoint!!, it.message!!
                    )

                    dialog?.show()
                }
                ResourceStatus.DISMISS -> {
                    dialog?.dismiss()
                }
                ResourceStatus.RETRY -> {
                    // Repeats the request that failed, chosen by its endpoint; an endpoint not
                    // listed here repeats nothing, but the dialog is still dismissed.
                    when (it.endpoint) {
                        "/v1/cdn/" -> {
                            viewModel.uploadImageTask(viewModel.avatarFile!!)
                        }
                        "/v1/user/me/" -> {
                            viewModel.userRegisterTask(
                                viewModel.userInfo?.firstName!!,
                                viewModel.userInfo?.lastName!!
                            )
                        }
                        "/v1/user/me/device/" -> {
                            viewModel.sendDeviceInfoTask()
                        }
                    }
                    dialog?.dismiss()
                }
                else -> {}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first: the click handlers below use the bottomSheet and sheetBinding created
        // here.
        setupViewListeners()
        viewModel.startDeviceInfoReporter()
        setupPlaceholder()
        observeDialogState()
        observeUploadProgress()
        observeAvatarUpload()
        observeAvatarImage()
        observeNavigateToMain()
        // Called after the observers are attached; its result reaches the avatarMode observer set
        // up just above.
        viewModel.checkAvatarMode()
    }

    /**
     * Returns true and blocks further clicks for 500 ms, otherwise false. Example: clicks at 0 ms
     * and 200 ms give true and false; a click at 600 ms gives true again.
     */
    private fun tryAcquireClick(): Boolean {
        return if (clickEnabled) {
            clickEnabled = false
            delayHandler.postDelayed({ clickEnabled = true }, 500)
            true
        } else false
    }

    /**
     * Enables the primary button only when both fields hold something besides spaces; for example,
     * "  " and "Ann" leave it disabled with the disabled background.
     */
    override fun afterTextChanged(p0: Editable?) {
        if (fragment_info_txt_input_first_name.text!!.toString().trimStart()
                .trimEnd().isNotEmpty() &&
            fragment_info_txt_input_last_name.text!!.toString().trimEnd()
                .trimStart().isNotEmpty()
        ) {
            binding?.primaryButton?.isEnabled = true
            binding?.primaryButton?.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.button_enable_shape)
        } else {
            binding?.primaryButton?.isEnabled = false
            binding?.primaryButton?.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.button_disable_shape)
        }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Gallery result: crops the picked content URI to a square of at most 400 by 400 into
        // photo.jpg in the activity's cache directory.
        if (requestCode == pickRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                val options: UCrop.Options = UCrop.Options()
                options.setCircleDimmedLayer(true)
                options.setCompressionQuality(100)
                options.withMaxResultSize(400, 400)

                val destUri = Uri.fromFile(File(activity?.cacheDir, "photo.jpg"))
                UCrop.of(intent?.data!!, destUri)
                    .withAspectRatio(1f, 1f)
                    .withOptions(options)
                    .start(requireContext(), this)
            }
        } else if (requestCode == cameraRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // The in-app camera returns the captured file path as a string extra under "dest";
                // the system capture intent returns none, so imagePath is used instead.
                val uri = intent?.getStringExtra("dest") ?: imagePath
                val options: UCrop.Options = UCrop.Options()
                options.setCircleDimmedLayer(true)
                options.setCompressionQuality(100)
                options.withMaxResultSize(400, 400)
                val destUri = Uri.parse(
                    AppDirectories.getTempExternalDir(context) + "crop.jpg"
                )
                val crop = UCrop.of(Uri.fromFile(File(uri!!)), destUri)
                    .withAspectRatio(1f, 1f)
                    .withOptions(options)
                activity?.let { crop.start(it, this) }
            }
        }
        // Checked separately from the two branches above because the crop result comes back under
        // UCrop's own request code; its output path is passed to compressAvatar.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            val selectedImage = UCrop.getOutput(intent!!)
            viewModel.compressAvatar(selectedImage?.path!!)
        }
    }

    override fun onClick(v: View?) {
        // The branch is chosen by the clicked view's id; each branch first takes the click through
        // tryAcquireClick, so taps closer than 500 ms apart are ignored.
        when (v?.id) {
            R.id.fragment_info_cl_camera_bottom_sheet -> {
                if (!tryAcquireClick()) return
                openCameraCapture()
                // The sheet is dismissed right after the permission request starts; the result
                // arrives later through the permission listener.
                bottomSheet?.dismiss()
            }
            R.id.fragment_info_cl_gallery_bottom_sheet -> {
                if (!tryAcquireClick()) return
                requestStoragePermission()
                bottomSheet?.dismiss()
            }
            R.id.fragment_info_cl_cancel_bottom_sheet -> {
                if (!tryAcquireClick()) return
                bottomSheet?.dismiss()
            }
            R.id.secondactionBtn -> {
                if (tryAcquireClick()) {
                    // The progress ring is set back to zero each time the avatar sheet is opened.
                    binding?.progressRing?.setPercent(0.0F)
                    bottomSheet!!.setContentView(sheetBinding?.root!!)
                    bottomSheet!!.show()
                }
            }
            R.id.primactionBtn -> {
                if (!tryAcquireClick()) return
                // Sends both names with surrounding spaces removed.
                viewModel.userRegisterTask(
                    binding?.emailInput?.text.toString().trimEnd().trimStart(),
                    binding?.passwordInput?.text.toString().trimEnd().trimStart()
                )
            }
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        p0: MutableList<PermissionRequest>?,
        p1: PermissionToken?
    ) {
        // Continues the request so the system permission prompt appears, rather than showing a
        // rationale first.
        p1?.continuePermissionRequest()
    }

    override fun onPermissionsChecked(p0: MultiplePermissionsReport?) {
        // Opens the gallery only if storage permission was granted; otherwise a toast is shown.
        if (p0?.areAllPermissionsGranted()!!) {
            startActivityForResult(
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI)
                    .apply {
                        type = "image/*"
                    }, pickRequestCode
            )
        } else {
            Toast.makeText(
                App.instance?.applicationContext,
                "Memory permission denied", Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Focus gained clears the error and the end icon; focus lost on a blank field shows the
     * required error, and on a filled field shows the checked icon.
     */
    override fun onFocusChange(p0: View?, p1: Boolean) {
        if (p0 == fragment_info_txt_input_first_name) {
            if (p1) {
                fragment_info_input_layout_first_name.error = null
                fragment_info_input_layout_first_name.endIconDrawable = null
            } else if (fragment_info_txt_input_first_name.text.toString()
                    .trimEnd().trimStart().isEmpty()
            ) {
                fragment_info_input_layout_first_name.error =
                    "First name is required!"
            } else {
                fragment_info_input_layout_first_name.error = null
                fragment_info_input_layout_first_name.endIconDrawable =
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_checked)
            }
        } else if (p0 == fragment_info_txt_input_last_name) {
            if (p1) {
                fragment_info_input_layout_last_name.error = null
                fragment_info_input_layout_last_name.endIconDrawable = null
            } else if (fragment_info_txt_input_last_name.text.toString()
                    .trimEnd().trimStart().isEmpty()
            ) {
                fragment_info_input_layout_last_name.error =
                    "Last name is required!"
            } else {
                fragment_info_input_layout_last_name.error = null
                fragment_info_input_layout_last_name.endIconDrawable =
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_checked)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/** Runs granted when every requested permission is granted, else refused. */
private class PermissionOutcome(private val granted: () -> Unit, private val refused: () -> Unit) : MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) granted() else refused()
    }

    /**
     * Continues the request so the system prompt is shown again instead of a rationale.
     */
    override fun onPermissionRationaleShouldBeShown(requests: MutableList<PermissionRequest>, token: PermissionToken) {
        token.continuePermissionRequest()
    }
}
