/*
 * Hosts the bottom-navigation tab shell and a bottom sheet with a four-page ViewPager2 walkthrough
 * whose pages advance as a progress value from ProgressViewModel climbs. Tab selection, back, up
 * navigation and state save and restore are passed to MainTabNavigator. setupViewPager must run
 * before observeProgress, because the progress observer dereferences viewPager with !!. Each page
 * selection recolors the sheet, moves the white indicator dot and restarts the view model's
 * animation with 4000. Touching a page pauses the animation and releasing it resumes it, while
 * collapsing the sheet cancels the animation and detaches every progress observer owned by this
 * activity.
 */
package com.quaribex.android.magister.ui.main.view

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quaribex.android.magister.R
import com.quaribex.android.magister.adapter.HowToPlayAdapter
import com.quaribex.android.magister.binding.MainNavigationBinding
import com.quaribex.android.magister.ui.progress.viewmodel.ProgressViewModel
import com.quaribex.android.magister.ui.home.view.HomeFragment
import com.quaribex.android.magister.utils.AppUtils
import com.quaribex.android.magister.utils.MainTabNavigator
import com.quaribex.android.magister.utils.ResourceStatus
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : AppCompatActivity(), BottomNavigationView.OnNavigationItemSelectedListener,
    HowToPlayAdapter.HowToPlayListener {

    /**
     * Lazy, so the navigator is built on first use, which is the setPage call in onCreate, once
     * the activity exists.
     */
    val presenter by lazy { MainTabNavigator(this) }
    private val viewModel by viewModel<ProgressViewModel>()

    /**
     * Index (0 to 3) of the selected walkthrough page, written by onPageSelected and read by the
     * progress observer to pick which bar to fill.
     */
    var currentPosition = 0
    private var viewPager: ViewPager2? = null

    /**
     * Lets onResume skip billing setup on the resume that directly follows onCreate.
     */
    private var firstResume = true
    var mBind: MainNavigationBinding? = null
        private set
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
        private set
    /**
     * Kept so that starting a new color animation can cancel one still running.
     */
    private var colorAnimator: ValueAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBind = MainNavigationBinding.inflate(layoutInflater)

        val view = mBind?.root
        setContentView(view)

        configureSystemBars()
        // Only on a fresh start; after recreation the navigator gets its state back through
        // onRestoreInstanceState, so the page is not set twice.
        if (savedInstanceState == null) presenter.setPage(presenter.currentTab)
        mBind?.bottomNavigation?.setOnNavigationItemSelectedListener(this)
        // A null tint list lets the menu icons draw in their own colors instead of a single tint.
        mBind?.bottomNavigation?.itemIconTintList = null

        // The !! throws if the binding has no included secondLayout, so this must stay after the
        // binding is inflated.
        bottomSheetBehavior = BottomSheetBehavior.from(mBind?.includedNav?.secondLayout!!)

        // Tapping the first layout collapses the sheet and stops following progress;
        // observeProgress has to be called again to resume following it.
        mBind?.includedNav?.firstLayout?.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            viewModel.cancelAnimation()
            viewModel.getProgress().removeObservers(this)
        }
    }

    /**
     * Picks status and navigation bar styling by API level; below Lollipop no branch matches and
     * the window is left unchanged.
     */
    private fun configureSystemBars() {
        when {
            // API 21 and 22 have no light-status-bar flag, so only a solid color is set.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = ContextCompat.getColor(this, R.color.status_bar)
            }

            // API 23 to 27 get dark status-bar icons on the window color; the navigation bar is
            // left alone.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.P -> {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                window.statusBarColor = ContextCompat.getColor(this, R.color.status_bar_window)
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                // True only when the night bits of uiMode equal UI_MODE_NIGHT_YES.
                val inight =
                        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = getColor(R.color.status_bar_window)
                window.navigationBarColor = ContextCompat.getColor(this, R.color.status_bar_window)

                // Dark icons on both bars only in light mode; in night mode the visibility flags
                // are left as they were.
                if (!inight) window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR

            }
        }
    }

    /**
     * Returning true tells the BottomNavigationView to show the item as selected.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        presenter.selectTab(menuItem.itemId)
        AppUtils.hideKeyboard(mBind?.root!!)
        return true
    }

    override fun onBackPressed() {
        // An expanded sheet consumes back by collapsing and stopping progress; any other sheet
        // state, including half-expanded or dragging, lets the navigator handle back.
        if (bottomSheetBehavior != null && bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            viewModel.cancelAnimation()
            viewModel.getProgress().removeObservers(this)
        } else {
            presenter.onBackPressed()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Stores the new intent so later getIntent calls see it rather than the launch intent.
        setIntent(intent)
    }

    /**
     * Up navigation pops the navigator's back stack instead of starting upIntent.
     */
    override fun supportNavigateUpTo(upIntent: Intent) {
        presenter.popBackStack()
    }

    /**
     * The persistable overload only delegates, so navigator state is written only by the
     * one-argument overload below.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Navigator state goes into the same bundle that onRestoreInstanceState reads back.
        presenter.saveState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        presenter.restoreState(savedInstanceState)
    }

    override fun onResume() {
        // Every resume after the first calls setupBillingClient on each HomeFragment hosted in the
        // NavHostFragment.
        if (firstResume) firstResume = false else {
            // Throws if the fragment list is empty or its first entry is not a NavHostFragment.
            val navHostFragment = supportFragmentManager.fragments[0] as NavHostFragment
            val childFragment = navHostFragment.childFragmentManager.fragments
            for (homeFragment in childFragment) {
                if (homeFragment is HomeFragment) {
                    homeFragment.setupBillingClient()
                }
            }
        }
        super.onResume()
    }

    /**
     * Animates the sheet's secondLayout background, not the window's status bar, from startColor
     * to endColor over 500, with ArgbEvaluator blending each color channel separately; any running
     * animation is cancelled first so two animators never write the same background.
     */
    fun animateStatusBarColor(startColor: Int, endColor: Int) {
        colorAnimator?.cancel()
        if (colorAnimator != null) colorAnimator = null
        colorAnimator = ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor)
        colorAnimator?.duration = 500
        colorAnimator?.addUpdateListener {
            mBind?.includedNav?.secondLayout?.setBackgroundColor(
                it?.animatedValue as Int
            )
        }
        colorAnimator?.start()
    }

    /**
     * Observes with this activity as owner, so removeObservers(this) in the collapse paths
     * detaches it.
     */
    fun observeProgress() {
        viewModel.getProgress().observe(
            this, Observer {
                when (it.status) {
                    ResourceStatus.SUCCESS -> {
                        // Exact float equality, so only a value of precisely 100 advances the
                        // page.
                        if (it.data == 100f) {
                            // A finished page moves on to the next one, wrapping after the last
                            when (viewPager!!.currentItem != 3) {
                                // Setting currentItem fires onPageSelected, which restarts the
                                // animation; from page 1 this goes to page 2, and from page 3 it
                                // wraps to page 0.
                                true -> viewPager!!.currentItem += 1

                                false -> viewPager?.setCurrentItem(0)
                            }
                        } else {
                            // Below 100 only the current page's bar shows the value and the other
                            // three are zeroed; for example, page 2 with 40 sets progressThree to
                            // 40.
                            when (currentPosition) {
                                0 -> {
                                    // data!! throws if a SUCCESS resource carries null data.
                                    mBind?.includedNav!!.progressOne.progress = it.data!!
                                    mBind?.includedNav!!.progressTwo.progress = 0f
                                    mBind?.includedNav!!.progressThree.progress = 0f
                                    mBind?.includedNav!!.progressFour.progress = 0f
                                }

                                1 -> {
                                    mBind?.includedNav!!.progressOne.progress = 0f
                                    mBind?.includedNav!!.progressTwo.progress = it.data!!
                                    mBind?.includedNav!!.progressThree.progress = 0f
                                    mBind?.includedNav!!.progressFour.progress = 0f
                                }

                                2 -> {
                                    mBind?.includedNav!!.progressOne.progress = 0f
                                    mBind?.includedNav!!.progressTwo.progress = 0f
                                    mBind?.includedNav!!.progressThree.progress = it.data!!
                                    mBind?.includedNav!!.progressFour.progress = 0f
                                }

                                3 -> {
                                    mBind?.includedNav!!.progressOne.progress = 0f
                                    mBind?.includedNav!!.progressTwo.progress = 0f
                                    mBind?.includedNav!!.progressThree.progress = 0f
                                    mBind?.includedNav!!.progressFour.progress = it.data!!
                                }
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        )
    }

    /**
     * The live-quiz card's name for the step after setupViewPager: the pages start following the
     * progress run (HomeFragment calls observeProgress for the same step).
     */
    fun hideFabWithAnim() = observeProgress()

    /**
     * Fetches the pager from the binding and wires its adapter, page transformer and page
     * callback; call it before observeProgress.
     */
    fun setupViewPager() {
        viewPager = mBind?.includedNav?.pager

        (viewPager?.getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER

        // Registering this as listener routes page touches to onPageTouchDown and onPageTouchUp.
        val adapter = HowToPlayAdapter()
        adapter.setClickListener(this)
        viewPager?.adapter = adapter

        // Called for each visible page while scrolling; position 0 means a page sits centered, so
        // the animation resumes there.
        viewPager?.setPageTransformer { view, position ->
            when (position) {
                0f -> viewModel.resumeAnimation()
            }
            // Positions run from -1 to 1 around the center, so a page at 0.5 gets rotationY -30
            // and an off-screen neighbor gets ±60; the cast throws if a page root is not a
            // ConstraintLayout.
            val angle = 60 * position
            (view as ConstraintLayout).getChildAt(0).rotationY = -angle
        }

        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Updated before anything else so later progress values fill the bar of this page.
                currentPosition = position
                when (position) {
                    // One dot is white per page: nextView for 0, prevView for 1, playView for 2,
                    // closeView for 3.
                    0 -> {
                        mBind?.includedNav!!.nextView.setImageResource(R.drawable.ic_white_circle)
                        mBind?.includedNav!!.prevView.setImageResource(R.drawable.ic_black_circle)
                        mBind?.includedNav!!.playView.setImageResource(R.drawable.ic_black_circle)
                        mBind?.includedNav!!.closeView.setImageResource(R.drawable.ic_black_circle)

                        // Starts from the current background color if it is a ColorDrawable,
                        // otherwise from 0, which fades in from transparent.
                        val startColor = when (val background = mBind?.includedNav!!.secondLayout.background) {
                            is ColorDrawable -> background.color
                            else -> 0
                        }

                        animateStatusBarColor(
                            startColor,
                            ContextCompat.getColor(this@MainActivity, R.color.docs_2)
                        )
                        // Each selected page restarts the progress run with 4000; the run ends in
                        // a 100 that the observer turns into the next page.
                        viewModel.startAnimation(4000)
                    }

                    1 -> {
                        mBind?.includedNav!!.nextView.setImageResource(R.drawable.ic_black_circle)
                        mBind?.includedNav!!.prevView.setImageResource(R.drawable.ic_white_circle)
                        mBind?.includedNav!!.playView.setImageResource(R.drawable.ic_black_circle)
                        mBind?.includedNav!!.closeView.setImageResource(R.drawable.ic_black_circle)

                        val startColor = when (val background = mBind?.includedNav!!.secondLayout.background) {
                            is ColorDrawable -> background.color
                            else -> 0
                        }

                        animateStatusBarColor(
                            startColor,
                            ContextCompat.getColor(this@MainActivity, R.color.docs_3)
                        )
                        viewModel.startAnimation(4000)
                    }

                    2 -> {
                        mBind?.includedNav!!.nextView.setImageResource(R.drawable.ic_black_circle)
                        mBind?.includedNav!!.prevView.setImageResource(R.drawable.ic_black_circle)
                        mBind?.includedNav!!.playView.setImageResource(R.drawable.ic_white_circle)
                        mBind?.includedNav!!.closeView.setImageResource(R.drawable.ic_black_circle)

                        val startColor = when (val background = mBind?.includedNav!!.secondLayout.background) {
                            is ColorDrawable -> background.color
                            else -> 0
                        }

                        animateStatusBarColor(
                            startColor,
                            ContextCompat.getColor(this@MainActivity, R.color.docs_4)
                        )
                        viewModel.startAnimation(4000)
                    }

                    3 -> {
                        mBind?.includedNav!!.nextView.setImageResource(R.drawable.ic_black_circle)
                        mBind?.includedNav!!.prevView.setImageResource(R.drawable.ic_black_circle)
                        mBind?.includedNav!!.playView.setImageResource(R.drawable.ic_black_circle)
                        mBind?.includedNav!!.closeView.setImageResource(R.drawable.ic_white_circle)

                        val startColor = when (val background = mBind?.includedNav!!.secondLayout.background) {
                            is ColorDrawable -> background.color
                            else -> 0
                        }

                        animateStatusBarColor(
                            startColor,
                            ContextCompat.getColor(this@MainActivity, R.color.docs_5)
                        )
                        viewModel.startAnimation(4000)
                    }
                }
                super.onPageSelected(position)
            }
        })
    }

    /**
     * Holding a page pauses the progress run so it does not advance while the user is touching it.
     */
    override fun onPageTouchDown() {
        viewModel.pauseAnimation()
    }

    /**
     * Releasing a touch resumes the run; the page transformer also resumes it whenever a page
     * settles at position 0.
     */
    override fun onPageTouchUp() {
        viewModel.resumeAnimation()
    }
}
