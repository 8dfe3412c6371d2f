/*
 * Lets the user pick a birthday on a date picker that cannot go past the date it first showed, and
 * sends the pick to the view model as a year-month-day string. On view creation it wires the
 * clicks, records the picker's starting date, and asks the view model to load the user. It then
 * observes two streams. userData shows a loading dialog and moves the picker to the stored
 * birthday. dialogData shows error dialogs, retries the update or leaves the screen.
 */
package com.quaribex.android.magister.ui.editBirthday.view

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.quaribex.android.magister.R
import com.quaribex.android.magister.binding.DatePickerBinding
import com.quaribex.android.magister.editbirthday.viewmodel.BirthdayViewModel
import com.quaribex.android.magister.repository.ErrorDialogFactory
import com.quaribex.android.magister.utils.AppUtils
import com.quaribex.android.magister.utils.ResourceStatus
import com.quaribex.android.magister.widgets.LoadingDialog
import com.quaribex.android.magister.widgets.StyledDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar

class EditBirthdayFragment : Fragment(), DatePicker.OnDateChangedListener, View.OnClickListener {
    private val viewModel: BirthdayViewModel by viewModel()
    /**
     * Created once and reused by onCreateView, so a recreated view gets the same hierarchy back.
     */
    internal var binding: DatePickerBinding? = null
    /**
     * The picker's date when bindViews runs, with month zero-based as DatePicker reports it.
     * onDateChanged uses these as the upper bound.
     */
    private var year: Int? = null
    private var month: Int? = null
    private var dayOfMonth: Int? = null
    internal var loadingDialog: LoadingDialog? = null
    internal var dialog: StyledDialog? = null
    /**
     * Last string sent by the confirm button, kept so a RETRY can resend it. It stays empty until
     * confirm is clicked.
     */
    internal var birthday = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = DatePickerBinding.bind(inflater.inflate(R.layout.date_picker, container, false))
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before observeBirthday, because the listener registered there reads year, month
        // and dayOfMonth with !! and would throw if they were still null.
        bindViews()
        viewModel.getUserFromDb()
        prepare()
        observeDialogState()
        observeBirthday()
        viewModel.attachView()
    }


    private fun bindViews() {
        binding?.iconImage?.setOnClickListener(this)
        // Captured before observeBirthday's init moves the picker, so the cap stays at this first
        // date rather than the stored birthday.
        year = binding?.datePicker!!.year
        month = binding?.datePicker!!.month
        dayOfMonth = binding?.datePicker!!.dayOfMonth
        binding?.confirmButton?.setOnClickListener(this)
    }

    private fun prepare() {
    }

    private fun observeDialogState() {
        viewModel.dialogData.observe(
            viewLifecycleOwner,
            Observer { resource ->
                val (status, data, message) = resource
                val dialogType = resource.dialogType
                val endpoint = resource.endpoint
                when (status) {
                    ResourceStatus.RETRY -> {
                        dismissLoadingDialog()
                        dialog?.dismiss()
                        // Resends the same birthday string the confirm button last built.
                        viewModel.updateUserBirthday(birthday)
                    }
                    ResourceStatus.SHOW -> {
                        if (data == ResourceStatus.SHOW) {
                            if (dialog?.isShowing == true) {
                                return@Observer
                            }
                            // Reached only when no error dialog is already showing. endpoint and
                            // message must be non-null here, or !! throws.
                            dialog = ErrorDialogFactory().createErrorDialog(requireActivity(), dialogType, endpoint!!, message!!)
                            dialog?.show()
                            return@Observer
                        } else if (data == ResourceStatus.DISMISS) {
                            dismissLoadingDialog()
                        } else {
                            return@Observer
                        }

                        findNavController().navigateUp()
                    }
                    ResourceStatus.DISMISS -> {
                        dismissLoadingDialog()
                        dialog?.dismiss()
                        findNavController().navigateUp()
                    }
                    else -> return@Observer
                }
            })

    }

    private fun observeBirthday() {
        viewModel.userData.observe(
            viewLifecycleOwner,
            Observer { (status, data) ->
                when (status) {
                    ResourceStatus.SUCCESS -> {
                        dismissLoadingDialog()
                        // Parses the stored birthday as yyyy-MM-dd. A null birthday falls back to
                        // the current time.
                        val sdf = SimpleDateFormat("yyyy-MM-dd")
                        val mCalendar = Calendar.getInstance()
                        mCalendar.timeInMillis =
                            data?.birthday?.let { sdf.parse(it).time } ?: System.currentTimeMillis()
                        // Calendar.MONTH is zero-based like the picker, so "1990-05-17" gives
                        // init(1990, 4, 17). Passing this registers onDateChanged, which does not
                        // fire until init runs.
                        binding?.datePicker?.init(mCalendar.get(Calendar.YEAR),
                            mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH), this)
                    }
                    ResourceStatus.LOADING -> {
                        // Avoids stacking a second loading dialog on top of a visible one.
                        if (loadingDialog?.isShowing == true) {
                            return@Observer
                        }
                        loadingDialog = LoadingDialog(requireActivity(), false)
                        loadingDialog?.setOnCancelListener {
                            it.dismiss()
                        }

                        loadingDialog!!.show()
                    }
                    else -> return@Observer
                }
            })
    }

    override fun onDateChanged(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Vibrate
        val v = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // VibrationEffect needs API 26, so older devices use the deprecated 30 ms call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            v.vibrate(30)
        }

        // On the first change, enables the confirm button and gives it its enabled background.
        if (!binding?.confirmButton?.isEnabled!!) {
            binding?.confirmButton?.isEnabled = true
            binding?.confirmButton?.background = ResourcesCompat.getDrawable(resources, R.drawable.custom_button, null)
        }

        // Don't allow a date later than the one the picker started with
        if (year > this.year!!) {
            // Keeps the picked month and day. With a cap of 2024-03-10, a pick of 2025-01-20
            // becomes 2024-01-20.
            view?.updateDate(this.year!!, month, dayOfMonth)
        }
        // With the same cap, 2024-05-01 (month index 4) becomes 2024-03-01 (index 2).
        if (this.year == year && month > this.month!!) {
            view?.updateDate(this.year!!, this.month!!, dayOfMonth)
        }
        // Same year and month but a later day resets the picker fully to the cap date.
        if (this.year == year && this.month == month && dayOfMonth > this.dayOfMonth!!) {
            view?.updateDate(this.year!!, this.month!!, this.dayOfMonth!!)
        }
    }

    override fun onClick(v: View?) {
        when {
            v == binding?.iconImage -> {
                if (throttleClick()) {
                    findNavController().navigateUp()
                }
            }
            v == binding?.confirmButton -> {
                if (throttleClick()) {
                    // The month is zero-based, so 1 is added. Year 1990, month index 4, day 7
                    // builds "1990-" + padTwoDigits(5) + "-" + padTwoDigits(7).
                    birthday = "${binding?.datePicker?.year}-${
                        AppUtils.padTwoDigits(
                            binding?.datePicker?.month!! + 1
                        )
                    }-${
                        AppUtils.padTwoDigits(
                            binding?.datePicker?.dayOfMonth!!
                        )
                    }"
                    viewModel.updateUserBirthday(birthday)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * One flag for both buttons, so a back tap within a second of confirm is dropped.
     */
    private var canClick = true
    /**
     * Bound to the looper of the thread that constructs the fragment. myLooper()!! throws if that
     * thread has none.
     */
    private val handler = Handler(Looper.myLooper()!!)
    /**
     * The first call returns true and blocks further calls until the posted runnable resets
     * canClick 1000 ms later.
     */
    private fun throttleClick(): Boolean {
        if (canClick) {
            canClick = false
            val runnable = Runnable {
                canClick = true
            }
            handler.postDelayed(runnable, 1000)
            return true
        }
        return false
    }

    private fun dismissLoadingDialog() {
        // Only dismisses a dialog that is showing, so it can be called when none exists.
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }
}
