/*
 * Lets the user pick a birthday on a DatePicker and submits it as a yyyy-MM-dd string to
 * BirthdayViewModel. A stored birthday from the view model's user is loaded into the picker, and
 * any date after today is pulled back to today. Each date change can vibrate the device and
 * enables the confirm button. The silent flag controls the vibration, and canSubmit limits how
 * often a submit can happen. bindViews must run before the picker gets this fragment as its
 * listener, because onDateChanged relies on the current fields.
 */
package com.quaribex.android.magister.ui.birthDay.view

import android.annotation.SuppressLint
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
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.quaribex.android.magister.R
import com.quaribex.android.magister.binding.DatePickerDialogBinding
import com.quaribex.android.magister.birthday.viewmodel.BirthdayViewModel
import com.quaribex.android.magister.utils.AppUtils
import com.quaribex.android.magister.utils.ResourceStatus
import java.text.SimpleDateFormat
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel

class BirthdayFragment : Fragment(), DatePicker.OnDateChangedListener, View.OnClickListener {

    private var selectedDay: Int? = null
    private var selectedMonth: Int? = null
    private var selectedYear: Int? = null

    /**
     * Today's date from Calendar, filled in by bindViews. The month is zero-based, and
     * onDateChanged unwraps these fields with !!.
     */
    private var currentDay: Int? = null
    private var currentMonth : Int? = null
    private var currentYear : Int? = null


    var binding: DatePickerDialogBinding? = null
    private var canSubmit = true
    /**
     * Bound to the looper of the thread that builds the fragment; myLooper()!! throws if that
     * thread has none.
     */
    private val uiHandler = Handler(Looper.myLooper()!!)
    /**
     * True turns off vibration in onDateChanged. It is set by onPause and by confirm, and cleared
     * by onResume and 500 ms after onViewCreated.
     */
    var silent = false
    private val viewModel: BirthdayViewModel by viewModel()
    private fun observeBirthday() {
        viewModel.user.observe(viewLifecycleOwner) {
            if (it.status == ResourceStatus.SUCCESS) {
                // Only a non-empty stored birthday is parsed. Otherwise the picker is set to 1999
                // and keeps its own month and day.
                if (it.data?.birthday != null && it.data.birthday.isNotEmpty()) {


                    val simpleDate = SimpleDateFormat("yyyy-MM-dd")

                    val calender = Calendar.getInstance()




                    // Parsing "2001-03-09" gives Calendar month 2 and day 9, which init takes as
                    // they are. Text that does not match the pattern makes parse throw.
                    val date = simpleDate.parse(it.data.birthday!!)
                    calender.timeInMillis = date!!.time

                    binding?.datePicker?.init(
                        calender.get(Calendar.YEAR),
                        calender.get(Calendar.MONTH),
                        calender.get(Calendar.DAY_OF_MONTH),
                        this
                    )

                    binding?.confirmButton?.isEnabled = true// boolean enable
                    binding?.confirmButton?.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.rounded_next_button
                    )
                    // Skips the 1999 default below.
                    return@observe

                }
                binding?.datePicker?.apply {
                    // Inside apply, this is the DatePicker, so the fragment must be named as the
                    // listener.
                    init(1999, month, dayOfMonth, this@BirthdayFragment)
                }
            }
        }
    }

    /**
     * Returns true at most once per 1000 ms: the first call closes the gate and posts a task that
     * reopens it.
     */
    private fun tryAcquireSubmit(): Boolean {
        if (canSubmit) {
            canSubmit = false
            uiHandler.postDelayed({ canSubmit = true }, 1000L)
            return true
        }
        return false
    }

    private fun setupEmpty() {

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindViews() {
        // Throws if the binding is missing; onCreateView sets it before onViewCreated calls this
        // method.
        val datePicker = binding?.datePicker!!
        selectedDay = datePicker.dayOfMonth
        selectedMonth = datePicker.month
        selectedYear = datePicker.year

        binding?.confirmButton?.setOnClickListener(this)

        currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        currentMonth = Calendar.getInstance().get(Calendar.MONTH)
        currentYear = Calendar.getInstance().get(Calendar.YEAR)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.confirmButton -> {
                silent = true
                binding?.datePicker?.clearFocus() // submit value
                // The picker's values are read only after clearFocus, so that a value still being
                // typed is included.
                if (tryAcquireSubmit()) {
                    val stringBuilder = StringBuilder()
                    // DatePicker months are zero-based, so year 2001, month 2, day 9 becomes
                    // "2001-03-09".
                    stringBuilder.append(binding?.datePicker?.year)
                        .append('-')
                        .append(AppUtils.padTwoDigits(binding?.datePicker?.month!! + 1))
                        .append('-')
                        .append(AppUtils.padTwoDigits(binding?.datePicker?.dayOfMonth!!))
                    viewModel.updateUserBirthday(stringBuilder.toString())
                    // Navigates at once after asking for the update, without waiting for it to
                    // finish.
                    findNavController().navigate(R.id.action_birthdayFragment_to_passwordFragment)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept across view recreations and inflated only the first time.
        if (binding == null)
            binding = DatePickerDialogBinding.bind(
                inflater.inflate(
                    R.layout.fragment_birthday,
                    container,
                    false
                )
            )
        return binding!!.root
    }

    override fun onDateChanged(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // vibrate

        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // A 30 ms one-shot vibration. VibrationEffect is used from API 26 (O) on, and the older
        // call below that.
        if (!silent) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                vibrator.vibrate(
                    VibrationEffect.createOneShot(
                        30L,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            } else {
                vibrator.vibrate(30)
            }
        }
        // Any date change enables the confirm button and gives it the rounded background.
        if (!binding?.confirmButton?.isEnabled!!) {
            binding?.confirmButton?.isEnabled = true// boolean enable
            binding?.confirmButton?.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.rounded_next_button
            )
        }

        // Caps a later year at the current year and keeps the month and day.
        if (year > currentYear!!) {
            view?.updateDate(currentYear!!, monthOfYear, dayOfMonth)
        }
        if (year == currentYear!!) {
            if (monthOfYear > currentMonth!!) {
                view?.updateDate(currentYear!!, currentMonth!!, dayOfMonth)

            }
        }
        // Same year and month as today with a later day: if today is day 10, picking day 15 resets
        // to day 10.
        if (year == currentYear!!) {
            if (monthOfYear == currentMonth!!) {
                if (dayOfMonth > currentDay!!) {
                    view?.updateDate(currentYear!!, currentMonth!!, currentDay!!)

                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        silent = true
    }

    override fun onResume() {
        super.onResume()
        silent = false
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        setupEmpty()
        // Observing starts after bindViews has set the current fields, and before getUserFromDb
        // produces a user.
        observeBirthday()
        viewModel.getUserFromDb()
        uiHandler.postDelayed({
            silent = false
        }, 500L)
    }




}
