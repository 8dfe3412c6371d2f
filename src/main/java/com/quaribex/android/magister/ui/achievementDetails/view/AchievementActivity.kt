/*
 * Shows one achievement that arrives as JSON in the "achievement" intent extra. onCreate styles
 * the system bars, parses the extra with Gson and renders the badge, title and description. An
 * unlocked achievement loads its unlocked badge into both image views, and the second load reports
 * back through this activity's RequestListener so that image is swapped for a blurred copy. A
 * locked one shows only the locked badge and hides the divider and share button. Both clickable
 * views share a one-second throttle, and sharing sends a captured snapshot of the left layout with
 * a badge drawn over it.
 */
package com.quaribex.android.magister.ui.achievementDetails.view

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.quaribex.android.magister.R
import com.quaribex.android.magister.achievements.Achievements
import com.quaribex.android.magister.achievements.AchievementsStatus
import com.quaribex.android.magister.binding.ItemActionBinding
import com.quaribex.android.magister.utils.AppUtils
import com.quaribex.android.magister.utils.BitmapBlur

class AchievementActivity : AppCompatActivity(), View.OnClickListener, RequestListener<Drawable> {
    private var binding: ItemActionBinding? = null
    private var achievement: Achievements? = null
    private var clickEnabled = true
    /**
     * Bound to the looper of the thread that builds the activity; consumeClick posts its re-enable
     * task here, and the !! throws if that thread has no looper.
     */
    private val handler = Handler(Looper.myLooper()!!)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ItemActionBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        setupStatusBar()
        val achievementJson = intent.getStringExtra("achievement")
        // Gson returns null for a null string, so without the extra nothing matches in
        // renderAchievement and both texts are set to null.
        achievement = Gson().fromJson(achievementJson, Achievements::class.java)
        renderAchievement()
    }

    private fun setupStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorStatusLollipop)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorBackGround)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Keeps only the night bits of uiMode and tests them for night mode.
            val darkMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = getColor(R.color.colorBackGround)
            window.navigationBarColor = ContextCompat.getColor(this, R.color.colorBackGround)
            // Dark status and navigation icons are requested only in light mode, where they sit on
            // the light background colour.
            if (!darkMode) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == binding?.rightLayout) {
            if (consumeClick()) {
                finish()
            }
        } else if (v == binding?.actionButton) {
            if (consumeClick()) {
                // Snapshot of the left layout at its current on-screen size, made before the badge
                // is drawn over it.
                val bitmap = binding?.leftLayout?.let { captureView(it) }
                val id: Int
                id = if (AppUtils.isDarkMode(this)) {
                    R.drawable.ic_magister_badge
                } else {
                    R.drawable.ic_magister_badge_white
                }
                val drawable: Drawable = ContextCompat.getDrawable(this, id)!!
                val badge = AppUtils.drawableToBitmap(drawable)
                // Centres the badge horizontally; for a 600 px wide snapshot and a 100 px badge
                // this gives 300 - 50 = 250.
                val leftOffsetX = (bitmap!!.width / 2).toFloat() - badge?.width?.div(2)?.toFloat()!!
                // Places the badge's top 1.5 badge heights above the bottom edge, so for an 800 px
                // high snapshot and a 100 px badge it lands at 800 - 150 = 650 and its bottom edge
                // sits 50 px above the snapshot's bottom.
                val topOffsetY = bitmap.height.toFloat() - (badge.height * 1.5).toFloat()
                val overlayBitmap = AppUtils.overlayBitmap(bitmap, badge, leftOffsetX, topOffsetY)
                // getUriForFile throws unless this authority names a FileProvider declared for the
                // app that covers the saved file's directory.
                val contentUri = FileProvider.getUriForFile(
                        this, "com.quaribex.android.magister.fileprovider", AppUtils.saveBitmapToFile(overlayBitmap))
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_STREAM, contentUri)
                intent.type = "image/*"
                startActivity(intent)
            }
        }
    }

    private fun captureView(view: View): Bitmap {
        // Lays the view out again at its present size so drawing uses those bounds.
        view.layout(0, 0, view.width, view.height)
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // Clears the new bitmap to transparent before the view draws onto it.
        bitmap.eraseColor(0)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    // Lets a click through at most once per second.
    private fun consumeClick(): Boolean {
        // A click at 0 ms passes and disables further clicks; a second click at 400 ms is dropped;
        // clicks pass again once the posted task runs at about 1000 ms.
        return if (clickEnabled) {
            clickEnabled = false
            handler.postDelayed({ clickEnabled = true }, 1000)
            true
        } else {
            false
        }
    }

    private fun renderAchievement() {
        binding?.rightLayout?.setOnClickListener(this)
        binding?.actionButton?.setOnClickListener(this)
        when (achievement?.state?.status) {
            AchievementsStatus.UNLOCKED -> {
                binding?.divider?.visibility = View.VISIBLE
                binding?.actionButton?.visibility = View.VISIBLE
                Glide.with(this)
                        .load(achievement?.badges?.unlocked)
                        .into(binding?.firstImage!!)
                // Only this load has the listener, so only the second image gets the blurred
                // version.
                Glide.with(this)
                        .load(achievement?.badges?.unlocked)
                        .listener(this)
                        .into(binding?.secondImage!!)
            }
            AchievementsStatus.LOCKED -> {
                binding?.divider?.visibility = View.INVISIBLE
                binding?.actionButton?.visibility = View.INVISIBLE
                Glide.with(this)
                        .load(achievement?.badges?.locked)
                        .into(binding?.firstImage!!)
            }
            else -> {
            }
        }
        binding?.secondText?.text = achievement?.title
        binding?.firstText?.text = achievement?.description
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        // Returning true tells Glide the failure is handled, so it does not pass the failure on to
        // the target.
        return true
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        // The bitmap inside the loaded drawable is blurred and set on the view directly.
        val drawable = (resource as BitmapDrawable).bitmap
        val blurredBitmap = BitmapBlur.blurBitmap(this, drawable, 1f / 5f, 15.0f)
        binding?.secondImage?.setImageBitmap(blurredBitmap)
        // Returning true stops Glide from also putting the unblurred drawable into the target,
        // which would replace the blurred one.
        return true
    }
}
