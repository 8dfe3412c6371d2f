/*
 * Collects a country and a phone number, checks the number with libphonenumber against the chosen
 * region, and sends it through the view model. onCreate starts the verification step, picks a
 * default region from the network country ISO, inflates the layout, loads the countries, and then
 * wires the listeners, the bottom sheet and the observers. Choosing a country in the bottom-sheet
 * list updates countryIso, the dialling-code label and the flag. The action button or Enter parses
 * the input, stores nationalNumber and countryCode, and submits. The login result sets
 * countDownTimer, and the step result uses those stored values to open verification, show or
 * dismiss dialogs, or retry.
 */
package com.quaribex.android.magister.ui.phoneNumber.view

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quaribex.android.magister.R
import com.quaribex.android.magister.adapter.CountryAdapter
import com.quaribex.android.magister.binding.AppBarScrollBinding
import com.quaribex.android.magister.data.model.Country
import com.quaribex.android.magister.feature.auth.AuthMode
import com.quaribex.android.magister.ui.phonenumber.viewmodel.PhoneNumberViewModel
import com.quaribex.android.magister.repository.ErrorDialogFactory
import com.quaribex.android.magister.api.model.SendPhoneNumResponse
import com.quaribex.android.magister.ui.verification.view.VerificationActivity
import com.quaribex.android.magister.utils.AppUtils
import com.quaribex.android.magister.utils.CountryLoader
import com.quaribex.android.magister.utils.CredentialStore
import com.quaribex.android.magister.utils.Resource
import com.quaribex.android.magister.utils.ResourceStatus as Status
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.quaribex.android.magister.widgets.LoadingDialog
import com.quaribex.android.magister.widgets.StyledDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * Screen where the user picks a country and enters a phone number. The number is submitted through
 * PhoneNumberViewModel, and the screen moves on to VerificationActivity when the step result
 * reports AuthMode.LOGIN (the code was sent).
 */
