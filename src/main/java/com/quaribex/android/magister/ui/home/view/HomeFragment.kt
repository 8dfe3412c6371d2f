/*
 * Drives the home screen: it observes a set of LiveData streams from HomeViewModel, writes their
 * results into the view binding, and turns taps into navigation, activity launches or view-model
 * calls. onViewCreated wires the click listeners, registers every observer and then starts the
 * fetches, so each answer lands in one of the observer methods below. Several fields are shared
 * between observers and click handlers: homeResponse, user, selectedCourse and subscribing are
 * written by one path and read by another. Examples are the retry routing in observeHomeState and
 * the course dialogs in observePurchaseState. WorkManager work ids held by the view model drive
 * the live-quiz card. The billing client set up last looks for an in-app purchase, sends the saved
 * pack to the view model, and consumes the purchase once purchaseSuccess reports success.
 */
package com.quaribex.android.magister.ui.home.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.quaribex.android.magister.App
import com.quaribex.android.magister.NavGraphDirections
import com.quaribex.android.magister.R
import com.quaribex.android.magister.adapter.HomeCoursesAdapter
import com.quaribex.android.magister.repository.ErrorDialogFactory
import com.quaribex.android.magister.api.model.course.CourseItem
import com.quaribex.android.magister.home.HomeResponse
import com.quaribex.android.magister.data.api.retrofit.model.lesson.LessonResult
import com.quaribex.android.magister.purchase.dto.PurchasePackResponse
import com.quaribex.android.magister.data.api.room.user.UserEntity
import com.quaribex.android.magister.binding.HomeFragmentBinding
import com.quaribex.android.magister.feature.entry.EntryAction
import com.quaribex.android.magister.ui.home.viewmodel.HomeQuizState
import com.quaribex.android.magister.ui.home.viewmodel.HomeViewModel
import com.quaribex.android.magister.ui.liveQuizActivity.view.LiveQuizActivity
import com.quaribex.android.magister.ui.main.view.MainActivity
import com.quaribex.android.magister.ui.quizStatus.view.QuizStatusActivity
import com.quaribex.android.magister.ui.unit_video.view.UnitVideoActivity
import com.quaribex.android.magister.utils.AppUtils
import com.quaribex.android.magister.utils.CredentialStore
import com.quaribex.android.magister.utils.ResourceStatus
import com.quaribex.android.magister.widgets.LoadingDialog
import com.quaribex.android.magister.widgets.StyledDialog
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : Fragment(), View.OnClickListener, HomeCoursesAdapter.CourseClickListener {
    /**
     * Inflated in onCreateView only when null and set back to null in onDestroyView. Every read
     * uses safe calls, so a write made while no view exists is skipped instead of throwing.
     */
    var binding: HomeFragmentBinding? = null
        private set
    /**
     * Resolved lazily through Koin on first access, which happens in onViewCreated when the
     * observers are registered.
     */
    val viewModel by viewModel<HomeViewModel>()
    /**
     * Assigned in setupBillingClient at the end of onViewCreated. consumePurchase reads it, and
     * reading it before that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var billingClient: BillingClient
    /**
     * One slot shared by the error dialogs from observeHomeState and the shop and subscribe
     * dialogs from observePurchaseState. While either kind is showing, the isShowing guards stop
     * the other kind from opening.
     */
    var purchaseDialog: StyledDialog? = null
    /**
     * Shared by the home and user LOADING branches. A new LoadingDialog is built only when none is
     * showing, and dismissLoading closes whichever one is current.
     */
    var loadingDialog: LoadingDialog? = null
    private var homeResponse: HomeResponse? = null
    private var drawableRes: Int = 0
    private var user: UserEntity? = null
    private var liveQuizMode: Boolean = false
    /**
     * Bound to the looper of the thread that constructs the fragment; the !! throws if that thread
     * has none. tryClick posts its one-second re-enable on it.
     */
    private var handler: Handler = Handler(Looper.myLooper()!!)
    /**
     * Debounce flag. tryClick clears it and restores it later; the courseBtnTextView,
     * quizOptionsTextView and quizStatusLayout branches only read it.
     */
    private var clickEnabled: Boolean = true
    private val snapHelper = LinearSnapHelper()
    /**
     * Starts as an empty CourseItem and is replaced on every course tap, even a tap that tryClick
     * rejects. The course dialogs and the subscribe retry route read it.
     */
    private var selectedCourse: CourseItem = CourseItem()
    /**
     * Set true by a locked-course tap and cleared by a SHOP or SUBSCRIBE answer. While true, a
     * retry of the subscribe endpoint repeats checkCourseUnlockable rather than openCourse.
     */
    private var subscribing: Boolean = false

    /**
     * Registered on the BillingClient builder as the purchases-updated listener. Its body only
     * constructs a PurchasePackResponse.
     */
    private object PurchaseListener : PurchasesUpdatedListener {
        override fun onPurchasesUpdated(
            billingResult: BillingResult,
            purchases: MutableList<Purchase>?
        ) {
            PurchasePackResponse()
        }
    }

    /**
     * Receives the asynchronous result of consumeAsync. Only an OK response blanks the pack id and
     * data saved in CredentialStore; any other code leaves them for setupBillingClient to send
     * again.
     */
    private object ConsumeListener : ConsumeResponseListener {
        override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                CredentialStore.lastPurchasePackData = ""
                CredentialStore.lastPurchasePackId = ""
            }
        }
    }

    /**
     * Calendar.getInstance captures the time once, when the fragment is built, and nothing resets
     * it. If the fragment was built at 21:30, every postWelcomeText call passes 21, including the
     * calls made on later refreshes.
     */
    private val calendar: Calendar = Calendar.getInstance()

    /**
     * Set in setupBillingClient when the purchase query returns a purchase. observeConsumeFlag
     * reads it, so a purchaseSuccess event before that assignment throws.
     */
    lateinit var currentPurchasePack: Purchase

    /**
     * Kept apart from purchaseDialog, so the subscribe success dialog neither blocks nor is
     * blocked by the error and shop dialogs.
     */
    var successDialog: StyledDialog? = null

    /**
     * Maps the quiz state into the card text and into liveQuizMode. The llp tap handler reads
     * liveQuizMode to choose between launching LiveQuizActivity and expanding the bottom sheet.
     */
    private fun observeQuizStatus() {
        viewModel.quizState.observe(viewLifecycleOwner, Observer { response ->
            if (response.status == ResourceStatus.SUCCESS) {
                // Runs on every SUCCESS, so each one adds another WorkInfo observer on the
                // end-quiz work. It needs viewModel.endQuizWorkId to be non-null at that moment.
                enqueueSyncWork()
                // HAS_QUIZ shows SEE and turns the mode off. QUIZ_COUNTDOWN and IN_QUIZ show JOIN
                // and turn it on, and IN_QUIZ also overwrites the latest text that observeMessage
                // writes. Other states change nothing.
                when (response.data) {
                    HomeQuizState.HAS_QUIZ -> {
                        setLiveQuizMode(false)
                        binding?.quizTextView?.text = getString(R.string.see)
                        binding?.llp?.visibility = View.VISIBLE
                        binding?.quizTextViewB?.text = "SEE"
                    }
                    HomeQuizState.QUIZ_COUNTDOWN -> {
                        setLiveQuizMode(true)
                        binding?.quizTextViewB?.text = "JOIN"
                        binding?.quizTextView?.text = getString(R.string.join)
                        binding?.llp?.visibility = View.VISIBLE
                    }
                    HomeQuizState.IN_QUIZ -> {
                        setLiveQuizMode(true)
                        binding?.quizTextViewB?.text = "JOIN"
                        binding?.quizTextView?.text = getString(R.string.join)
                        binding?.latest?.text = "Live Quiz Started"
                        binding?.llp?.visibility = View.VISIBLE
                    }
                    else -> {
                    }
                }
            } else if (response.status == ResourceStatus.DISMISS) {
                // Under DISMISS only NO_QUIZ hides the card and resets the mode; any other state
                // leaves the card as it was.
                if (response.data == HomeQuizState.NO_QUIZ) {
                    binding?.llp?.visibility = View.GONE
                    setLiveQuizMode(false)
                }
            }
        })
    }

    private fun observeGreeting() {
        viewModel.welcomeText.observe(viewLifecycleOwner, Observer { response ->
            if (response.status === ResourceStatus.SUCCESS) {
                // If user has not been loaded yet, the Kotlin string template renders the name as
                // the text null.
                binding?.greeting?.text = "${response.data} ${user?.firstName}"
            }
        })
    }

    /**
     * Routes error events. RETRY re-issues the request whose endpoint matches, SHOW opens an error
     * dialog, and DISMISS closes the host activity; other statuses are ignored.
     */
    private fun observeHomeState() {
        viewModel.errorEvent.observe(viewLifecycleOwner, Observer { resource ->
            when (resource.status) {
                ResourceStatus.RETRY -> {
                    // Endpoints are compared as exact strings, and the course paths are rebuilt
                    // from the current homeResponse and selectedCourse. For
                    // selectedCourse.courseId 7 only "/v1/course/7/subscribe/" matches, so an
                    // event for another course id is not retried.
                    if (resource.endpoint.equals("/v1/home")) {
                        viewModel.fetchHomeFromServer()
                    } else if (resource.endpoint.equals("/v1/live/upcoming/")) {
                        viewModel.fetchUpcomingLive()
                    } else if (resource.endpoint.equals("/v1/course/${homeResponse?.firstLesson?.courseId}/lesson/first")) {
                        // The !! requires homeResponse and its firstLesson to be loaded; otherwise
                        // the retry throws.
                        viewModel.fetchFirstLesson(homeResponse?.firstLesson?.courseId!!)
                    } else if (resource.endpoint.equals("/v1/course/${selectedCourse.courseId}/subscribe/")) {
                        if (subscribing) {
                            viewModel.checkCourseUnlockable(selectedCourse.courseId)
                        } else {
                            viewModel.openCourse(selectedCourse.courseId)
                        }
                    }
                    // Runs after every RETRY, whether or not an endpoint matched, so the loading
                    // dialog and any open dialog close before the re-issued call answers.
                    dismissLoading()
                    purchaseDialog?.dismiss()
                }
                ResourceStatus.SHOW -> {
                    binding?.swipeRefreshLayout?.setRefreshing(false)
                    dismissLoading()
                    // The spinner and loading dialog are stopped first, so a SHOW that is dropped
                    // because a dialog is already open still ends the refresh state.
                    if (purchaseDialog != null && purchaseDialog!!.isShowing) return@Observer
                    purchaseDialog = ErrorDialogFactory().createErrorDialog(
                        requireActivity(),
                        resource.dialogType,
                        resource.endpoint!!,
                        resource.message!!
                    )
                    purchaseDialog?.show()
                }
                ResourceStatus.DISMISS -> {
                    dismissLoading()
                    purchaseDialog?.dismiss()
                    // DISMISS finishes the whole host activity, not just this fragment.
                    requireActivity().finish()
                }
                else -> {
                }
            }
        })
    }

    /**
     * Handles the answers to checkCourseUnlockable and openCourse. Events that arrive while the
     * view is not RESUMED are ignored, and only SUCCESS events are acted on.
     */
    private fun observePurchaseState() {
        viewModel.actionEvent.observe(viewLifecycleOwner, Observer { resource ->
            if (viewLifecycleOwner.lifecycle.currentState !== Lifecycle.State.RESUMED) return@Observer
            if (resource.status === ResourceStatus.SUCCESS) {
                when (resource.data) {
                    EntryAction.SHOP -> {
                        // Clearing the flag makes the next subscribe-tag retry in
                        // observeHomeState call openCourse instead of checkCourseUnlockable.
                        subscribing = false
                        if (purchaseDialog != null && purchaseDialog!!.isShowing) return@Observer
                        purchaseDialog = StyledDialog.create(requireActivity(), 3)
                        purchaseDialog?.setTitleText(selectedCourse.title)
                        purchaseDialog?.setMessage(resource.message)
                        purchaseDialog?.setFirstButton("DISMISS") { purchaseDialog?.dismiss() }
                        // Closes the dialog before navigating, so purchaseDialog no longer counts
                        // as showing when the points screen opens.
                        purchaseDialog?.setSecondButton("BUY POINTS") {
                            purchaseDialog?.dismiss()
                            openPoints()
                        }
                        // The dialog shows the selected course's animation, with a dark and a light
                        // variant.
                        if (AppUtils.isDarkMode(requireActivity())) {
                            purchaseDialog?.setAnimationUrl(selectedCourse.styles.dark.icon)
                        } else {
                            purchaseDialog?.setAnimationUrl(selectedCourse.styles.light.icon)
                        }
                        purchaseDialog?.show()
                    }
                    EntryAction.SUBSCRIBE -> {
                        subscribing = false
                        if (purchaseDialog != null && purchaseDialog!!.isShowing) return@Observer
                        purchaseDialog = StyledDialog.create(requireActivity(), 3)
                        purchaseDialog?.setTitleText(selectedCourse.title)
                        purchaseDialog?.setMessage(resource.message)
                        purchaseDialog?.setFirstButton("DISMISS") { purchaseDialog?.dismiss() }
                        // Shows the loading dialog before openCourse. The OPEN branch below closes
                        // it when the subscription answer arrives.
                        purchaseDialog?.setSecondButton("SUBSCRIBE") {
                            purchaseDialog?.dismiss()
                            loadingDialog?.show()
                            viewModel.openCourse(selectedCourse.courseId)
                        }
                        if (AppUtils.isDarkMode(requireActivity())) {
                            purchaseDialog?.setAnimationUrl(selectedCourse.styles.dark.icon)
                        } else {
                            purchaseDialog?.setAnimationUrl(selectedCourse.styles.light.icon)
                        }
                        purchaseDialog?.show()
                    }
                    EntryAction.OPEN -> {
                        // Refetches home so the course list reflects the unlock. The success
                        // dialog's button then navigates with selectedCourse serialized as JSON.
                        viewModel.fetchHomeFromServer()
                        if (loadingDialog != null && loadingDialog!!.isShowing()) {
                            loadingDialog!!.dismiss()
                        }
                        successDialog = StyledDialog.create(requireActivity(), 2)
                        successDialog?.setTitleText(selectedCourse.title)
                        successDialog?.setMessage("Successfully Subscribed")
                        successDialog?.setSecondButton("Let's GO") {
                            successDialog?.dismiss()
                            navigateToCourse(Gson().toJson(selectedCourse))
                        }
                        successDialog?.show()
                    }
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * Watches the WorkInfo of the work whose id is endQuizWorkId, for as long as the view
     * lifecycle lasts. States other than SUCCEEDED are ignored.
     */
    private fun enqueueSyncWork() {
        // Requires viewModel.endQuizWorkId to be non-null.
        WorkManager.getInstance(App.instance?.applicationContext!!)
            .getWorkInfoByIdLiveData(viewModel.endQuizWorkId!!)
            .observe(viewLifecycleOwner, Observer { workInfo: WorkInfo ->
                when (workInfo.state) {
                    WorkInfo.State.SUCCEEDED -> {
                        // When the end worker succeeds, the card shows no quiz and the upcoming
                        // quiz is queried again.
                        viewModel.postNoQuiz()
                        viewModel.fetchUpcomingLive()
                    }
                    else -> {
                    }
                }
            })
    }

    /**
     * On SUCCESS it stores the user and posts the welcome text for the captured hour, which
     * observeGreeting then joins with the user's first name. LOADING opens the shared loading
     * dialog, and this observer never closes it.
     */
    private fun observeUser() {
        viewModel.user.observe(viewLifecycleOwner, Observer { response ->
            when (response.status) {
                ResourceStatus.SUCCESS -> {
                    user = response.data
                    viewModel.postWelcomeText(calendar.get(Calendar.HOUR_OF_DAY))
                }
                ResourceStatus.LOADING -> {
                    if (loadingDialog != null && loadingDialog!!.isShowing) return@Observer
                    loadingDialog = LoadingDialog(requireActivity(), false)
                    loadingDialog!!.show()
                }
                else -> {
                }
            }
        })
    }

    private fun observeCourseLesson() {
        // Answers the fetchFirstLesson calls made by the cardViewStub tap and by the first-lesson
        // retry. Results that arrive while the view is not RESUMED are ignored.
        viewModel.firstLesson.observe(viewLifecycleOwner, Observer { response ->
            if (viewLifecycleOwner.lifecycle.currentState !== Lifecycle.State.RESUMED) return@Observer
            if (response.status == ResourceStatus.SUCCESS) {
                // Requires homeResponse.firstLesson.courseTitle to be non-null.
                openUnitVideo(
                    response.data!!,
                    homeResponse?.firstLesson?.courseTitle!!
                )
            }
        })
    }

    /**
     * LOADING opens the shared loading dialog unless one is showing. SUCCESS stops the spinner,
     * closes that dialog, stores the response that other handlers read, and rebuilds the screen
     * through bindHomeView.
     */
    private fun observeHomeResponse() {
        viewModel.homeLiveData
            .observe(viewLifecycleOwner, Observer { resource ->
                when (resource.status) {
                    ResourceStatus.LOADING -> {
                        if (loadingDialog != null && loadingDialog!!.isShowing()) {
                            return@Observer
                        }
                        loadingDialog = LoadingDialog(requireActivity(), false)
                        loadingDialog!!.show()
                    }
                    ResourceStatus.SUCCESS -> {
                        binding?.swipeRefreshLayout?.setRefreshing(false)
                        dismissLoading()
                        homeResponse = resource.data
                        bindHomeView(homeResponse!!)
                    }
                    else -> {
                    }
                }
            })
    }

    /**
     * Handles both a null dialog and one that is not showing, so every branch above can call it
     * unconditionally.
     */
    private fun dismissLoading() {
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing()) loadingDialog!!.dismiss()
        }
    }

    /**
     * Consumes the purchase by its token; the result arrives asynchronously in ConsumeListener.
     */
    private fun consumePurchase(info: Purchase) {
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(info.purchaseToken)
            .build()
        billingClient.consumeAsync(consumeParams, ConsumeListener)
    }

    /**
     * Second half of the billing flow. setupBillingClient sends the saved pack, and when the view
     * model reports purchaseSuccess while the view is RESUMED, the stored purchase is consumed.
     */
    private fun observeConsumeFlag() {
        viewModel.purchaseSuccess.observe(viewLifecycleOwner, Observer {
            if (viewLifecycleOwner.lifecycle.currentState === Lifecycle.State.RESUMED) {
                if (it.status == ResourceStatus.SUCCESS) {
                    consumePurchase(currentPurchasePack)
                }
            }
        })
    }


    /**
     * The lesson travels as a JSON string under the lesson extra, next to the course name.
     */
    private fun openUnitVideo(lesson: LessonResult, courseName: String) {
        Intent(activity, UnitVideoActivity::class.java)
            .putExtra("lesson", Gson().toJson(lesson))
            .putExtra("courseName", courseName)
            .apply {
                startActivity(this)
            }
    }

    /**
     * Any status other than SUCCESS, including loading, hides the llp card and stops the spinner.
     * observeQuizStatus also sets this card's visibility, so whichever observer fires last
     * decides.
     */
    private fun observePrizeInfo() {
        viewModel.liveQuiz.observe(viewLifecycleOwner, Observer {
            if (viewLifecycleOwner.lifecycle.currentState !== Lifecycle.State.RESUMED) return@Observer
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    binding?.swipeRefreshLayout?.setRefreshing(false)
                    binding?.llp?.visibility = View.VISIBLE
                    binding?.prizeTextView?.text = "prize: ${it.data?.totalPoint} Pt "
                }
                else -> {
                    binding?.swipeRefreshLayout?.setRefreshing(false)
                    binding?.llp?.visibility = View.GONE
                }
            }
        })
    }

    /**
     * The course is passed as a JSON string argument. The cast throws if the host is not
     * MainActivity, and a null navController skips navigation.
     */
    fun navigateToCourse(course: String) {
        val action =
            NavGraphDirections.actions.actionToFragmentLesson(course)
        (activity as MainActivity).presenter.navController?.navigate(action)
    }

    /**
     * Goes through the same MainActivity navController as navigateToCourse, so the same cast and
     * null rules apply.
     */
    fun openPoints() {
        val action =
            NavGraphDirections.actions.actionToFragmentPurchasePoints()
        (activity as MainActivity).presenter.navController?.navigate(action)
    }

    /**
     * Rebuilds the whole screen from one response. The points value goes through toInt, so a
     * fractional total such as 12.7 shows 12, and a missing total renders as the text null,
     * because Kotlin's toString on a null Int? gives that.
     */
    private fun bindHomeView(homeResponse: HomeResponse) {
        binding?.pointsText?.text = homeResponse.user?.totalPoint?.toInt().toString()
        binding?.courseName?.text = homeResponse.firstLesson?.lessonTitle
        if (homeResponse.user?.currentCourse != null) {
            binding?.entryTextView?.text = homeResponse.user?.currentCourse?.title
        } else {
            binding?.entryTextView?.text = "Not Started"
        }
        // A fresh adapter is built on every bind, with this fragment as its listener. Course taps
        // therefore arrive in onCourseUnlockedClick and onCourseLockedClick.
        val coursesAdapter = HomeCoursesAdapter()
        coursesAdapter.setActivity(requireActivity())
        coursesAdapter.setClickListener(this)
        coursesAdapter.courses = homeResponse.courses
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL,
            false)
        binding?.resultContainer?.layoutManager = layoutManager
        binding?.resultContainer?.adapter = coursesAdapter
        // Snaps horizontal scrolling so that one course card settles in place.
        snapHelper.attachToRecyclerView(binding?.resultContainer)
        homeResponse.user?.currentCourse?.let {
            binding?.liveQuiz?.visibility = View.VISIBLE
            // Looks up a drawable named after the lowercased course title, so a title of Physics
            // looks for physics. getIdentifier returns 0 when no drawable matches, and the !!
            // throws only when the fragment has no context.
            val resId = context?.getResources()?.getIdentifier(
                homeResponse.user?.currentCourse?.title?.lowercase(),
                "drawable",
                context?.getPackageName()
            )!!
            drawableRes = resId
            binding?.courseImageView?.setImageResource(drawableRes)
            // The level comes from the user loaded by observeUser, not from homeResponse.user, so
            // mapLevel receives null until that user has arrived.
            binding?.liveQuizTextView?.text =
                "${homeResponse.user?.currentCourse?.title}, ${viewModel.mapLevel(user?.progressLevel)}"
        } ?: run {
            binding?.liveQuiz?.visibility = View.GONE
        }
    }


    /**
     * Runs when any launched activity returns. It cancels work and refetches; request code 100,
     * used for LiveQuizActivity, also syncs the user, and any other code, such as 101 from
     * QuizStatusActivity, calls fetchUpcomingLive a second time.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All WorkManager work for the app is cancelled, not only this screen's two tasks, before
        // fetchUpcomingLive schedules again.
        if (viewModel.endQuizWorkId != null || viewModel.startQuizWorkId != null) {
            WorkManager.getInstance(App.instance?.applicationContext!!).cancelAllWork()
        }
        viewModel.initPurchaseManager()
        viewModel.fetchHomeFromServer()
        viewModel.fetchUpcomingLive()
        if (requestCode == 100) {
            viewModel.syncUserFromServer()
        } else {
            viewModel.fetchUpcomingLive()

        }
    }


    /**
     * Dispatches by comparing the tapped view with the binding's views. Branches that use tryClick
     * also block further taps for one second; the ones that only read clickEnabled do not.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding?.courseBtnTextView -> {
                if (!clickEnabled) return
                findNavController().navigate(R.id.action_to_fragment_purchase_points)
            }
            binding?.pointsCard -> {
                if (tryClick()) findNavController().navigate(R.id.action_to_fragment_your_plan)
            }
            binding?.quizOptionsTextView -> {
                if (!clickEnabled) return
                findNavController().navigate(R.id.action_to_fragment_daily_video)
            }
            binding?.liveLayoutStub -> {
                // A second tap within the same second returns false here and does nothing.
                if (tryClick()) {
                    // An empty birthday lets the non-null navigation argument pass. A null user or
                    // sign still throws.
                    if (user?.birthday == null) user?.birthday = ""
                    val action = NavGraphDirections.actions.actionToFragmentHoroscope(
                        user?.horoscopeSign!!,
                        user?.birthday!!
                    )
                    (activity as MainActivity).presenter.navController?.navigate(action)
                }
            }
            binding?.quizStatusLayout -> {
                if (!clickEnabled) return
                Intent(App.instance?.baseContext, QuizStatusActivity::class.java).apply {
                    // Request code 101 makes onActivityResult run the refresh path when
                    // QuizStatusActivity returns.
                    startActivityForResult(this, 101)
                }
            }
            binding?.llp -> {
                if (!tryClick()) return
                // liveQuizMode is true only for QUIZ_COUNTDOWN and IN_QUIZ, as set by
                // observeQuizStatus.
                if (liveQuizMode) {
                    Intent(requireContext(), LiveQuizActivity::class.java).apply {
                        startActivityForResult(this, 100)
                    }
                } else {
                    val behavior = (activity as MainActivity).bottomSheetBehavior
                    // Only a collapsed sheet is expanded and gets the pager and progress set up;
                    // if the sheet is in any other state, the tap does nothing.
                    if (behavior != null && behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                        (activity as MainActivity).bottomSheetBehavior?.state =
                            BottomSheetBehavior.STATE_EXPANDED
                        (activity as MainActivity).setupViewPager()
                        (activity as MainActivity).observeProgress()
                    }
                }
            }
            binding?.cardViewStub -> {
                if (tryClick()) {
                    // The answer arrives in observeCourseLesson, which opens the unit video. The
                    // !! requires homeResponse to be loaded.
                    viewModel.fetchFirstLesson(homeResponse?.firstLesson?.courseId!!)
                }
            }

            binding?.latestLiveLayout -> {
                if (tryClick()) {
                    // If the user has no current course, the tap only starts the one-second block.
                    if (homeResponse?.user?.currentCourse != null) {
                        val course = Gson().toJson(homeResponse?.user?.currentCourse)
                        navigateToCourse(course)
                    }
                }
            }
            binding?.homeTextView -> {
                if (tryClick()) {
                    (activity as MainActivity).presenter.popBackStack(R.id.courseFragment, true, true)
                    val bottomNavigationView: BottomNavigationView? =
                        (activity as MainActivity).findViewById<BottomNavigationView>(R.id.main_bottom_nav)
                    // Marks the course tab as checked so the bottom bar matches the popped stack.
                    bottomNavigationView?.menu?.findItem(R.id.courseFragment)?.setChecked(true)
                    val fm = (activity as MainActivity).supportFragmentManager
                    var i = 0
                    val length = fm.fragments.size
                    // Pops one back stack entry for every attached fragment
                    while (i <= length) {
                        // With 3 attached fragments, i takes the values 0, 1, 2 and 3 and pops at
                        // 1, 2 and 3. The break at i == length ends the loop before the while test
                        // would let i reach 4.
                        if (i != 0) {
                            (activity as MainActivity).presenter.navController?.popBackStack()
                        }
                        if (i == length) break
                        i++
                    }
                }

            }
        }
    }

    /**
     * Returns true and disables taps for 1000 ms, after which the handler turns them back on. A
     * call made in that window returns false and leaves the timer unchanged.
     */
    private fun tryClick(): Boolean {
        return if (clickEnabled) {
            setClickEnabled(false)
            handler.postDelayed({ setClickEnabled(true) }, 1000)
            true
        } else {
            false
        }
    }

    /**
     * Called only from observeMessage on SUCCESS. It watches the start-quiz work and restarts the
     * countdown whenever that work succeeds.
     */
    private fun scheduleRefreshWork() {
        // Requires viewModel.startQuizWorkId to be non-null. Each SUCCESS message adds another observer.
        WorkManager.getInstance(App.instance?.applicationContext!!)
            .getWorkInfoByIdLiveData(viewModel.startQuizWorkId!!)
            .observe(viewLifecycleOwner, Observer { workInfo: WorkInfo ->
                when (workInfo.state) {
                    WorkInfo.State.SUCCEEDED -> {
                        // 2 * (60 * 1000) = 120000, passed to startCountdown each time the task
                        // succeeds.
                        viewModel.startCountdown(2 * (60 * (1000)).toLong())
                    }
                    else -> {
                    }
                }
            })
    }

    /**
     * SUCCESS, LOADING and DISMISS all write the text into the latest view; only SUCCESS also
     * calls scheduleRefreshWork, and other statuses are ignored.
     */
    private fun observeMessage() {
        viewModel.countdownText.observe(viewLifecycleOwner, Observer {
            if (it.status === ResourceStatus.SUCCESS) {
                binding?.latest?.text = it.data
                scheduleRefreshWork()
            } else if (it.status === ResourceStatus.LOADING) {
                binding?.latest?.text = it.data
            } else if (it.status === ResourceStatus.DISMISS) {
                binding?.latest?.text = it.data
            }
        })
    }

    /**
     * selectedCourse is replaced before the debounce check, so even a rejected tap changes which
     * course the dialogs and retries use.
     */
    override fun onCourseUnlockedClick(course: CourseItem) {
        selectedCourse = course
        if (tryClick()) {
            // Set before navigating, and also set on every swipe refresh.
            CredentialStore.updateCourse = true
            val courseJson = Gson().toJson(course)
            navigateToCourse(courseJson)
        }
    }

    /**
     * The answer comes back through observePurchaseState as SHOP, SUBSCRIBE or OPEN. The
     * subscribing flag set here decides which call a subscribe retry repeats.
     */
    override fun onCourseLockedClick(course: CourseItem) {
        selectedCourse = course
        if (tryClick()) {
            viewModel.checkCourseUnlockable(course.courseId)
            subscribing = true
        }
    }


    private fun setLiveQuizMode(liveQuizMode: Boolean) {
        this.liveQuizMode = liveQuizMode
    }

    private fun setClickEnabled(clickEnabled: Boolean) {
        this.clickEnabled = clickEnabled
    }


    /**
     * Order matters here: stale work is cancelled first, then the listeners and observers are
     * attached, and only then do the fetches start, so their answers reach this view's observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears any work still running from a previous view before fetchUpcomingLive below
        // schedules it again.
        if (viewModel.endQuizWorkId != null || viewModel.startQuizWorkId != null) {
            WorkManager.getInstance(App.instance?.applicationContext!!).cancelAllWork()
        }
        // These nine views are the nine targets that onClick compares against.
        binding?.quizStatusLayout?.setOnClickListener(this)
        binding?.courseBtnTextView?.setOnClickListener(this)
        binding?.pointsCard?.setOnClickListener(this)
        binding?.cardViewStub?.setOnClickListener(this)
        binding?.quizOptionsTextView?.setOnClickListener(this)
        binding?.homeTextView?.setOnClickListener(this)
        binding?.liveLayoutStub?.setOnClickListener(this)
        binding?.latestLiveLayout?.setOnClickListener(this)
        binding?.llp?.setOnClickListener(this)
        // Cancels the quiz work and reloads home, upcoming live, the user and the greeting. The
        // spinner stops on home SUCCESS, on any prize-info answer, or on an error SHOW.
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            if (viewModel.endQuizWorkId != null || viewModel.startQuizWorkId != null) {
                WorkManager.getInstance(App.instance?.applicationContext!!).cancelAllWork()
            }
            viewModel.fetchHomeFromServer()
            viewModel.fetchUpcomingLive()
            viewModel.syncUserFromServer()
            viewModel.postWelcomeText(calendar.get(Calendar.HOUR_OF_DAY))
            CredentialStore.updateCourse = true
        }
        observeHomeState()
        observeUser()
        observeHomeResponse()
        observePurchaseState()
        observeMessage()
        observePrizeInfo()
        observeQuizStatus()
        observeGreeting()
        observeCourseLesson()
        observeConsumeFlag()
        // fetchUpcomingLive is called both before and after fetchHomeFromServer, so it runs twice
        // on every view creation.
        viewModel.initPurchaseManager()
        viewModel.fetchUpcomingLive()
        viewModel.fetchHomeFromServer()
        viewModel.fetchUpcomingLive()
        // The stored user, for the greeting and the horoscope card, until a refresh reloads it.
        viewModel.getUser()
        setupBillingClient()
    }

    /**
     * Builds the client with pending purchases enabled, and the connection result arrives
     * asynchronously. Only an OK setup leads to the purchase query; any other response code does
     * nothing further.
     */
    fun setupBillingClient() {
        billingClient = BillingClient.newBuilder(requireContext())
            .enablePendingPurchases()
            .setListener(PurchaseListener)
            .build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    val purchases = billingClient.queryPurchases("inapp")
                    if (!purchases.purchasesList.isNullOrEmpty()) {
                        val purchase = purchases.purchasesList?.get(0)
                        if (purchase != null) {
                            currentPurchasePack = purchase
                            // Validation uses the pack id and data saved in CredentialStore, not
                            // those of the queried purchase.
                            viewModel.sendPurchasePack(
                                CredentialStore.lastPurchasePackId,
                                Gson().fromJson(CredentialStore.lastPurchasePackData, PurchasePackResponse::class.java)
                            )
                        }
                    } else {
                        billingClient.endConnection()
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })

    }

    /**
     * Inflates only when binding is null. onDestroyView clears it, so every new view lifecycle
     * gets a fresh inflation.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = HomeFragmentBinding.bind(inflater.inflate(R.layout.home_fragment, container, false))
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone. The LiveData observers bound to
        // viewLifecycleOwner are removed with the view, but the WorkInfo and billing callbacks
        // still use safe binding access.
        binding = null
    }



}
