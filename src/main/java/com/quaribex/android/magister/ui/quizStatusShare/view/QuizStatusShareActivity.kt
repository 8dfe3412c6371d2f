/*
 * Shows the results of one finished quiz and lets the user share them as an image. The result
 * arrives as a JSON intent extra, which Gson parses into historyResult. bindViews fills the main
 * screen and inflates a stub layout (shareBinding) that holds the score card for the shared
 * picture. updateResultViews writes the score into that card. The view model supplies the user,
 * whose avatar and name go on the screens, and a dialog state that shows or hides an error dialog
 * or closes the screen.
 */
package com.quaribex.android.magister.ui.quizStatusShare.view

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewStub
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.quaribex.android.magister.R
import com.quaribex.android.magister.binding.ProfileDetailBinding
import com.quaribex.android.magister.binding.QuizStatusShareBinding
import com.quaribex.android.magister.repository.ErrorDialogFactory
import com.quaribex.android.magister.history.HistoryResult
import com.quaribex.android.magister.quizstatusshare.viewmodel.QuizStatusShareViewModel
import com.quaribex.android.magister.utils.AppUtils
import com.quaribex.android.magister.utils.BitmapBlur
import com.quaribex.android.magister.utils.ResourceStatus
import com.quaribex.android.magister.widgets.LoadingDialog
import com.quaribex.android.magister.widgets.StyledDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class QuizStatusShareActivity : AppCompatActivity(), View.OnClickListener, RequestListener<Drawable> {

    var binding: QuizStatusShareBinding? = null
    var shareDialog: StyledDialog? = null
    var progressDialog: LoadingDialog? = null
    /**
     * Parsed from the "historyResult" extra in onCreate; every label reads its counts, rank,
     * points and time from here.
     */
    private var historyResult: HistoryResult? = null
    /**
     * Built from the share layout on the first share and reused on later shares, so it keeps the
     * look of that first capture.
     */
    private var scoreboardBitmap: Bitmap? = null
    /**
     * Bound to the layout inflated from binding.stubView; it is the score card that gets rendered
     * into the shared image.
     */
    private var shareBinding: ProfileDetailBinding? = null
    private val viewModel: QuizStatusShareViewModel by viewModel()
    /**
     * Whole-number share of correct answers, 0 to 100 for normal counts; null until bindViews
     * computes it.
     */
    private var percent: Int? = null
    private var clickable: Boolean = true
    /**
     * Bound to the looper of the thread that builds the activity; tryClick uses it to reset the
     * click flag later.
     */
    private var handler = Handler(Looper.myLooper()!!)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        binding = QuizStatusShareBinding.inflate(layoutInflater)
        historyResult = Gson().fromJson(intent.getStringExtra("historyResult"), HistoryResult::class.java)
        setContentView(binding?.root)

        setupStatusBar()
        bindViews()
        updateResultViews()
        observeDialogState()
        observeHistoryResult()

        // The results of this request reach the observer set up in observeHistoryResult.
        viewModel.loadUserFromDb()
    }

    private fun observeHistoryResult() {
        // Although named for the history result, this observes the user resource. Statuses other
        // than SUCCESS and LOADING are ignored.
        viewModel.user.observe(this, Observer { resource ->
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    dismissProgressDialog()
                    Glide.with(this).load(resource.data?.avatar).into(binding?.iconImage!!)
                    // Only this load has the listener, so only the share card's avatar triggers
                    // the blurred badge in onResourceReady.
                    Glide.with(this).load(resource.data?.avatar).listener(this).into(shareBinding?.avatarImage!!)
                    binding?.labelEight?.text = "${resource.data?.firstName} ${resource.data?.lastName}"
                }

                ResourceStatus.LOADING -> {
                    // Makes a new loading dialog only when none is showing, so repeated LOADING
                    // events do not stack dialogs.
                    if (progressDialog?.isShowing != true) {
                        progressDialog = LoadingDialog(this, false)
                        progressDialog!!.show()
                    }
                }

                else -> {}
            }
        })
    }

    private fun updateResultViews() {
        // Above 70 the score uses primaryRing; 70 or less uses secondaryRing. The unused ring is
        // INVISIBLE, not GONE, so it still takes up its space.
        if (percent!! > 70) {
            shareBinding?.secondaryRing?.visibility = View.INVISIBLE
            shareBinding?.primaryRing?.visibility = View.VISIBLE
            shareBinding?.primaryRing?.percent = percent!!.toFloat()
        } else {
            shareBinding?.secondaryRing?.visibility = View.VISIBLE
            shareBinding?.primaryRing?.visibility = View.INVISIBLE
            shareBinding?.secondaryRing?.percent = percent!!.toFloat()
        }
        shareBinding?.detailText?.text = "$percent%"

        shareBinding?.labelFour?.text = historyResult?.rank.toString()
        shareBinding?.labelTwo?.text = historyResult?.totalEarnedPoints.toString()
    }

    private fun bindViews() {
        shareBinding = ProfileDetailBinding.bind((binding?.stubView as ViewStub).inflate())

        binding?.firstLayout?.setOnClickListener(this)
        binding?.listLayout?.setOnClickListener(this)

        binding?.labelOne?.text = historyResult?.correctAnswerCount.toString()
        binding?.labelTwo?.text = historyResult?.wrongAnswerCount.toString()
        binding?.labelThree?.text = historyResult?.questionCount.toString()

        // Zero questions maps to 0 to avoid dividing by zero. Otherwise it uses integer division:
        // 7 correct of 9 gives 700 / 9 = 77, and 8 of 10 gives 80, which shows secondProgress.
        percent = when (historyResult?.questionCount?.toInt()) {
            0 -> 0
            else -> historyResult?.correctAnswerCount?.toInt()?.times(100)?.div(historyResult?.questionCount!!.toInt())
        }
        binding?.labelFour?.text = percent.toString()

        if (percent!! > 70) {
            binding?.firstProgress?.visibility = View.INVISIBLE
            binding?.secondProgress?.visibility = View.VISIBLE
            binding?.secondProgress?.percent = percent!!.toFloat()
        } else {
            binding?.firstProgress?.visibility = View.VISIBLE
            binding?.secondProgress?.visibility = View.INVISIBLE
            binding?.firstProgress?.percent = percent!!.toFloat()
        }

        binding?.labelFive?.text = "Rank ${historyResult?.rank.toString()}"
        binding?.labelSix?.text = historyResult?.totalEarnedPoints.toString()

        // Shows minutes and seconds and drops whole hours. Example: 3725 seconds gives (3725 %
        // 3600) / 60 = 2 minutes and 3725 % 60 = 5 seconds, each passed to formatTimeUnit.
        val s = "${AppUtils.formatTimeUnit((historyResult?.totalResponseTime?.toLong()!! % 3600) / 60, false)}"
            .plus(":").plus("${AppUtils.formatTimeUnit(historyResult?.totalResponseTime?.toLong()!! % 60, false)}")

        binding?.labelSeven?.text = s
    }

    override fun onClick(view: View?) {
        // Compares the clicked view with the bound layouts. Both actions go through tryClick, so a
        // double tap cannot finish twice or open two share sheets.
        when (view) {

            binding?.firstLayout -> if (tryClick()) finish()
            binding?.listLayout -> if (tryClick()) shareScoreboard()
        }
    }

    /**
     * Blurs the loaded avatar into badgeImage. Returning false lets Glide still put the original
     * drawable into avatarImage.
     */
    override fun onResourceReady(drawable: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        val blurredBitmap = BitmapBlur.blurBitmap(this, (drawable as BitmapDrawable).bitmap, 0.2f, 10f)
        shareBinding?.badgeImage?.setImageBitmap(blurredBitmap)
        return false
    }

    /**
     * Returning true marks the failure as handled, so Glide does not pass it on to the target.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean) = true

    private fun setupStatusBar() {
        // Picks the styling by API level. On 21–22 the status bar is cyan. On 23–27 it is rhino
        // with dark status icons. On 28 and above both bars are rhino, with dark icons only
        // outside night mode. Below 21 nothing changes.
        when (Build.VERSION.SDK_INT) {
            in 21..22 -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = ContextCompat.getColor(this, R.color.colorCyan)
            }
            in 23..27 -> {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                window.statusBarColor = ContextCompat.getColor(this, R.color.rhino)
            }
            in 28..Int.MAX_VALUE -> {
                val nightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = getColor(R.color.rhino)
                window.navigationBarColor = ContextCompat.getColor(this, R.color.rhino)
                if (!nightMode) window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
            }
        }
    }

    private fun observeDialogState() {
        viewModel.quizStatus.observe(this, Observer { resource ->
            when (resource.status) {
                // Builds an error dialog only when none is already showing, so repeated SHOW
                // events keep a single dialog.
                ResourceStatus.SHOW -> {
                    dismissProgressDialog()
                    if (shareDialog?.isShowing != true) {
                        shareDialog = ErrorDialogFactory().createErrorDialog(this, resource.dialogType, resource.endpoint!!, resource.message!!)
                        shareDialog?.show()
                    }
                }
                ResourceStatus.RETRY -> {
                    dismissProgressDialog()
                    shareDialog?.dismiss()
                }
                // Unlike RETRY, this also closes the activity after hiding both dialogs.
                ResourceStatus.DISMISS -> {
                    dismissProgressDialog()
                    shareDialog?.dismiss()
                    finish()
                }

                else -> {}
            }
        })
    }

    private fun dismissProgressDialog() {
        progressDialog?.let {
            // Only a dialog that is showing gets dismissed, so calling this when no dialog exists
            // or it is already closed does nothing.
            if (it.isShowing) progressDialog!!.dismiss()
        }
    }

    // Lets one click through, then ignores clicks for a second.
    private fun tryClick(): Boolean {
        return if (clickable) {
            clickable = false
            // The reset runs on the handler's looper one second later. Clicks in between get
            // false.
            handler.postDelayed({ clickable = true }, 1000)
            true
        } else false
    }

    private fun shareScoreboard() {
        try {
            if (scoreboardBitmap == null) {
                val v = shareBinding?.root
                // Captures the share layout at its current laid-out width and height.
                scoreboardBitmap = AppUtils.viewToBitmap(v!!, v.width, v.height, 0, 0)
            }

            val verifiedDrawable = ContextCompat.getDrawable(this, R.drawable.ic_verified)
            val verifiedBitmap = AppUtils.drawableToBitmap(verifiedDrawable!!)

            // Centres the verified icon horizontally and puts its top 1.5 icon heights above the
            // bottom edge. Example: a 1000×800 card and a 100×100 icon place it at x = 450, y =
            // 650, so the icon spans 650–750.
            val overlappedScoreboard = AppUtils.overlayBitmap(scoreboardBitmap!!, verifiedBitmap!!, (scoreboardBitmap!!.width / 2).toFloat() - (verifiedBitmap.width / 2).toFloat(), scoreboardBitmap!!.height.toFloat() - (verifiedBitmap.height * 1.5).toFloat())
            // Saves the image to the device's media store with the current time in milliseconds as
            // its title. The returned content address becomes the EXTRA_STREAM of the share
            // intent.
            val pathOfBmp = MediaStore.Images.Media.insertImage(contentResolver, overlappedScoreboard, System.currentTimeMillis().toString(), null)
            val bmpUri = Uri.parse(pathOfBmp)

            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri)
            shareIntent.type = "image/*"

            startActivity(shareIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            "shareScoreboardScreen: $Unit"
        }
    }
}