class PhoneNumberActivity : AppCompatActivity(), View.OnClickListener, TextWatcher, View.OnKeyListener,
    CountryAdapter.OnCountrySelectedListener {
    /**
     * Loaded once in onCreate by CountryLoader; setupListeners and setupCountryList both read it,
     * so they must run after the load.
     */
    private var countries: ArrayList<Country>? = null
    private var isValidNumber = false
    /**
     * Set together with countryCode, and only from a number that passed isValidNumber; the
     * step-result observer sends both to VerificationActivity and uses them for the RETRY
     * resubmission.
     */
    private var nationalNumber: Long = 0
    private var countryCode: Int = 0
    /**
     * Filled from the login result's retry-after value and sent as COUNT_DOWN_TIMER; it stays 0 if
     * no SUCCESS login result arrives before navigation.
     */
    private var countDownTimer: Int = 0
    private var bottomSheetBehavior // type: BottomSheetBehavior
            : BottomSheetBehavior<*>? = null
    var adapter: CountryAdapter? = null
    private var dialog: StyledDialog? = null
    var loadingDialog: LoadingDialog? = null
    var binding: AppBarScrollBinding? = null
        private set
    /**
     * Serves as libphonenumber's default region and, lowercased, as the flag drawable name;
     * onCreate replaces it with the network country and onCountrySelected with the picked country.
     */
    private var countryIso = "US"
    /**
     * One flag shared by every clickable view, so a tap on any of them blocks taps on all the
     * others for a second.
     */
    private var canClick = true
    /**
     * Both handlers bind to the looper of the thread that builds the activity; myLooper()!! throws
     * on a thread without one. handler serves only the click gate, and uiHandler serves list setup
     * and the delayed sheet collapse.
     */
    private val handler = Handler(Looper.myLooper()!!)
    val uiHandler = Handler(Looper.myLooper()!!)

    private val viewModel: PhoneNumberViewModel by viewModel()

    /**
     * SUCCESS with null data returns silently, and any mode other than LOGIN is ignored. SHOW shows
     * at most one dialog at a time. DISMISS dismisses any dialog and closes this screen.
     * RETRY resubmits only for the matching endpoint.
     */
    private fun observeStepResult() {
        viewModel.getStepResult().observe(this, object : Observer<Resource<AuthMode>> {
            override fun onChanged(p0: Resource<AuthMode>) {
                when (p0!!.status) {
                    Status.SUCCESS -> {
                        // The loading dialog is cancelled on every SUCCESS before the null-data
                        // return, so even an empty payload clears the spinner.
                        if (loadingDialog != null && loadingDialog!!.isShowing()) loadingDialog!!.cancel()
                        val mode: AuthMode = p0.data ?: return

                        when (mode) {
                            AuthMode.LOGIN -> {
                                val options = ActivityOptions.makeCustomAnimation(
                                    this@PhoneNumberActivity,
                                    R.anim.slide_enter_page, R.anim.slide_exit_page
                                )
                                // PHONE_NUM carries the raw text as typed, while COUNTRY_CODE and
                                // NATIONAL_NUM carry the parsed parts of the last valid number.
                                startActivity(
                                    Intent(this@PhoneNumberActivity, VerificationActivity::class.java)
                                        .putExtra("PHONE_NUM", binding?.searchInput?.getText().toString())
                                        .putExtra("COUNTRY_CODE", countryCode.toString())
                                        .putExtra("NATIONAL_NUM", nationalNumber)
                                        .putExtra("COUNT_DOWN_TIMER", countDownTimer),
                                    options.toBundle()
                                )
                                // Finishing here removes this screen from the back stack, so Back
                                // from verification does not return to it.
                                finish()
                            }

                            else -> {}
                        }
                    }

                    Status.SHOW -> {
                        // While an error dialog is showing, a newer SHOW is dropped instead of
                        // stacking a second dialog.
                        if (dialog != null && dialog!!.isShowing()) return
                        val factory = ErrorDialogFactory()
                        // endpoint and message are forced with !!, so a SHOW without either of
                        // them throws.
                        dialog = factory.createErrorDialog(
                            this@PhoneNumberActivity,
                            p0.dialogType,
                            p0.endpoint!!,
                            p0.message!!
                        )
                        dialog?.show()
                    }

                    Status.DISMISS -> {
                        if (dialog != null) dialog!!.dismiss()
                        // The screen closes even when there is no dialog to dismiss.
                        finish()
                    }

                    Status.RETRY -> {
                        if (dialog != null) dialog!!.dismiss()
                        if (p0.endpoint == null) return
                        // Only this endpoint is retried, using the stored nationalNumber and
                        // countryCode. The view model is called directly, so the returned LiveData
                        // is not observed and no loading dialog opens from this path.
                        when (p0.endpoint) {
                            "/v1/auth/verify-mobile/" -> {
                                viewModel.submitNumber(nationalNumber, countryCode.toString())
                            }
                        }
                    }

                    else -> {}
                }
            }
        })
    }

    private fun setupStatusBar() {
        // On M and above, both branches take the status bar colour from the theme's
        // colorBackground. In night mode the navigation bar gets the same colour. Otherwise it
        // gets colorDarkBackground, and the light-status-bar flag switches to dark status icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val currentNightMode: Int =
                getResources().getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK
            val typedValue = TypedValue()
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            when (currentNightMode) {
                Configuration.UI_MODE_NIGHT_YES -> {
                    getTheme().resolveAttribute(
                        android.R.attr.colorBackground, typedValue, true
                    )
                    getWindow().setStatusBarColor(typedValue.data)
                    getWindow().setNavigationBarColor(typedValue.data)
                }

                else -> {
                    getWindow().setNavigationBarColor(
                        ContextCompat.getColor(this, R.color.colorDarkBackground)
                    )
                    getTheme().resolveAttribute(
                        android.R.attr.colorBackground, typedValue, true
                    )
                    getWindow().setStatusBarColor(typedValue.data)
                    getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    )
                }
            }
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below M the translucent flag is cleared first, so the solid night_separator colour
            // can show.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            getWindow().setStatusBarColor(
                ContextCompat.getColor(this, R.color.night_separator)
            )
        }
        // Posted so the scroll to the top runs after the view has been laid out.
        binding?.scrollView?.post(Runnable { binding?.scrollView?.fullScroll(View.FOCUS_UP) })
    }

    private fun setupBottomSheet() {
        // The container is forced with !!, so the binding must already be inflated before this
        // runs.
        bottomSheetBehavior = BottomSheetBehavior.from(binding?.toolbarInclude?.container!!)
        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
        // With fitToContents off and peek height 0, the collapsed sheet takes no visible height
        // and expands to full height; since it is not hideable, collapsed is its resting state.
        bottomSheetBehavior?.setFitToContents(false)
        bottomSheetBehavior?.setPeekHeight(0)
        bottomSheetBehavior?.setHideable(false)
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        // Both submit and each keystroke filter the adapter. Until setupCountryList's posted
        // runnable creates the adapter, the ?. call skips filtering.
        binding?.toolbarInclude?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                adapter?.filter?.filter(query)
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                adapter?.filter?.filter(newText)
                return false
            }
        })
    }

    // Lets one click through, then blocks further clicks for a second
    private fun tryStartClick(): Boolean {
        return if (canClick) {
            canClick = false
            // Example: a tap at 0 ms returns true, a tap at 500 ms returns false, and a tap after
            // 1000 ms returns true again.
            handler.postDelayed({ canClick = true }, 1000L)
            true
        } else {
            false
        }
    }

    private fun observeLoginResult() {
        viewModel.getLoginResult().observe(this, object : Observer<Resource<SendPhoneNumResponse>> {
            override fun onChanged(p0: Resource<SendPhoneNumResponse>) {
                when (p0!!.status) {
                    Status.SUCCESS -> {
                        // retry-after is forced with !!, so a SUCCESS whose data is null throws;
                        // other statuses leave countDownTimer unchanged.
                        countDownTimer = p0.data?.getRetryAfter()!!.toInt()
                    }

                    Status.ERROR -> {}
                    Status.LOADING -> {}
                    else -> {}
                }
            }
        })
    }

    private fun submitNumber(phoneNumber: Long, countryCode: String) {
        // The login observer is registered before the submission, so the retry-after from this
        // request reaches countDownTimer.
        observeLoginResult()
        // Sends the nationalNumber field; both callers assign it from the same parsed number just
        // before the call, so it equals phoneNumber.
        viewModel.submitNumber(nationalNumber, countryCode).observe(
            this, object : Observer<Resource<SendPhoneNumResponse>> {
                override fun onChanged(p0: Resource<SendPhoneNumResponse>) {
                    when (p0!!.status) {
                        Status.SUCCESS -> {
                            // The flag is cleared once the request ends, whether it succeeded or
                            // failed.
                            isValidNumber = false
                        }

                        Status.ERROR -> {
                            isValidNumber = false
                        }

                        Status.LOADING -> {
                            // At most one loading dialog is shown; the step-result SUCCESS cancels
                            // it.
                            if (loadingDialog != null && loadingDialog!!.isShowing()) return
                            loadingDialog = LoadingDialog(
                                this@PhoneNumberActivity, false
                            )
                            loadingDialog!!.show()
                        }

                        else -> {}
                    }
                }
            })
    }

    private fun setupCountryList() {
        // The work is posted to the looper, so it runs after the current onCreate pass. The null
        // check means the adapter and layout manager are created only once.
        uiHandler.post(Runnable {
            if (adapter == null) {
                adapter = CountryAdapter().apply {
                    // The filtered list starts as the full list, so every country shows before any
                    // search; countries!! needs the load to have succeeded.
                    this.filteredCountries = this@PhoneNumberActivity.countries
                    this.countries = this@PhoneNumberActivity.countries!!
                    this.activity = this@PhoneNumberActivity
                    this.listener = this@PhoneNumberActivity
                }
                val layoutManager = LinearLayoutManager(
                    this@PhoneNumberActivity, LinearLayoutManager.VERTICAL, false
                )
                binding?.toolbarInclude?.recyclerView?.layoutManager = layoutManager
                binding?.toolbarInclude?.recyclerView?.adapter = adapter
                binding?.toolbarInclude?.recyclerView?.setItemViewCacheSize(20)
            }
        })
    }

    private fun setupListeners() {
        binding?.sectionOne?.setOnClickListener(this)
        binding?.sectionFour?.setOnClickListener(this)
        binding?.actionButton?.setOnClickListener(this)
        binding?.searchInput?.addTextChangedListener(this)
        binding?.searchInput?.setOnKeyListener(this)
        binding?.toolbarInclude?.countText?.setOnClickListener(this)
        // Runs on every layout pass, for example when the keyboard resizes the window. ScrollView
        // clamps scrollTo to its content, so a y equal to the view height lands at the bottom.
        binding?.scrollView?.getViewTreeObserver()?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val scrollViewHeight = binding?.scrollView?.height!!
                if (scrollViewHeight > 0) binding?.scrollView?.scrollTo(0, scrollViewHeight)
            }

        })
        setupBottomSheet()

        // When several countries share the code, the label ends on the last match; with no match
        // it keeps its layout text.
        var selectedCountry =
            countries?.filter { it.getCode().equals(countryIso) }.orEmpty()

        for (i in selectedCountry) {
            binding?.labelOne?.text = i.getDialling_code()
        }

        // getIdentifier returns 0 when no drawable has the lowercased name, so "US" looks up a
        // drawable named "us".
        val id_ = binding?.iconThree?.context!!
            .getResources()
            .getIdentifier(
                countryIso.lowercase(Locale.getDefault()),
                "drawable",
                getBaseContext().getPackageName()
            )
        binding?.iconThree?.setImageResource(id_)
    }

    override fun onCountrySelected(country: Country) {
        // Throttled by the shared click gate, so a second pick within a second is ignored.
        if (tryStartClick()) {
            val message = "onBindViewHolder: " + country.toString()

            AppUtils.hideKeyboard(binding?.searchInput!!)
            // Updating countryIso here makes the next parse use the picked country as its default
            // region.
            countryIso = country.getCode().toString()
            binding?.labelOne?.text = country.getDialling_code()
            val code = country.getCode()

            // The sheet collapses after 500 ms, and the query is cleared 500 ms after that, so the
            // list's filter resets while the sheet is hidden.
            uiHandler.postDelayed(Runnable {
                bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
                uiHandler.postDelayed(Runnable {
                    binding?.toolbarInclude?.searchView!!.setQuery("", false)
                }, 500)
            }, 500)

            val img = binding?.iconThree?.context!!
                .getResources()
                .getIdentifier(code?.lowercase(Locale.getDefault()), "drawable", getBaseContext().getPackageName())

            val message2 = "onBindViewHolder: " + img + "  " + code?.lowercase(Locale.getDefault())

            // setImageResource is posted to the image view's queue rather than run right away.
            val post = binding?.iconThree!!.post(Runnable {
                binding?.iconThree?.setImageResource(
                    img
                )
            })

            val msg_ = "view: " + binding?.iconThree?.getResources()
        }
    }

    override fun afterTextChanged(text: Editable?) {
        // Empty text disables the button and also clears the error styling left by a failed
        // validation.
        if (text == null || text.length <= 0) {
            binding?.actionButton?.setEnabled(false)
            binding?.actionButton?.setBackground(
                ContextCompat.getDrawable(applicationContext, R.drawable.round_snug_rect_gray)
            )
            binding?.divider?.setBackgroundColor(
                ContextCompat.getColor(applicationContext, R.color.colorBackground)
            )
            binding?.iconTwo?.setVisibility(View.GONE)
            binding?.labelTwo?.setVisibility(View.GONE)
        } else if (text.toString() != "00") {
            binding?.actionButton?.setEnabled(true)
            binding?.actionButton?.setBackground(
                ContextCompat.getDrawable(applicationContext, R.drawable.round_snug_rect)
            )
        }
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onBackPressed() {
        // Back first collapses an expanded country sheet; only when the sheet is not expanded does
        // it ask to leave.
        if (bottomSheetBehavior != null && bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
        } else {
            // The dialog field is shared with the error dialogs, so while an error dialog is
            // showing, Back does nothing.
            if (dialog != null && dialog!!.isShowing) return
            dialog = StyledDialog.create(this, 2)
            dialog?.setTitleText(getString(R.string.message_exit_dialog))
            dialog?.setFirstButton(getString(R.string.stay), object : StyledDialog.ButtonCallback {
                override fun onButtonClick(dialog: StyledDialog) {
                    this@PhoneNumberActivity.dialog?.dismiss()
                }
            })
            dialog?.setSecondButton("Leave", object : StyledDialog.ButtonCallback {
                override fun onButtonClick(dialog: StyledDialog) {
                    finish()
                }
            })
            dialog?.show()
        }
    }

    override fun onClick(p0: View?) {
        // Views are matched by identity against the bound views, so a click from any other view
        // falls through every branch.
        if (p0 == binding?.sectionOne) {
            if (tryStartClick()) {
                binding?.searchInput?.let { AppUtils.hideKeyboard(it) }
                // The search view is expanded and then has its focus cleared, so the field opens
                // without bringing up the keyboard.
                bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
                binding?.toolbarInclude?.searchView?.onActionViewExpanded()
                binding?.toolbarInclude?.searchView?.clearFocus()
            }
        } else if (p0 == binding?.actionButton) {
            if (tryStartClick()) {
                val text = binding?.searchInput?.text
                // The region is saved before parsing, so it is stored even when the number then
                // turns out invalid.
                CredentialStore.localCode = countryIso
                val phoneUtil = PhoneNumberUtil.getInstance()
                try {
                    // With countryIso "US", input "2015550123" parses to countryCode 1 and
                    // nationalNumber 2015550123; input that starts with "+" uses its own country
                    // code whatever the default region.
                    val phoneNumber = phoneUtil.parse(text, countryIso)
                    if (phoneUtil.isValidNumber(phoneNumber)) {
                        isValidNumber = true
                        nationalNumber = phoneNumber.nationalNumber
                        countryCode = phoneNumber.countryCode
                        submitNumber(phoneNumber.nationalNumber, phoneNumber.countryCode.toString())
                        binding?.divider?.setBackgroundColor(
                            ContextCompat.getColor(applicationContext, R.color.colorBackground)
                        )
                        binding?.iconTwo?.setVisibility(View.GONE)
                        binding?.labelTwo?.setVisibility(View.GONE)
                    } else {
                        // The false branch of isValidNumber() only shows the error styling. Nothing is
                        // submitted.
                        binding?.divider?.setBackgroundColor(
                            ContextCompat.getColor(applicationContext, R.color.lightPrimary)
                        )
                        binding?.iconTwo?.setVisibility(View.VISIBLE)
                        binding?.labelTwo?.setVisibility(View.VISIBLE)
                    }
                } catch (e: NumberParseException) {
                    // A NumberParseException is only logged, and the error styling is left as it was.
                    System.err.println("NumberParseException was thrown: $e")
                }
            }
        } else if (p0 == binding?.sectionFour) {
            // This section only dismisses the keyboard, which lets a tap outside the input close
            // it.
            if (tryStartClick()) AppUtils.hideKeyboard(binding?.searchInput!!)
        } else if (p0 == binding?.toolbarInclude?.countText) {
            if (tryStartClick()) {
                AppUtils.hideKeyboard(binding?.searchInput!!)
                // Same delayed collapse and query reset as onCountrySelected.
                uiHandler.postDelayed(Runnable {
                    bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    uiHandler.postDelayed(Runnable {
                        binding?.toolbarInclude?.searchView!!.setQuery("", false)
                    }, 500)
                }, 500)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The verification step is started before any UI is built.
        viewModel.startVerification()
        val tm =
            getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The network ISO comes back lowercase and is uppercased to match the country codes;
        // empty, as with no network, keeps the "US" default.
        val countryCodeValue = tm.networkCountryIso
        if (countryCodeValue != null && !countryCodeValue.isEmpty()) countryIso =
            countryCodeValue.uppercase(Locale.ROOT)
        // Order matters here: the binding must exist before setupStatusBar and setupListeners, and
        // countries must be loaded before setupListeners and setupCountryList read it.
        binding = AppBarScrollBinding.inflate(getLayoutInflater())
        setContentView(binding?.root)
        setupStatusBar()
        val loader = CountryLoader()
        countries = loader.loadCountries(this)
        setupListeners()
        observeStepResult()
        setupCountryList()
    }

    override fun onKey(text: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only the key-up of Enter submits and consumes the event; the key-down returns false and
        // reaches the view's default handling.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event != null && event.action == KeyEvent.ACTION_UP) {
            val searchText = binding?.searchInput?.text
            val phoneUtil = PhoneNumberUtil.getInstance()
            try {
                // Same validation as the action button, but without the click gate and without
                // saving CredentialStore.localCode.
                val phoneNumber = phoneUtil.parse(searchText, countryIso)
                if (phoneUtil.isValidNumber(phoneNumber)) {
                    isValidNumber = true
                    nationalNumber = phoneNumber.nationalNumber
                    countryCode = phoneNumber.countryCode
                    submitNumber(phoneNumber.nationalNumber, phoneNumber.countryCode.toString())

                    binding?.divider?.setBackgroundColor(
                        ContextCompat.getColor(applicationContext, R.color.colorBackground)
                    )
                    binding?.iconTwo?.setVisibility(View.GONE)
                    binding?.labelTwo?.setVisibility(View.GONE)
                } else {
                    binding?.divider?.setBackgroundColor(
                        ContextCompat.getColor(applicationContext, R.color.lightPrimary)
                    )
                    binding?.iconTwo?.setVisibility(View.VISIBLE)
                    binding?.labelTwo?.setVisibility(View.VISIBLE)
                }
            } catch (e: NumberParseException) {
                System.err.println("NumberParseException was thrown: $e")
            }

            return true
        }
        return false
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
