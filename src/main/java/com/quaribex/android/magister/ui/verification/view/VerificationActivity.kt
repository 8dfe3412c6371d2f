/*
 * Runs the screen where the user types the code sent to their phone and moves on to the next
 * screen once it is verified. onCreate reads the phone details from the intent extras and inflates
 * the binding. It then wires the listeners, registers two observers on AuthViewModel and starts
 * the resend countdown. A code is sent to the view model either automatically, once the field
 * holds more than four characters, or from the action button. The view model's actionState then
 * drives the loading and error dialogs, retries chosen by endpoint and navigation, while
 * messageState drives the countdown text.
 */
package com.quaribex.android.magister.ui.verification.view

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.quaribex.android.magister.R
import com.quaribex.android.magister.binding.EditCodeBinding
import com.quaribex.android.magister.repository.ErrorDialogFactory
import com.quaribex.android.magister.feature.authstep.AuthStep
import com.quaribex.android.magister.ui.verification.AuthViewModel
import com.quaribex.android.magister.ui.main.view.MainActivity
import com.quaribex.android.magister.ui.phoneNumber.view.PhoneNumberActivity
import com.quaribex.android.magister.ui.plan.view.PlanActivity
import com.quaribex.android.magister.ui.register.view.RegisterActivity
import com.quaribex.android.magister.utils.ResourceStatus
import com.quaribex.android.magister.widgets.LoadingDialog
import com.quaribex.android.magister.widgets.StyledDialog
import com.quaribex.android.magister.widgets.editcode.EditCodeView
import com.quaribex.android.magister.widgets.editcode.OnCodeChangedListener
import com.quaribex.android.magister.widgets.editcode.OnCodeCompleteListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerificationActivity : AppCompatActivity(), View.OnClickListener, View.OnKeyListener {
    private var phoneNumber: String? = null
    private var editCode: String? = null
    private var countryCode: String? = null
    /**
     * Joined straight after countryCode to form the number sent to the view model; for example
     * countryCode "44" and nationalNumber 7700900123 give "+447700900123".
     */
    private var nationalNumber: Long = 0
    /**
     * Zero means the scroll view has not been measured yet; the global layout listener stores the
     * first nonzero height, so its scroll to the middle happens only once.
     */
    private var viewHeight = 0
    /**
     * Holds the last code read from the EditCodeView and sent for verification; it is reused when
     * a verify-code request is retried.
     */
    private var verificationCode: String? = ""
    /**
     * Shared by the logo, hint and action button, so a click on any one of them blocks all three
     * for the following second.
     */
    private var canClick = true
    /**
     * Read from the COUNT_DOWN_TIMER extra and passed as a Long to startResendTimer.
     */
    private var countDownTimer = 0
    /**
     * Bound to the looper of the thread that builds the activity; requireNotNull throws if that
     * thread has none. Only the click throttle posts to it.
     */
    private val handler = Handler(requireNotNull(Looper.myLooper()))
    private lateinit var uiHandler: Handler
    /**
     * Holds the most recent error dialog created on SHOW; DISMISS and RETRY close it.
     */
    private var dialog: StyledDialog? = null
    /**
     * Created on LOADING and closed by ERROR, RETRY and each handled SUCCESS step.
     */
    var loadingDialog: LoadingDialog? = null

    private val viewModel: AuthViewModel by viewModel()
    /**
     * Null until onCreate inflates it, which is why every view access goes through a safe call.
     */
    var binding: EditCodeBinding? = null
        private set


    /**
     * On API 23 and above, the status bar takes the theme's colorBackground. In night mode the
     * navigation bar gets the same colour; in day mode it is made transparent and the status bar
     * is set to the light style. Below API 23 both bars use a flat light gray. In every case it
     * then queues a scroll to the top.
     */
    private fun setupStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Masking uiMode keeps only the night bits, so the comparison below ignores the other
            // mode flags.
            val nightModeFlags = resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK

            val typedValue = TypedValue()
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)


            if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {

                theme.resolveAttribute(android.R.attr.colorBackground, typedValue, true)
                window.statusBarColor = typedValue.data
                window.navigationBarColor = typedValue.data

            } else {

                window.navigationBarColor = ContextCompat.getColor(this, R.color.transparent)

                theme.resolveAttribute(android.R.attr.colorBackground, typedValue, true)
                window.statusBarColor = typedValue.data
                // Assigning rather than OR-ing replaces any other system UI visibility flags with
                // the light status bar flag alone.
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

            }

        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Clearing the translucent flag lets the statusBarColor set below actually show.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorLightGray)

        }

        // go to top
        binding?.scrollView?.post {
            // Posted so that it runs after the scroll view has been laid out; a scroll done before
            // measuring would have no content height to use.
            binding?.scrollView?.fullScroll(ScrollView.FOCUS_UP)
        }
    }

    // Lets one click through, then blocks further clicks for a second
    private fun tryStartClick(): Boolean {
        if (canClick) {
            canClick = false
            // While the reset is pending, canClick stays false, so at most one reset is ever
            // queued.
            handler.postDelayed({ canClick = true }, 1000)
            return true
        }
        return false
    }

    /**
     * Registers this activity as click listener for three views, hooks both EditCodeView callbacks
     * and adds a one-time scroll to the middle after the first layout.
     */
    private fun setupListeners() {
        val svRoot = findViewById<NestedScrollView>(R.id.editCode_ScrollView)
        svRoot.isSmoothScrollingEnabled = true

        binding?.logoImage?.setOnClickListener(this)
        binding?.actionButton?.setOnClickListener(this)
        binding?.hintText?.setOnClickListener(this)

        binding?.codeView?.setEditCodeListener(object : OnCodeChangedListener {

            override fun onCodeChanged(code: String?) {
                this@VerificationActivity.editCode = code

                // Five or more characters count as complete. "12345" enables the button, hides the
                // keyboard and submits; "1234" disables it again. Each further character above
                // four submits once more.
                if (code?.length!! > 4) {
                    binding?.actionButton?.isEnabled = true

                    binding?.actionButton?.background =
                            ContextCompat.getDrawable(this@VerificationActivity, R.drawable.mgs_button)

                    val imm = binding?.codeView?.context?.getSystemService(
                            Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager

                    imm.hideSoftInputFromWindow(
                            binding?.codeView?.windowToken,
                            0
                    )

                    // The code is re-read from the view instead of taken from the callback
                    // argument.
                    verificationCode = findViewById<EditCodeView>(R.id.editCode_CodeView).code.toString()
                    viewModel.sendVerificationCode("+$countryCode$nationalNumber", verificationCode!!)
                } else {
                    binding?.actionButton?.isEnabled = false
                    binding?.actionButton?.background =
                            ContextCompat.getDrawable(this@VerificationActivity, R.drawable.mgs_button_negative)
                }
            }
        })

        // Fires as the code is completed. It clears the wrong-code state that ERROR sets, by
        // hiding the title and restoring the separator colour. It keeps the button disabled when
        // fewer than five characters are present.
        binding?.codeView?.setEditCodeWatcher(object : OnCodeCompleteListener {

            override fun onCodeComplete(s: String?) {
                binding?.titleText?.visibility = View.INVISIBLE
                binding?.separator?.setBackgroundColor(
                        ContextCompat.getColor(
                            this@VerificationActivity,
                            R.color.colorGhostWhite
                        )
                )

                if (s!!.length < 5) {
                    binding?.actionButton?.isEnabled = false
                    binding?.actionButton?.background =
                        ContextCompat.getDrawable(this@VerificationActivity, R.drawable.mgs_button_negative)
                }
            }
        })

        // scroll to mid
        val svRoot1 = findViewById<NestedScrollView>(R.id.editCode_ScrollView)
        // The listener stays registered and fires on every layout pass; only the viewHeight check
        // keeps it from scrolling again.
        svRoot1.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (viewHeight == 0) {
                    viewHeight = svRoot1.height

                    // Scrolls down by half of the scroll view's own height. For example, a height
                    // of 1600 gives a scroll to y = 800.
                    findViewById<NestedScrollView>(R.id.editCode_ScrollView).scrollTo(0, viewHeight / 2)
                }
            }
        })
    }

    /**
     * On SUCCESS the data is shown as the remaining count: data 30 gives "30 to resend another
     * code.". On DISMISS the resend hint text comes back. Other statuses leave the text as it is.
     */
    private fun observeResend() {
        viewModel.messageState.observe(this) {

            if (it.status == ResourceStatus.SUCCESS) {
                binding?.counterText?.text = "${it.data} to resend another code."
            } else if (it.status == ResourceStatus.DISMISS) {
                binding?.counterText?.text = getString(R.string.hint_send_again)
            }
        }
    }

    /**
     * Maps each status from the view model to UI. SUCCESS carries the next AuthStep, LOADING and
     * ERROR toggle the loading and wrong-code states, SHOW opens an error dialog, RETRY repeats a
     * failed request, and DISMISS closes the screen.
     */
    private fun observeActions() {
        viewModel.actionState.observe(this) {

            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    // A SUCCESS without data is ignored, and the activity stays open.
                    when (it.data ?: return@observe) {
                        // TIMER and RESEND only change visibility and return early. Only REGISTER,
                        // LOGIN and PLAN reach the finish() call after the when.
                        AuthStep.TIMER -> {
                            loadingDialog?.dismiss()
                            binding?.counterText?.visibility = View.VISIBLE
                            binding?.hintText?.visibility = View.INVISIBLE
                            return@observe
                        }
                        AuthStep.RESEND -> {
                            loadingDialog?.dismiss()
                            binding?.hintText?.visibility = View.VISIBLE
                            return@observe
                        }
                        AuthStep.REGISTER -> {
                            loadingDialog?.dismiss()
                            // The incoming screen fades in while this one leaves without
                            // animation.
                            val options = ActivityOptions.makeCustomAnimation(
                                    this@VerificationActivity, R.anim.fade_in,
                                    R.anim.no_animation
                            )
                            startActivity(Intent(this@VerificationActivity, RegisterActivity::class.java), options.toBundle())

                        }
                        AuthStep.LOGIN -> {
                            loadingDialog?.dismiss()
                            val options = ActivityOptions.makeCustomAnimation(
                                    this@VerificationActivity, R.anim.fade_in,
                                    R.anim.no_animation
                            )
                            startActivity(Intent(this@VerificationActivity, MainActivity::class.java), options.toBundle())
                        }
                        AuthStep.PLAN -> {
                            loadingDialog?.dismiss()
                            val options = ActivityOptions.makeCustomAnimation(
                                    this@VerificationActivity, R.anim.fade_in,
                                    R.anim.no_animation
                            )
                            startActivity(Intent(this@VerificationActivity, PlanActivity::class.java), options.toBundle())
                        }
                        else -> return@observe
                    }
                    // Removes this screen from the back stack once the next screen is started.
                    finish()
                }
                ResourceStatus.DISMISS -> {
                    // The error dialog is dismissed whenever one was created, and the activity
                    // finishes either way.
                    if (dialog != null) {
                        dialog?.dismiss()
                    }
                    finish()
                }
                // Closes any open dialog and reissues the request whose endpoint failed. An
                // endpoint not listed here leaves nothing pending and shows no dialog.
                ResourceStatus.RETRY -> {

                    loadingDialog?.dismiss()
                    dialog?.dismiss()

                    when (it.endpoint) {
                        "/v1/auth/verify-mobile/" -> {
                            viewModel.sendNumberToServer(nationalNumber, countryCode!!)
                        }
                        "/v1/auth/verify-code/" -> {
                            // Takes whatever is in the field now, so a retry sends the current
                            // code, not necessarily the one that failed.
                            verificationCode = findViewById<EditCodeView>(R.id.editCode_CodeView).code
                            viewModel.sendVerificationCode("+$countryCode$nationalNumber", verificationCode!!)
                        }
                        "/v1/user/me/" -> {
                            viewModel.fetchUserFromServer()
                        }
                        "/v1/user/me/device/" -> {
                            viewModel.sendDeviceInfo()
                        }
                        else -> return@observe
                    }
                }
                ResourceStatus.LOADING -> {
                    // Repeated LOADING events while a dialog is visible do not stack dialogs. A
                    // new one is built only when none is showing.
                    if (loadingDialog?.isShowing == true) return@observe

                    loadingDialog = LoadingDialog(this@VerificationActivity, false)
                    loadingDialog!!.show()
                }
                // Marks the code as wrong with the title text and a red separator; the loading
                // dialog is closed first.
                ResourceStatus.ERROR -> {
                    loadingDialog?.dismiss()
                    binding?.titleText?.visibility = View.VISIBLE
                    binding?.titleText?.text = getString(R.string.text_wrong_code)

                    binding?.separator?.setBackgroundColor(
                            ContextCompat.getColor(
                                this@VerificationActivity,
                                R.color.colorHoleRed
                            )
                    )
                }
                ResourceStatus.SHOW -> {
                    // Only one error dialog is shown at a time. Later SHOW events are dropped
                    // while it is visible.
                    if (dialog?.isShowing == true) return@observe

                    dialog = ErrorDialogFactory().createErrorDialog(
                            this@VerificationActivity, it.dialogType, it.endpoint!!,
                            it.message!!
                    )

                    dialog?.show()
                }
                else -> return@observe
            }
        }
    }

    /**
     * Shows the PHONE_NUM extra exactly as it was received, inside the message text.
     */
    fun showPhoneNumber() {
        val phoneNum = findViewById<AppCompatTextView>(R.id.editCode_MessageText)
        "We sent a code to $phoneNumber".also { phoneNum.text = it }
    }

    /**
     * Every branch first passes through tryStartClick. The logo goes through the back confirmation
     * dialog, the hint requests a new code and clears the field, and the action button submits
     * only when more than four characters were entered. A click that is too short still uses up
     * the one-second throttle.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.editCode_LogoImage -> {
                if (tryStartClick()) {
                    onBackPressed()
                }
            }
            R.id.editCode_HintText -> {
                if (tryStartClick()) {
                    viewModel.sendNumberToServer(nationalNumber, countryCode!!)
                    binding?.codeView?.clearCode()
                }
            }
            R.id.editCode_ActionButton -> {
                if (tryStartClick()) {

                    // editCode is the value last reported by onCodeChanged.
                    if (editCode?.length!! > 4) {
                        binding?.titleText?.visibility = View.GONE

                        val imm = binding?.codeView?.context?.getSystemService(
                                INPUT_METHOD_SERVICE
                        ) as InputMethodManager

                        imm.hideSoftInputFromWindow(
                                binding?.codeView?.windowToken,
                                0
                        )

                        verificationCode = findViewById<EditCodeView>(R.id.editCode_CodeView).code
                        viewModel.sendVerificationCode("+$countryCode$nationalNumber", verificationCode!!)
                    }
                }
            }
            else -> return
        }
    }

    /**
     * The binding must be inflated before setupStatusBar and setupListeners, since both reach
     * views through it. The extras must be read before showPhoneNumber and startResendTimer use
     * them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = EditCodeBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        phoneNumber = intent.extras?.getString("PHONE_NUM")
        countryCode = intent.extras?.getString("COUNTRY_CODE")
        // When extras exist but this key is missing, Bundle.getLong returns 0; only a missing
        // extras bundle makes !! throw.
        nationalNumber = intent.extras?.getLong("NATIONAL_NUM")!!
        // getInt likewise falls back to 0 for a missing key, which starts the resend timer from
        // zero.
        countDownTimer = intent.extras?.getInt("COUNT_DOWN_TIMER")!!

        uiHandler = Handler(requireNotNull(Looper.myLooper()))

        setupStatusBar()
        setupListeners()

        viewModel.startDeviceInfoCollection()

        showPhoneNumber()
        observeActions()
        observeResend()
        viewModel.startResendTimer(countDownTimer.toLong())
    }

    /**
     * Returning false leaves every key event unconsumed.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?) = false

    /**
     * Does not call super, so the system back action never closes the screen directly. STOP
     * returns to PhoneNumberActivity and finishes this screen, while CONTINUE just closes the
     * dialog.
     */
    override fun onBackPressed() {

        val stopDialog = StyledDialog.create(this, 2)

        stopDialog.setTitleText("Stop process")
        stopDialog.setMessage("Do you want to stop\nverification process?")
        stopDialog.setSecondButton("STOP", object : StyledDialog.ButtonCallback {
            override fun onButtonClick(dialog: StyledDialog) {
                stopDialog.dismiss()

                val intent = Intent(this@VerificationActivity, PhoneNumberActivity::class.java)
                startActivity(intent)
                finish()
            }
        })
        stopDialog.setFirstButton("CONTINUE", object : StyledDialog.ButtonCallback {
            override fun onButtonClick(dialog: StyledDialog) {
                stopDialog.dismiss()
            }
        })
        stopDialog.show()
    }
}
