/*
 * Shows a form for editing the stored user's first and last name, held in the emailInput and
 * passwordInput fields. When the view is created it wires the click, text and focus listeners,
 * asks the view model to load the user, and observes two LiveData streams. One stream fills the
 * fields. The other shows a loading dialog, shows an error dialog, navigates back, or resends the
 * update. Clicks are throttled through a shared flag and handler, while the text and focus
 * callbacks enable the button and set per-field errors.
 */
package com.quaribex.android.magister.ui.editName.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.quaribex.android.magister.R
import com.quaribex.android.magister.ui.editName.viewmodel.EditNameViewModel
import com.quaribex.android.magister.binding.FormBinding
import com.quaribex.android.magister.data.api.room.user.UserEntity
import com.quaribex.android.magister.repository.ErrorDialogFactory
import com.quaribex.android.magister.utils.AppUtils
import com.quaribex.android.magister.utils.Resource
import com.quaribex.android.magister.utils.ResourceStatus
import com.quaribex.android.magister.widgets.LoadingDialog
import com.quaribex.android.magister.widgets.StyledDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment is itself the listener for clicks, text and focus, so every callback reads the same
 * binding and state.
 */
class EditNameFragment : Fragment(), View.OnClickListener, TextWatcher, View.OnFocusChangeListener {
    var binding: FormBinding? = null
    var loadingDialog: LoadingDialog? = null
    var confirmDialog: StyledDialog? = null
    private val viewModel: EditNameViewModel by viewModel()

    private fun setUpListeners() {
        binding?.imageView?.setOnClickListener(this)
        binding?.actionButton?.setOnClickListener(this)
        // The binding can outlive a view (see onCreateView), so removing before adding keeps the
        // watcher from being registered twice and running afterTextChanged twice per edit.
        binding?.emailInput?.removeTextChangedListener(this)
        binding?.emailInput?.addTextChangedListener(this)
        binding?.passwordInput?.removeTextChangedListener(this)
        binding?.passwordInput?.addTextChangedListener(this)
        binding?.emailInput?.onFocusChangeListener = this
        binding?.passwordInput?.onFocusChangeListener = this
        // Posted so the scroll runs after layout and the form opens at its top.
        binding?.scrollView?.post { binding?.scrollView?.fullScroll(View.FOCUS_UP) }
    }

