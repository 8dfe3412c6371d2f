/*
 * Runs the launch flow as a chain of view-model results: onCreate registers observers for the app
 * state and the destination, then starts the config request. The app state either opens a status
 * dialog or calls proceed, which, when a token is stored, asks the view model to check the user;
 * that answer returns through the destination observer and opens registration or the main screen.
 * Errors on the way show a dialog, and RETRY repeats the request named by its endpoint. Each exit
 * starts the next activity and finishes this one.
 */
package com.quaribex.android.magister.ui.getStarted.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.gson.Gson
import com.quaribex.android.magister.R
import com.quaribex.android.magister.adapter.GetStartedAdapter
import com.quaribex.android.magister.config.ConfigResponse
import com.quaribex.android.magister.feature.appstatus.AppStatus
import com.quaribex.android.magister.feature.authstep.AuthStep
import com.quaribex.android.magister.repository.ErrorDialogFactory
import com.quaribex.android.magister.ui.getStarted.viewmodel.GetStartedViewModel
import com.quaribex.android.magister.ui.main.view.MainActivity
import com.quaribex.android.magister.ui.phoneNumber.view.PhoneNumberActivity
import com.quaribex.android.magister.ui.register.view.RegisterActivity
import com.quaribex.android.magister.utils.CredentialStore
import com.quaribex.android.magister.utils.ResourceStatus
import com.quaribex.android.magister.widgets.StyledDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The launcher. Asks the server's config first (force update, update, down, maintenance), then
 * sends a signed-in user to registration or the main screen, shows the intro pages on a first run,
 * and otherwise opens the phone-number screen.
 */
class GetStartedActivity : AppCompatActivity() {

    /**
     * Resolved through Koin on first use, which is the observeConfig call in onCreate.
     */
    private val viewModel: GetStartedViewModel by viewModel()
    /**
     * The last dialog shown, kept so a DISMISS can close it; each new dialog replaces it.
     */
    private var dialog: StyledDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_get_started)
        viewModel.observeConfig()
        // The app state carries the status as data and the raw config JSON as message.
        viewModel.getAppState().observe(this) { onAppState(it.data, it.message) }
        viewModel.getDestination().observe(this) {
            when (it.status) {
                ResourceStatus.SUCCESS -> openDestination(it.data)
                ResourceStatus.SHOW -> {
                    // A SHOW must carry a dialog type; a missing endpoint or message becomes an
                    // empty string.
                    dialog = ErrorDialogFactory().createErrorDialog(this, it.dialogType!!, it.endpoint ?: "", it.message ?: "")
                    dialog?.show()
                }
                ResourceStatus.RETRY -> retry(it.endpoint)
                ResourceStatus.DISMISS -> {
                    dialog?.dismiss()
                    // DISMISS both closes the dialog and ends the launcher.
                    finish()
                }
                else -> {}
            }
        }
        // Its outcome arrives through getAppState, observed above.
        viewModel.getConfigFromServerTask()
    }

    private fun onAppState(status: AppStatus?, configJson: String?) {
        // Settings, Profile and the buy-points screen read the config from the store.
        configJson?.let { CredentialStore.configResponse = it }
        // Only the Android update block is read, for its download URL; with no config there is no
        // URL and so no Update button.
        val update = configJson?.let { Gson().fromJson(it, ConfigResponse::class.java).android?.update }
        when (status) {
            AppStatus.APP_READY -> proceed()
            AppStatus.UPDATE -> showDialog(2, getString(R.string.update_available), update?.downloadUrl, true)
            AppStatus.FORCE_UPDATE -> showDialog(2, getString(R.string.update_required), update?.downloadUrl, false)
            AppStatus.APP_DOWN -> showDialog(3, getString(R.string.server_down), null, false)
            AppStatus.APP_ON_MAINTENANCE -> showDialog(3, getString(R.string.server_maintenance), null, false)
            // Without a status nothing happens and the screen stays as it is.
            null -> {}
        }
    }

    /** An update dialog (style 2) or a server dialog (style 3); only an optional update lets the user go on. */
    private fun showDialog(style: Int, message: String, downloadUrl: String?, canContinue: Boolean) {
        dialog = StyledDialog.create(this, style).setMessage(message).apply {
            // Not cancellable, so back and outside taps do not close it. Example: APP_DOWN has no
            // URL and cannot continue, so no button is added here and the flow stops at this
            // dialog.
            setCancelable(false)
            if (downloadUrl != null) {
                setFirstButton(getString(R.string.update)) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)))
                }
            }
            if (canContinue) {
                setSecondButton(getString(R.string.later)) {
                    it.dismiss()
                    // Later is the only way past an optional update, and it goes on with the same
                    // checks as a ready app.
                    proceed()
                }
            }
        }
        dialog?.show()
    }

    private fun proceed() {
        when {
            // The token is checked before the first-run flag, so a signed-in user never sees the
            // intro.
            viewModel.hasToken() -> viewModel.checkUserFromServer()
            viewModel.isFirstRun() -> showIntro()
            else -> openPhoneNumber()
        }
    }

    private fun retry(endpoint: String?) {
        // Any other endpoint, or none, does nothing.
        when (endpoint) {
            "/v1/config" -> viewModel.getConfigFromServerTask()
            "/v1/user/me/", "/v1/user/me/device/" -> viewModel.checkUserFromServer()
        }
    }

    private fun showIntro() {
        val pager = findViewById<ViewPager2>(R.id.get_started_viewpager)
        val indicators = listOf(
            R.id.get_started_circular_progress_indicator_1, R.id.get_started_circular_progress_indicator_2,
            R.id.get_started_circular_progress_indicator_3, R.id.get_started_circular_progress_indicator_4,
            R.id.get_started_circular_progress_indicator_5
        ).map { findViewById<CircularProgressIndicator>(it) }
        pager.adapter = GetStartedAdapter(this)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Every indicator up to the current page is full. Example: on page 2 the first
                // three show 100 and the last two 0.
                indicators.forEachIndexed { index, indicator -> indicator.progress = if (index <= position) 100 else 0 }
            }
        })
        findViewById<View>(R.id.get_started_cl_root).visibility = View.VISIBLE
        findViewById<Button>(R.id.get_started_btn_go).setOnClickListener {
            // The button moves forward until the page of the last indicator, index 4, and there
            // ends the intro.
            if (pager.currentItem < indicators.size - 1) {
                pager.currentItem = pager.currentItem + 1
            } else {
                // The session is cleared before the phone-number screen opens.
                viewModel.clearSession()
                openPhoneNumber()
            }
        }
    }

    private fun openPhoneNumber() {
        startActivity(Intent(this, PhoneNumberActivity::class.java))
        // Finished so that back does not return to the launcher.
        finish()
    }

    private fun openDestination(step: AuthStep?) {
        // Any other step, or none, leaves the user on this screen.
        val target = when (step) {
            AuthStep.REGISTER -> RegisterActivity::class.java
            AuthStep.MAIN -> MainActivity::class.java
            else -> return
        }
        startActivity(Intent(this, target))
        finish()
    }
}
