/*
 * Shows the quiz status screen: the user's live quiz points, a quiz history list, countdown text,
 * the upcoming prize, and one action button whose behaviour depends on the quiz state. onCreate
 * inflates the binding, attaches lifecycle-bound observers to the view model's LiveData, then asks
 * the view model to load data, and each observer writes its result into binding views. When the
 * quiz is not live, the action button expands a bottom sheet holding a four-page how-to-play
 * pager. Selecting a page starts a progress animation, and progress reaching 100 advances the
 * pager, wrapping from page 3 to 0. WorkManager job ids taken from the view model restart the
 * countdown and switch the screen to the no-quiz state.
 */
package com.quaribex.android.magister.ui.quizStatus.view

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.View.GONE
import android.view.View.OnClickListener
import android.view.View.VISIBLE
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.util.UUID
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.gson.Gson
import com.quaribex.android.magister.App
import com.quaribex.android.magister.R
import com.quaribex.android.magister.adapter.HowToPlayAdapter
import com.quaribex.android.magister.adapter.QuizStatusAdapter
import com.quaribex.android.magister.binding.ScrollableMotionBinding
import com.quaribex.android.magister.repository.ErrorDialogFactory
import com.quaribex.android.magister.history.HistoryResult
import com.quaribex.android.magister.ui.home.viewmodel.HomeQuizState
import com.quaribex.android.magister.ui.liveQuizActivity.view.LiveQuizActivity
import com.quaribex.android.magister.ui.quizStatus.viewmodel.QuizStatusViewModel
import com.quaribex.android.magister.ui.quizStatusShare.view.QuizStatusShareActivity
import com.quaribex.android.magister.utils.ResourceStatus
import com.quaribex.android.magister.widgets.LoadingDialog
import com.quaribex.android.magister.widgets.StyledDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the click listener for the close icon and the action button, receives history item
 * clicks from QuizStatusAdapter, and receives touch callbacks from HowToPlayAdapter to pause and
 * resume the page progress.
 */
