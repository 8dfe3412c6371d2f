/*
 * Shows a paged list of courses and sends each click either straight to the lesson screen or, for
 * a locked course, through an entry request. Three LiveData observers on CourseViewModel drive the
 * screen: courseList feeds showCourses, entryAction opens the subscribe, buy-points or success
 * dialogs, and dialogState retries requests or shows and dismisses error dialogs. Every click
 * stores its course in currentCourse, which all dialog builders and retry calls then read, so it
 * must be set before any entry request goes out. The binding and adapter outlive the view, so
 * coming back to this fragment reloads the existing list instead of building a new one.
 */
package com.quaribex.android.magister.ui.course.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.quaribex.android.magister.NavGraphDirections
import com.quaribex.android.magister.adapter.CourseAdapter
import com.quaribex.android.magister.binding.RecyclerBinding
import com.quaribex.android.magister.repository.ErrorDialogFactory
import com.quaribex.android.magister.api.model.course.CourseItem
import com.quaribex.android.magister.feature.entry.EntryAction
import com.quaribex.android.magister.ui.course.viewmodel.CourseViewModel
import com.quaribex.android.magister.ui.main.view.MainActivity
import com.quaribex.android.magister.utils.AppUtils
import com.quaribex.android.magister.utils.CredentialStore
import com.quaribex.android.magister.utils.EndlessScrollListener
import com.quaribex.android.magister.utils.ResourceStatus
import com.quaribex.android.magister.widgets.LoadingDialog
import com.quaribex.android.magister.widgets.StyledDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class CourseFragment : Fragment(), View.OnClickListener, CourseAdapter.CourseClickListener {

    val viewModel: CourseViewModel by viewModel()
    /**
     * Total reported in the server's meta; onLoadMore fetches another page only while this exceeds
     * the number of items already loaded.
     */
    private var courseCount: Int = 0
    /**
     * Click gate that canProceed closes and the handler reopens 1000 ms later.
     */
    private var clickEnabled: Boolean = true
    /**
     * Bound to the looper of the thread that creates the fragment; the !! throws if that thread
     * has no looper.
     */
    private val handler = Handler(Looper.myLooper()!!)
    /**
     * Kept after the view is destroyed, so onCreateView hands back the same root, RecyclerView and
     * adapter.
     */
    private var binding: RecyclerBinding? = null
    private var adapter: CourseAdapter? = null
    private var scrollListener: EndlessScrollListener? = null
    var loadingDialog: LoadingDialog? = null
    private var currentCourse = CourseItem()
    var currentPage = "1"
    /**
     * Set true after a locked-course click and back to false once a SUBSCRIBE or SHOP dialog is
     * built; the RETRY branch uses it to choose which request to replay.
     */
    private var subscribed = false
    var shopDialog: StyledDialog? = null
    var subscribedDialog: StyledDialog? = null

    private fun setupToolbar() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates only on the first call and reuses the stored binding afterwards.
        return (binding ?: RecyclerBinding.inflate(inflater, container, false).also {
            binding = it
        }).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the observers are attached and before the first loadCourses call.
        viewModel.initialize()
        observeCourseActions()
        observeCourseStatus()
        setupToolbar()
        observeCourseData()
        // An existing adapter means the list was built on an earlier visit, so it is cleared and
        // page 1 is fetched again rather than appending a duplicate page.
        if (adapter != null) {
            resetCourseList()
        } else {
            viewModel.loadCourses(currentPage)
        }
    }

    private fun observeCourseData() {
        viewModel.courseList.observe(viewLifecycleOwner, Observer {
            // A value that arrives while the view is only STARTED, such as the one LiveData
            // replays when observation begins, is ignored here.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (it.status) {
                    ResourceStatus.SUCCESS -> {
                        // The !! throws if the response carries no meta or total.
                        this.courseCount = it.data?.meta?.total!!.toInt()
                        this.showCourses(it.data!!.results)
                    }
                    else -> {
                    }
                }
            }
        })
    }

    private fun observeCourseStatus() {
        viewModel.entryAction.observe(viewLifecycleOwner, Observer {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (it.status) {
                    ResourceStatus.SUCCESS -> when (it.data) {

                        // Offers subscription to currentCourse; the early return keeps a dialog
                        // that is already showing instead of stacking a second one.
                        EntryAction.SUBSCRIBE -> {
                            subscribed = false
                            if (shopDialog != null && shopDialog!!.isShowing)
                                return@Observer
                            shopDialog = StyledDialog.create(requireActivity(), 3)
                            shopDialog?.setTitleText(currentCourse.title)
                            shopDialog?.setMessage(it.message)
                            shopDialog?.setFirstButton("DISMISS") {
                               shopDialog?.dismiss()
                            }
                            shopDialog?.setSecondButton("SUBSCRIBE") {
                                shopDialog?.dismiss()
                                loadingDialog?.show()
                                viewModel.subscribeCourse(currentCourse.courseId)
                            }
                            // Picks the dark or light icon from the course styles to match the
                            // current theme.
                            if (AppUtils.isDarkMode(requireActivity())) {
                                shopDialog?.setAnimationUrl(currentCourse.styles.dark.icon)
                            } else {
                                shopDialog?.setAnimationUrl(currentCourse.styles.light.icon)
                            }
                            shopDialog?.show()
                        }
                        EntryAction.OPEN -> {
                            // Reloads the list from page 1 so the course's changed state appears,
                            // then closes any loading dialog before the confirmation.
                            resetCourseList()
                            if (loadingDialog != null && loadingDialog!!.isShowing) {
                                loadingDialog!!.dismiss()
                            }
                            subscribedDialog = StyledDialog.create(requireActivity(), 2)
                            subscribedDialog?.setTitleText(currentCourse.title)
                            subscribedDialog?.setMessage("Successfully Subscribed")
                            subscribedDialog?.setSecondButton("Let's GO") {
                                subscribedDialog?.dismiss()
                                // The course goes to the lesson screen as a JSON string navigation
                                // argument.
                                this.openCourse(Gson().toJson(currentCourse))
                            }
                            subscribedDialog?.show()
                        }

                        // Same dialog as SUBSCRIBE, but the second button opens the point purchase
                        // screen instead of subscribing.
                        EntryAction.SHOP -> {
                            subscribed = false
                            if (shopDialog != null && shopDialog!!.isShowing)
                                return@Observer
                            shopDialog = StyledDialog.create(requireActivity(), 3)
                            shopDialog?.setTitleText(currentCourse.title)
                            shopDialog?.setMessage(it.message)
                            shopDialog?.setFirstButton("DISMISS") {
                              shopDialog?.dismiss()
                            }
                            shopDialog?.setSecondButton("BUY POINTS") {
                                shopDialog?.dismiss()
                                openBuyPoints()
                            }
                            if (AppUtils.isDarkMode(requireActivity())) {
                                shopDialog?.setAnimationUrl(currentCourse.styles.dark.icon)
                            } else {
                                shopDialog?.setAnimationUrl(currentCourse.styles.light.icon)
                            }
                            shopDialog?.show()
                        }
                        else -> {
                        }
                    }
                    else -> {
                    }
                }
            }
        })
    }

    private fun observeCourseActions() {
        viewModel.dialogState.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                ResourceStatus.RETRY -> {
                    // Only a failure on the current course's subscribe endpoint is retried;
                    // subscribed true replays the entry request, and false replays the
                    // subscription.
                    if (it.endpoint == "/v1/course/${currentCourse.courseId}/subscribe/") {
                        if (subscribed) {
                            viewModel.requestCourseEntry(currentCourse.courseId)
                        } else {
                            viewModel.subscribeCourse(currentCourse.courseId)
                        }
                    }
                    // Open dialogs are closed whether or not the endpoint matched.
                    dismissDialog()
                    shopDialog?.dismiss()
                }
                ResourceStatus.SHOW -> {
                    // A dialog that is already showing is kept, so a second error does not replace
                    // it.
                    if (shopDialog != null && shopDialog!!.isShowing)
                        return@Observer
                    // The !! on endpoint and message throws if the event lacks either one.
                    shopDialog = ErrorDialogFactory()
                        .createErrorDialog(
                            requireActivity(),
                            it.dialogType,
                            it.endpoint!!,
                            it.message!!
                        )
                    dismissDialog()
                    shopDialog?.show()
                }
                ResourceStatus.DISMISS -> {
                    dismissDialog()
                    shopDialog?.dismiss()
                }
                else -> {
                }
            }
        })
    }

    override fun onClick(v: View?) {
    }

    fun openCourse(course: String) {
        val action = NavGraphDirections.actions.actionToFragmentLesson(course)
        (activity as MainActivity).presenter.navController?.navigate(action)
    }

    fun openBuyPoints() {
        val action = NavGraphDirections.actions.actionToFragmentPurchasePoints()
        (activity as MainActivity).presenter.navController?.navigate(action)
    }

    fun resetCourseList() {
        // Emptying the adapter first stops the reloaded page 1 from being appended after the old
        // items.
        adapter?.courses?.clear()
        adapter?.notifyDataSetChanged()
        // Resets the listener's page tracking so endless scrolling starts counting from the first
        // page again.
        scrollListener?.resetState()
        currentPage = "1"
        viewModel.loadCourses(currentPage)
    }

    /**
     * The first call builds the adapter, layout manager and scroll listener; every later call only
     * appends the new page to the existing list.
     */
    fun showCourses(courseList: ArrayList<CourseItem>) {
        if (adapter == null) {
            adapter = CourseAdapter()
            adapter?.setActivity(requireActivity())
            adapter?.courses = courseList
            adapter?.setListener(this)

            val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

            scrollListener = object : EndlessScrollListener(layoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    // Example: with courseCount 25 and 20 items loaded, the page is requested;
                    // once 25 are loaded, nothing more is fetched.
                    if (courseCount > totalItemsCount) {
                        viewModel.loadCourses(page.toString())
                        // Tracks the newest requested page number.
                        currentPage = page.toString()
                    }
                }
            }

            binding?.recyclerView?.apply {
                this.layoutManager = layoutManager
                // Qualified because inside apply a bare adapter means the RecyclerView's own
                // property.
                adapter = this@CourseFragment.adapter
                addOnScrollListener(scrollListener!!)
            }
        } else {
            adapter?.courses?.addAll(courseList)
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onCourseClick(course: CourseItem) {
        currentCourse = course
        if (canProceed()) {
            // Sets CredentialStore.updateCourse to true just before navigating to the lesson.
            CredentialStore.updateCourse = true
            this.openCourse(Gson().toJson(course))
        }
    }

    override fun onLockedCourseClick(course: CourseItem) {
        currentCourse = course
        if (canProceed()) {
            // The entry result comes back through entryAction and decides between the SUBSCRIBE,
            // SHOP and OPEN branches.
            viewModel.requestCourseEntry(course.courseId)
        }
        // Set even when the click was throttled, so a later retry replays the entry request.
        subscribed = true
    }

    // Lets one click through, then blocks further clicks for a second
    private fun canProceed(): Boolean {
        // Example: a click at 0 ms passes and closes the gate, a click at 400 ms returns false,
        // and a click after 1000 ms passes again.
        return if (clickEnabled) {
            clickEnabled = false
            handler.postDelayed({
                clickEnabled = true
            }, 1000)
            true
        } else {
            false
        }
    }

    /**
     * Closes the loading dialog only if one exists and is currently showing.
     */
    private fun dismissDialog() {
        if (loadingDialog != null)
            if (loadingDialog!!.isShowing)
                loadingDialog!!.dismiss()
    }
}
