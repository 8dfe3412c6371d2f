/*
 * Runs the bottom-navigation tabs of MainActivity, where Home, Course and Profile each have their
 * own NavHost inside a FrameLayout container, and all three inflate the same nav_main graph with a
 * different start destination. selectTab is the hub: choosing a new tab makes its container the
 * only visible one, points navController at that tab's controller and tells the child fragments in
 * that host to refresh. Choosing the current tab again pops its stack back to the start.
 * onBackPressed pops within the current tab, then falls back to Home and can finish the activity.
 * selectedTabId, navController and tabHistory are the shared state these methods read and update;
 * the controllers and containers are looked up lazily, so the activity's views must exist before
 * the first tab is selected.
 */
package com.quaribex.android.magister.utils

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quaribex.android.magister.R
import com.quaribex.android.magister.ui.course.view.CourseFragment
import com.quaribex.android.magister.ui.home.view.HomeFragment
import com.quaribex.android.magister.ui.lesson.view.LessonFragment
import com.quaribex.android.magister.ui.main.view.MainActivity
import com.quaribex.android.magister.ui.profile.view.ProfileFragment
import com.quaribex.android.magister.ui.purchasePoints.view.PurchasePointsFragment

class MainTabNavigator(
    private val mainActivity: MainActivity
) {

    companion object

    // Start destination of each tab's graph, keyed by bottom menu item id
    private val tabHostIds = mapOf(
        R.id.homeFragment to R.id.home_tab,
        R.id.courseFragment to R.id.course_tab,
        R.id.profileFragment to R.id.profile_tab
    )

    /**
     * Starts on Home, so a first selectTab(R.id.homeFragment) counts as a reselect and only pops
     * the stack; setPage avoids that by clearing this first.
     */
    private var selectedTabId = R.id.homeFragment

    /**
     * Tabs switched to with addToBackStack set, in first-visit order and without duplicates;
     * nothing here removes entries, so once any other tab is added its size stays above 1.
     */
    private var tabHistory = IntList().apply { add(R.id.homeFragment) }

    /**
     * Looked up on first use, so the home nav host view must already be in the activity's layout;
     * the graph set here makes R.id.home_tab the start, which onBackPressed compares against, and
     * the course and profile controllers below do the same with their own ids.
     */
    val homeNavController by lazy {
        Navigation.findNavController(mainActivity, R.id.home_nav_host)
            .apply {
                val graph = navInflater.inflate(R.xml.nav_main)
                graph.startDestination = tabHostIds.getValue(R.id.homeFragment)
                setGraph(graph)
            }
    }

    private val courseNavController by lazy {
        Navigation.findNavController(mainActivity, R.id.course_nav_host)
            .apply {
                val graph = navInflater.inflate(R.xml.nav_main)
                graph.startDestination = tabHostIds.getValue(R.id.courseFragment)
                setGraph(graph)
            }
    }

    val profileNavController by lazy {
        Navigation.findNavController(mainActivity, R.id.profile_nav_host)
            .apply {
                val graph = navInflater.inflate(R.xml.nav_main)
                graph.startDestination = tabHostIds.getValue(R.id.profileFragment)
                setGraph(graph)
            }
    }

    private val homeContainer by lazy { mainActivity.findViewById<FrameLayout>(R.id.main_fl_home_tab_container) }

    private val courseContainer by lazy { mainActivity.findViewById<FrameLayout>(R.id.main_fl_course_tab_container) }

    private val profileContainer by lazy { mainActivity.findViewById<FrameLayout>(R.id.main_fl_profile_tab_container) }

    /**
     * Controller of the selected tab; it stays null until the first selectTab that switches tabs,
     * and while null onBackPressed finishes the activity and popBackStack does nothing.
     */
    var navController: NavController? = null

    val currentTab: Int
        get() = selectedTabId

    /**
     * Opens a tab as a newly selected one, not as a reselect, which would pop its stack to the
     * start: the first page, whose tab already counts as selected, or Home after Your plan, which
     * pops itself.
     */
    fun setPage(tabItemId: Int) {
        // Android resource ids are never 0, so this makes the equality check in selectTab fail and
        // forces the switch branch even when tabItemId is already selected.
        selectedTabId = 0
        selectTab(tabItemId, addToBackStack = false)
    }

    /**
     * Only forwards to selectTab, so it pops the stack only when tabItemId is already the selected
     * tab.
     */
    fun popBackStack(tabItemId: Int, addToBackStack: Boolean, popPrevious: Boolean) {
        selectTab(tabItemId, addToBackStack, popPrevious)
    }

    /**
     * Hides the other two containers without removing them, so each tab keeps its fragments and
     * back stack while out of view.
     */
    private fun showOnlyContainer(view: View) {
        homeContainer.visibility = View.INVISIBLE
        courseContainer.visibility = View.INVISIBLE
        profileContainer.visibility = View.INVISIBLE
        view.visibility = View.VISIBLE
    }

    fun onBackPressed() {
        navController?.let { controller ->
            if (controller.currentDestination != null && controller.currentDestination?.id != tabHostIds.getValue(selectedTabId)) {
                // Below the tab's start destination, back goes one step within the tab;
                // selectedTabId must be a key of tabHostIds, or getValue throws.
                navController?.popBackStack()
            } else {
                // At a tab's root: e.g. history [home, course] while on Course goes to Home, and
                // since Home is already in history it doesn't grow; on Home itself the activity
                // finishes when the first host's children include a HomeFragment.
                if (tabHistory.size() > 1 && controller.currentDestination?.id != R.id.home_tab) {
                    selectTab(R.id.homeFragment, true, false)
                    // selectTab changes nothing in the bottom bar, so the Home item is checked
                    // here to keep the highlight in step.
                    mainActivity.findViewById<BottomNavigationView>(R.id.main_bottom_nav)?.menu?.findItem(R.id.homeFragment)?.isChecked = true
                } else if (selectedTabId == R.id.homeFragment) {
                    (mainActivity.supportFragmentManager.fragments[0] as NavHostFragment).childFragmentManager.fragments.forEach { tabFragment -> if (tabFragment is HomeFragment) mainActivity.finish() }
                } else {
                    // Reached at a non-Home tab root when history still holds only Home, e.g.
                    // after setPage or restoreState, which record nothing.
                    selectTab(R.id.homeFragment, true, false)
                    mainActivity.findViewById<BottomNavigationView>(R.id.main_bottom_nav)?.menu?.findItem(R.id.homeFragment)?.isChecked = true
                }
                // Gives this branch a non-null value, so the elvis below finishes the activity
                // only when navController is null.
                Unit
            }
        } ?: mainActivity.finish()
    }

    /**
     * Re-applies the bottom bar's restored selection; since selectedTabId is back at Home, a
     * restored Home selection is a reselect and only pops, and a missing bar makes !! throw, which
     * is caught and printed.
     */
    fun restoreState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            try {
                selectTab(mainActivity.findViewById<BottomNavigationView>(R.id.main_bottom_nav)?.selectedItemId!!, addToBackStack = false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun saveState(outState: Bundle?) {
        // tabHistory is stored as a Serializable under key_tab_history.
        outState?.putSerializable("key_tab_history", tabHistory)
    }

    fun popBackStack() {
        navController?.popBackStack()
    }

    fun selectTab(tabItemId: Int, addToBackStack: Boolean = true, popPrevious: Boolean = false) {
        if (selectedTabId == tabItemId) {
            // Reselecting the current tab pops its back stack
            mainActivity.supportFragmentManager.apply {
                // With 3 fragments, i runs 0..3, popping at 1, 2 and 3 and returning at 3. Each pop
                // stops at the tab's start destination, which stays.
                for (i in 0..fragments.size) {
                    // Pops to the selected tab's start destination with inclusive false;
                    // fragments[0] must be a NavHostFragment, or the cast below throws.
                    if (i != 0) navController?.popBackStack(tabHostIds.getValue(selectedTabId), false)
                    (fragments[0] as NavHostFragment).also {
                        if (i == fragments.size) {
                            return
                        }
                    }
                }
            }
        } else {
            // Set before the when, so a later call with the same id is treated as a reselect.
            selectedTabId = tabItemId
            when (tabItemId) {
                R.id.courseFragment -> {
                    navController = courseNavController
                    showOnlyContainer(courseContainer)
                    // Host order in supportFragmentManager is taken as Home 0, Course 1, Profile
                    // 2. updateCourse acts as a one-shot flag: whichever of Course or Home is
                    // selected first refreshes and clears it, so the other tab skips its refresh.
                    mainActivity.supportFragmentManager.fragments[1].let { ((it as NavHostFragment).childFragmentManager.fragments).onEach {
                        if (it is CourseFragment) {
                            it.viewModel.onTabSelected()
                            if (CredentialStore.updateCourse) {
                                it.resetCourseList()
                                CredentialStore.updateCourse = false
                            }
                        } else if (it is LessonFragment) {
                            it.viewModel.onTabSelected()
                        } else if (it is PurchasePointsFragment) it.viewModel.onTabSelected()
                    } }
                }
                R.id.profileFragment -> {
                    navController = profileNavController
                    showOnlyContainer(profileContainer)
                    mainActivity.supportFragmentManager.fragments[2].let {
                        ((it as NavHostFragment).childFragmentManager.fragments).onEach { if (it is ProfileFragment) {
                            // Profile reloads the user from the server on every switch to it, with
                            // no flag gating it.
                            it.viewModel.loadUserFromServer()
                        } }
                    }
                }
                R.id.homeFragment -> {
                    navController = homeNavController
                    showOnlyContainer(homeContainer)
                    mainActivity.supportFragmentManager.fragments[0].let {
                        ((it as NavHostFragment).childFragmentManager.fragments).onEach {
                            if (it is HomeFragment) {
                                    it.viewModel.onTabSelected()
                                    // Upcoming live sessions are fetched on each switch to Home,
                                    // while the full home refetch waits on the updateCourse flag.
                                    it.viewModel.fetchUpcomingLive()
                                    if (CredentialStore.updateCourse) {
                                        it.viewModel.fetchHomeFromServer()
                                        CredentialStore.updateCourse = false
                                    }
                            } else if (it is LessonFragment) {
                                it.viewModel.onTabSelected()
                            } else if (it is PurchasePointsFragment) {
                                it.viewModel.onTabSelected()
                            } else if (it is CourseFragment) it.viewModel.onTabSelected()
                        }
                    }
                }
            }

            // E.g. going Home, Course, Home leaves [home, course]; selects with addToBackStack
            // false never record the tab.
            if (addToBackStack && !tabHistory.contains(tabItemId)) {
                tabHistory.add(tabItemId)
            }
        }
    }

}