    private var viewCache: HashMap<Any?, Any>? = null
    fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpListeners()
        // The observers are attached after these calls, which is fine because LiveData hands its
        // latest value to a new observer.
        viewModel.loadUserFromDb()
        viewModel.attachPresenter()
        observeNameFields()
        observeLoadingState()
    }

    private fun observeLoadingState() {
        viewModel.getDialogStatus().observe(viewLifecycleOwner, Observer { resource: Resource<ResourceStatus> ->
            when (resource.status) {
                ResourceStatus.SHOW -> {
                    dismissDialog()
                    // An error dialog needs data to be SHOW as well. A visible dialog is kept
                    // rather than replaced, and a missing endpoint or message throws at the !!
                    // here.
                    if (resource.data == ResourceStatus.SHOW) {
                        if (confirmDialog != null && confirmDialog!!.isShowing) return@Observer
                        val factory = ErrorDialogFactory()
                        confirmDialog = factory.createErrorDialog(requireActivity(), resource.dialogType, resource.endpoint!!, resource.message!!)
                        confirmDialog?.show()
                    }
                }
                ResourceStatus.DISMISS -> {
                    dismissDialog()
                    confirmDialog?.dismiss()
                    // DISMISS closes both dialogs, leaves this screen and hides the keyboard.
                    findNavController().navigateUp()
                    AppUtils.hideKeyboard(requireView())
                }
                ResourceStatus.RETRY -> {
                    dismissDialog()
                    confirmDialog?.dismiss()
                    // Resends the names saved by the last accepted button click, not the current
                    // field text.
                    viewModel.updateUserName(firstName, lastName)
                }
                ResourceStatus.LOADING -> {
                    // Only one loading dialog is shown at a time; LOADING leaves any error dialog
                    // open.
                    if (loadingDialog != null && loadingDialog!!.isShowing) return@Observer
                    loadingDialog = LoadingDialog(requireActivity(), false)
                    loadingDialog!!.show()
                }
                else -> {
                }
            }
        })
    }

    private fun observeNameFields() {
        viewModel.getUserData().observe(viewLifecycleOwner, Observer { resource: Resource<UserEntity?> ->
            if (resource.status == ResourceStatus.SUCCESS) {
                // A null data sets both fields to empty text.
                binding?.emailInput?.setText(resource.data?.firstName)
                binding?.passwordInput?.setText(resource.data?.lastName)
            }
        })
    }

    private fun dismissDialog() {
        if (loadingDialog != null && loadingDialog!!.isShowing) loadingDialog!!.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is created once and kept, so a view rebuilt from the back stack reuses the
        // same view tree and listeners.
        if (binding == null) {
            binding = FormBinding.bind(inflater
                    .inflate(R.layout.form, container, false))
        }
        return binding!!.root
    }

    private var canClick = true
    /**
     * myLooper()!! throws if the thread creating the fragment has no looper.
     */
    private val handler = Handler(Looper.myLooper()!!)
    override fun onClick(v: View?) {
        if (v == binding?.imageView) {
            if (tryAcquireClick()) {
                findNavController().navigateUp()
                AppUtils.hideKeyboard(requireView())
            }
        } else if (v == binding?.actionButton) {
            if (tryAcquireClick()) {
                // Saved into fields before the call so a RETRY status can resend the same values.
                firstName = binding?.emailInput?.text.toString().trim()
                lastName = binding?.passwordInput?.text.toString().trim()
                viewModel.updateUserName(firstName, lastName)
            }
        }
    }

    // Ignores further clicks for one second after an accepted one.
    private fun tryAcquireClick(): Boolean {
        // One flag serves both buttons: a tap on the back icon at 0 ms blocks an action-button tap
        // at 500 ms, and taps work again after the delayed reset.
        if (canClick) {
            canClick = false
            handler.postDelayed({ canClick = true }, 1000)
            return true
        }
        return false
    }

    // The first time both fields hold text the button is left as it is.
    private var firstTextChange = true
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * Runs after edits in either field and checks both. While the observer fills the form, setting
     * the first name with the last name still empty disables the button. Setting the last name
     * then leaves the button disabled and clears the flag, so the next edit that keeps both
     * non-empty enables it.
     */
    override fun afterTextChanged(editable: Editable?) {
        val email = binding?.emailInput?.text!!.toString().trim()
        if (email.isNotEmpty() && binding?.passwordInput?.text!!.toString().trim().isNotEmpty()) {
            if (!firstTextChange) {
                binding?.actionButton?.isEnabled = true
                binding?.actionButton?.background = ResourcesCompat.getDrawable(resources, R.drawable.background_accent, null)
            }
            firstTextChange = false
        } else {
            binding?.actionButton?.isEnabled = false
            binding?.actionButton?.background = ResourcesCompat.getDrawable(resources, R.drawable.background_accent_disabled, null)
        }
    }

    /**
     * The binding is not released here, so onCreateView can reuse it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Written only by an accepted action-button click.
     */
    var firstName: String = ""
        private set
    var lastName: String = ""
        private set
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Gaining focus clears the error and check icon. Losing focus checks the trimmed text, so
        // "  " counts as empty and shows the error, while any other text shows the check icon.
        if (view == binding?.emailInput) {
            if (hasFocus) {
                binding?.emailLayout?.error = null
                binding?.emailLayout?.endIconDrawable = null
            } else {
                val enteredFirstName = binding?.emailInput?.text.toString().trim()
                if (enteredFirstName == "") {
                    binding?.emailLayout?.error = "First name is required!"
                } else {
                    binding?.emailLayout?.error = null
                    binding?.emailLayout?.endIconDrawable = ResourcesCompat.getDrawable(resources, R.drawable.check, null)
                }
            }
        } else if (view == binding?.passwordInput) {
            if (hasFocus) {
                binding?.passwordLayout?.error = null
                binding?.passwordLayout?.endIconDrawable = null
            } else {
                val enteredLastName = binding?.passwordInput?.text.toString().trim()
                if (enteredLastName == "") {
                    binding?.passwordLayout?.error = "Last name is required!"
                } else {
                    binding?.passwordLayout?.error = null
                    binding?.passwordLayout?.endIconDrawable = ResourcesCompat.getDrawable(resources, R.drawable.check, null)
                }
            }
        }
    }
}