class QuizStatusActivity : AppCompatActivity(), OnClickListener, QuizStatusAdapter.OnQuizClickListener,
    HowToPlayAdapter.HowToPlayListener {

    /**
     * Assigned once in onCreate before anything reads it; the getter is public but only this class
     * can replace it.
     */
    var binding: ScrollableMotionBinding? = null
        private set
    /**
     * Holds the current error dialog so a second SHOW event is dropped while one is already
     * visible.
     */
    var resultDialog: StyledDialog? = null
    /**
     * Shared by the user and history observers: a new dialog is created only when none is showing,
     * so two LOADING states in a row open one dialog.
     */
    var loadingDialog: LoadingDialog? = null
    /**
     * Chooses what the action button does: true launches LiveQuizActivity, false expands the
     * how-to-play sheet.
     */
    private var isLiveQuiz = false
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
        private set

    private val viewModel: QuizStatusViewModel by viewModel()
    private var backgroundAnimator: ValueAnimator? = null
    private var howToPlayPager: ViewPager2? = null
    private var pageChangeCallback: OnPageChangeCallback? = null
    /**
     * Last start worker id that got a WorkInfo observer, compared in scheduleRefreshWork.
     */
    private var observedStartWorkerId: UUID? = null
    /**
     * Mirrors the pager's selected page; observeProgress uses it to pick which of the four
     * progress bars to fill.
     */
    var currentPage = 0
    /**
     * Click gate flipped by tryAcquireClick and restored by the handler one second later.
     */
    private var clickEnabled = true
    /**
     * Bound to the looper of the constructing thread; construction on a thread without a looper
     * throws here.
     */
    private val handler = Handler(Looper.myLooper()!!)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated first because every listener and observer set up below dereferences binding.
        binding = ScrollableMotionBinding.inflate(layoutInflater)
        setContentView(binding?.rootView)
        applyStatusBarColor()
        bindClickListeners()
        // Observers are attached before the fetch calls below, and all are bound to this
        // activity's lifecycle.
        observeSubmitState()
        observeScoreState()
        observeHistoryState()
        observeStatusText()
        observeQuizStatus()
        observePrizeState()

        viewModel.startLiveUpdates()
        viewModel.fetchUserFromDb()
        viewModel.fetchQuizStatusFromServer()
        viewModel.fetchUpcomingLive()

        // secondLayout must exist, and BottomSheetBehavior.from throws if the view has no
        // BottomSheetBehavior in its layout params.
        bottomSheetBehavior = BottomSheetBehavior.from(binding?.header?.secondLayout!!)

        // Collapses the sheet with the same three steps as onBackPressed; removing every
        // progressState observer stops page auto-advance until the next expand calls
        // observeProgress again.
        binding?.header?.firstLayout?.setOnClickListener {
            bottomSheetBehavior?.state = STATE_COLLAPSED
            viewModel.cancelAnimation()
            viewModel.progressState.removeObservers(this)
        }
    }

    private fun bindClickListeners() {
        binding?.icon1?.setOnClickListener(this)
        binding?.section2?.setOnClickListener(this)
    }

    /**
     * LOADING opens the shared loading dialog and SUCCESS shows the live quiz points, where a null
     * value renders as the text null. Neither SUCCESS branch in this class closes the dialog; only
     * dismissLoadingDialog, reached from the errorState observer, does.
     */
    private fun observeScoreState() {
        viewModel.userState.observe(this) { res ->
            when (res.status) {
                ResourceStatus.LOADING -> {
                    if (loadingDialog?.isShowing != true) {
                        loadingDialog = LoadingDialog(this, false)
                        loadingDialog?.show()
                    }
                }

                ResourceStatus.SUCCESS -> {
                    binding?.labelFour?.text = res.data?.points?.liveQuiz.toString()
                }

                else -> {}
            }
        }
    }

    /**
     * On SUCCESS a non-empty result list shows the RecyclerView and hides section3, and an empty
     * list does the reverse. The results list must be non-null on SUCCESS, or the !! throws.
     */
    private fun observeHistoryState() {
        viewModel.quizStatusState.observe(this) { res ->
            when (res.status) {
                ResourceStatus.LOADING -> {
                    if (loadingDialog?.isShowing != true) {
                        loadingDialog = LoadingDialog(this, false)
                        loadingDialog?.show()
                    }
                }

                ResourceStatus.SUCCESS -> {
                    if (res.data?.results?.isNotEmpty()!!) {
                        binding?.list?.visibility = VISIBLE
                        binding?.section3?.visibility = GONE
                        val total = res.data?.meta?.total
                        // The total from the response meta, which may differ from the number of
                        // rows in the list.
                        binding?.labelSix?.text = total.toString()

                        // A new adapter and layout manager are built on every SUCCESS, so the list
                        // is fully replaced rather than updated.
                        val adapter = QuizStatusAdapter(this)
                        adapter.setListener(this)
                        adapter.list = res.data?.results!!

                        val lm = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                        binding?.list?.layoutManager = lm
                        binding?.list?.adapter = adapter
                    } else {
                        binding?.list?.visibility = GONE
                        binding?.section3?.visibility = VISIBLE
                    }
                }

                else -> {}
            }
        }
    }

    private fun observeStatusText() {
        // All three statuses write the countdown text, but only SUCCESS also makes sure the start
        // worker is being watched.
        viewModel.countdownState.observe(this) { result ->
            if (result.status == ResourceStatus.SUCCESS) {
                binding?.labelTwo?.text = result.data
                // An observer is added once per start worker id on that worker's LiveData. When
                // that work succeeds, the countdown restarts with 120_000.
                scheduleRefreshWork()
            } else if (result.status == ResourceStatus.LOADING || result.status == ResourceStatus.DISMISS) {
                binding?.labelTwo?.text = result.data
            }
        }
    }

    /**
     * startWorkerId must be non-null whenever the countdown reports SUCCESS. A new id replaces the
     * stored one, but observers on earlier ids stay attached until the activity is destroyed.
     */
    private fun scheduleRefreshWork() {
        val workerId = viewModel.startWorkerId!!
        if (workerId == observedStartWorkerId) return
        observedStartWorkerId = workerId
        // Requires App.instance to be set; the WorkInfo LiveData is observed with this activity as
        // lifecycle owner.
        WorkManager.getInstance(App.instance?.applicationContext!!)
            .getWorkInfoByIdLiveData(workerId)
            .observe(this) { work ->
                if (work.state == WorkInfo.State.SUCCEEDED) {
                    viewModel.startCountdown(120_000)
                }
            }
    }

    /**
     * SHOW builds an error dialog from the event, SUCCESS closes the screen, and DISMISS reloads
     * quiz status and clears both dialogs. endpoint and message must be non-null on SHOW.
     */
    private fun observeSubmitState() {
        viewModel.errorState.observe(this) { result ->
            when (result.status) {

                ResourceStatus.LOADING -> {}

                ResourceStatus.SHOW -> {
                    dismissLoadingDialog()

                    if (resultDialog?.isShowing != true) {
                        val factory = ErrorDialogFactory()
                        resultDialog = factory.createErrorDialog(
                            this,
                            result.dialogType,
                            result.endpoint!!,
                            result.message!!
                        )
                        resultDialog?.show()
                    }
                }

                ResourceStatus.SUCCESS -> {
                    dismissLoadingDialog()

                    resultDialog?.dismiss()
                    // Dialogs are dismissed before finish so none is left attached to a finishing
                    // window.
                    finish()
                }

                ResourceStatus.DISMISS -> {
                    // Closing an error refetches quiz status, which re-runs the quizState and
                    // history observers.
                    viewModel.fetchQuizStatusFromServer()
                    dismissLoadingDialog()
                    resultDialog?.dismiss()
                }

                else -> {}
            }
        }
    }

    private fun dismissLoadingDialog() {
        if (loadingDialog?.isShowing == true)
            loadingDialog?.dismiss()
    }

    /**
     * While the sheet is expanded, back only collapses it and stops its animation; otherwise the
     * default back behaviour runs.
     */
    override fun onBackPressed() {
        if (bottomSheetBehavior?.state == STATE_EXPANDED) {
            bottomSheetBehavior?.state = STATE_COLLAPSED
            viewModel.cancelAnimation()
            viewModel.progressState.removeObservers(this)
            return
        }
        super.onBackPressed()
    }

    /**
     * tryAcquireClick runs only when the view is section2, because && short-circuits. A non-live
     * click while the sheet is expanded or settling does nothing, though it still consumes the
     * one-second gate.
     */
    override fun onClick(v: View?) {
        if (v == binding?.icon1) {
            finish()
        } else if (v == binding?.section2 && tryAcquireClick()) {

            if (isLiveQuiz) {
                val intent = Intent(this, LiveQuizActivity::class.java)
                // Request code 100; onActivityResult ignores the request code and the result code
                // and refreshes everything on any return.
                startActivityForResult(intent, 100)
            } else if (bottomSheetBehavior?.state == STATE_COLLAPSED) {
                bottomSheetBehavior?.state = STATE_EXPANDED
                // Runs on every expand; it replaces the pager adapter and swaps the page callback,
                // so repeated expands don't stack callbacks.
                setupHowToPlayPager()
                observeProgress()
            }
        }
    }

    /**
     * Debounces clicks for 1000 ms. For example, taps at 0 ms and 400 ms give true then false, and
     * a tap at 1100 ms gives true again once the posted reset has run.
     */
    private fun tryAcquireClick(): Boolean {
        if (!clickEnabled) return false

        clickEnabled = false
        handler.postDelayed({
            clickEnabled = true
        }, 1000)

        return true
    }


    /**
     * Branches on API level: below 21 nothing changes, 21–22 uses the dark header colour, 23–27
     * uses red with dark status icons, and 28+ also colours the navigation bar.
     */
    private fun applyStatusBarColor() {
        val sdk = Build.VERSION.SDK_INT

        when {
            // Android 5.0 - 5.1.1 (API 21-22)
            sdk in Build.VERSION_CODES.LOLLIPOP until Build.VERSION_CODES.M -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                val statusBarColor = ContextCompat.getColor(this, R.color.darkHeaderBackgroundColor)
                window.statusBarColor = statusBarColor
            }

            // Android 6.0 - 8.1 (API 23-27)
            sdk in Build.VERSION_CODES.M until Build.VERSION_CODES.P -> {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                window.statusBarColor = ContextCompat.getColor(this, R.color.mainRedColor)
            }

            // Android 9+ (API 28+)
            sdk >= Build.VERSION_CODES.P -> {
                // Masks uiMode down to the night bits before comparing it with UI_MODE_NIGHT_YES.
                val uiMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                val isDark = uiMode == Configuration.UI_MODE_NIGHT_YES

                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = getColor(R.color.mainRedColor)
                window.navigationBarColor = ContextCompat.getColor(this, R.color.mainRedColor)

                // In night mode systemUiVisibility is left as is, so the bar icons keep their
                // default light look on the red bar.
                if (!isDark) {
                    window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                }
            }
        }
    }


    /**
     * Passes the tapped history item to the share screen as a Gson JSON string under the key
     * historyResult, which the receiver must read with the same key.
     */
    override fun onQuizClicked(historyResult: HistoryResult) {
        val intent = Intent(this, QuizStatusShareActivity::class.java)
        intent.apply {
            val jsonString = Gson().toJson(historyResult)
            putExtra("historyResult", jsonString)
        }
        startActivity(intent)
    }

    /**
     * On SUCCESS: HAS_QUIZ sets non-live mode with the see-more label, while QUIZ_COUNTDOWN and
     * IN_QUIZ set live mode with the join label. NO_QUIZ under SUCCESS leaves the views untouched,
     * and only the DISMISS branch hides the button.
     */
    private fun observeQuizStatus() {
        viewModel.quizState.observe(this) { result ->
            when (result.status) {
                ResourceStatus.SUCCESS -> {
                    // endWorkerId must be non-null whenever quizState reaches SUCCESS.
                    observeSyncWork()

                    when (result.data) {
                        HomeQuizState.NO_QUIZ -> {}

                        HomeQuizState.HAS_QUIZ -> {
                            isLiveQuiz = false
                            binding?.labelThree?.text = this.getString(R.string.see_more_quiz_btn)
                            binding?.section2?.visibility = VISIBLE
                            binding?.subtitleText?.text = "SEE"
                        }

                        HomeQuizState.QUIZ_COUNTDOWN -> {
                            isLiveQuiz = true
                            binding?.subtitleText?.text = "JOIN"

                            binding?.labelThree?.text = this.getString(R.string.join_quiz_btn)
                            binding?.section2?.visibility = VISIBLE
                        }

                        HomeQuizState.IN_QUIZ -> {
                            isLiveQuiz = true

                            binding?.subtitleText?.text = "JOIN"

                            binding?.labelThree?.text = this.getString(R.string.join_quiz_btn)
                            // labelTwo is also written by the countdown observer, so whichever
                            // event arrives last decides the text shown.
                            binding?.labelTwo?.text = "Live Quiz Started"

                            binding?.section2?.visibility = VISIBLE
                        }

                        else -> {

                        }
                    }
                }

                ResourceStatus.ERROR -> {}

                // Hides the action button and leaves live mode, so a stale section2 click can't
                // launch the live quiz.
                ResourceStatus.DISMISS -> {
                    if (result.data == HomeQuizState.NO_QUIZ) {
                        binding?.section2?.visibility = GONE
                        isLiveQuiz = false
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * When the end worker succeeds, the view model switches to the no-quiz state and the upcoming
     * live quiz is fetched again to refresh the prize and button.
     */
    private fun observeSyncWork() {
        WorkManager.getInstance(App.instance?.applicationContext!!)
            .getWorkInfoByIdLiveData(viewModel.endWorkerId!!)
            .observe(this) { work ->
                if (work.state == WorkInfo.State.SUCCEEDED) {
                    viewModel.showNoQuiz()
                    viewModel.fetchUpcomingLive()
                }
            }
    }

    /**
     * Configures the pager inside the bottom sheet. Its page transformer rotates each page's first
     * child by -60 degrees per page of offset, so position 0.5 gives -30 degrees. A page landing
     * exactly on position 0 resumes the progress animation, and every page must be a
     * ConstraintLayout or the cast throws.
     */
    fun setupHowToPlayPager() {
        howToPlayPager = binding?.header?.pager
        howToPlayPager?.let {
            // ViewPager2's first child is its internal RecyclerView, which is where the overscroll
            // effect has to be turned off.
            val child = it.getChildAt(0)
            if (child is RecyclerView) {
                child.overScrollMode = View.OVER_SCROLL_NEVER
            }
        }
        val adapter = HowToPlayAdapter()
        adapter.setClickListener(this)

        howToPlayPager?.adapter = adapter

        howToPlayPager?.setPageTransformer { page, position ->
            if (position == 0f) {
                viewModel.resumeAnimation()
            }
            val layout = page as ConstraintLayout
            val textView = layout.getChildAt(0)
            textView.rotationY = position * -60
        }

        // Animate background between pages
        pageChangeCallback?.let { howToPlayPager?.unregisterOnPageChangeCallback(it) }
        // Any previous callback is unregistered first, so each expand leaves exactly one callback
        // registered.
        pageChangeCallback = object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPage = position
                // Only pages 0–3 are handled, so the else branch below means page 3. The dots
                // nextView, prevView, playView and closeView mark pages 0, 1, 2 and 3 in that
                // order.
                if (currentPage in 0..3) {
                    with(binding?.header!!) {
                        val colorRes = when (position) {
                            0 -> {
                                nextView.setImageResource(R.drawable.checked_circle)
                                prevView.setImageResource(R.drawable.unchecked_circle)
                                playView.setImageResource(R.drawable.unchecked_circle)
                                closeView.setImageResource(R.drawable.unchecked_circle)
                                R.color.how_to_play_1
                            }

                            1 -> {
                                nextView.setImageResource(R.drawable.unchecked_circle)
                                prevView.setImageResource(R.drawable.checked_circle)
                                playView.setImageResource(R.drawable.unchecked_circle)
                                closeView.setImageResource(R.drawable.unchecked_circle)
                                R.color.how_to_play_2
                            }

                            2 -> {
                                nextView.setImageResource(R.drawable.unchecked_circle)
                                prevView.setImageResource(R.drawable.unchecked_circle)
                                playView.setImageResource(R.drawable.checked_circle)
                                closeView.setImageResource(R.drawable.unchecked_circle)
                                R.color.how_to_play_3
                            }

                            else -> {
                                nextView.setImageResource(R.drawable.unchecked_circle)
                                prevView.setImageResource(R.drawable.unchecked_circle)
                                playView.setImageResource(R.drawable.unchecked_circle)
                                closeView.setImageResource(R.drawable.checked_circle)
                                R.color.how_to_play_4
                            }
                        }
                        // The animation starts from the current background colour; a background
                        // that isn't a ColorDrawable starts from 0, fully transparent.
                        val currentColor = secondLayout.background.let {
                            if (it is ColorDrawable) it.color else 0
                        }
                        val targetColor = ContextCompat.getColor(this@QuizStatusActivity, colorRes)
                        animateBackground(currentColor, targetColor)
                        // Each page selection restarts the progress animation, whose SUCCESS
                        // values drive observeProgress.
                        viewModel.startProgressAnimation(4000)
                    }
                }

                super.onPageSelected(position)
            }
        }
        howToPlayPager?.registerOnPageChangeCallback(pageChangeCallback!!)

    }

    /**
     * Interpolates each ARGB channel over 500 ms, for example from opaque black to opaque white
     * through mid grey at 250 ms, and paints every frame onto the sheet's background.
     */
    fun animateBackground(from: Int, to: Int) {
        backgroundAnimator = null
        backgroundAnimator = ValueAnimator.ofObject(ArgbEvaluator(), from, to).apply {
            duration = 500
            addUpdateListener { animator ->
                binding?.header?.secondLayout?.setBackgroundColor(animator?.animatedValue as Int)
            }
            start()
        }
    }

    /**
     * An exact 100f selects the next page, or page 0 after page 3, and the page callback then
     * restarts the animation. Any other value fills only the current page's bar and zeroes the
     * other three. Both collapse paths remove every observer added here.
     */
    fun observeProgress() {
        viewModel.progressState.observe(this) { result ->
            when (result.status) {
                ResourceStatus.LOADING -> {

                }

                ResourceStatus.SUCCESS -> {
                    val value = result.data
                    if (value == 100f) {
                        val nextPage = if (howToPlayPager!!.currentItem != 3) {
                            howToPlayPager!!.currentItem + 1
                        } else
                            0

                        howToPlayPager?.setCurrentItem(nextPage)

                    } else {
                        // Skips updates while currentPage is outside the four known pages.
                        if (currentPage !in 0..3) return@observe

                        with(binding?.header!!) {
                            when (currentPage) {
                                0 -> {
                                    // A non-100 SUCCESS value must be non-null, or the !! throws.
                                    progressOne.progress = value!!
                                    progressTwo.progress = 0f
                                    progressThree.progress = 0f
                                    progressFour.progress = 0f
                                }

                                1 -> {
                                    progressOne.progress = 0f
                                    progressTwo.progress = value!!
                                    progressThree.progress = 0f
                                    progressFour.progress = 0f
                                }

                                2 -> {
                                    progressOne.progress = 0f
                                    progressTwo.progress = 0f
                                    progressThree.progress = value!!
                                    progressFour.progress = 0f
                                }

                                3 -> {
                                    progressOne.progress = 0f
                                    progressTwo.progress = 0f
                                    progressThree.progress = 0f
                                    progressFour.progress = value!!
                                }
                            }
                        }
                    }
                }

                ResourceStatus.ERROR -> {

                }

                else -> {}
            }
        }
    }


    /**
     * A touch on a how-to-play page holds the progress, and the next call resumes it.
     */
    override fun onPageTouchDown() {
        viewModel.pauseAnimation()
    }

    override fun onPageTouchUp() {
        viewModel.resumeAnimation()
    }

    /**
     * Refreshes everything after any returning activity, reading the user from the server where
     * onCreate read it from the local database.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.startLiveUpdates()
        viewModel.fetchUserFromServer()
        viewModel.fetchQuizStatusFromServer()
        viewModel.fetchUpcomingLive()
    }

    /**
     * Updates arriving while the activity is started but not resumed are ignored and not replayed
     * on resume unless the LiveData emits again. Any status other than SUCCESS hides the action
     * button, so this observer and observeQuizStatus both control section2's visibility.
     */
    private fun observePrizeState() {
        viewModel.upcomingQuizState.observe(this@QuizStatusActivity) { result ->
            if (lifecycle.currentState !=
                androidx.lifecycle.Lifecycle.State.RESUMED
            ) return@observe

            when (result.status) {
                ResourceStatus.SUCCESS -> {
                    binding?.section2?.visibility = VISIBLE
                    binding?.labelOne?.text = "prize: ${result.data?.totalPoint} Pt "
                }

                else -> {
                    binding?.section2?.visibility = GONE
                }
            }
        }
    }
}
