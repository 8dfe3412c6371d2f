package com.quaribex.android.magister.ui.liveQuizFragment.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quaribex.android.magister.R
import com.quaribex.android.magister.binding.GuidedLayoutBinding
import com.quaribex.android.magister.ui.liveQuizActivity.view.LiveQuizActivity
import com.quaribex.android.magister.ui.liveQuizFragment.viewmodel.LiveQuizViewModel
import com.quaribex.android.magister.ui.main.view.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * LiveQuiz fragment
 *
 * [Fragment] extension (UI)
 * [View.OnClickListener] interface (UI)
 */
class LiveQuizFragment : Fragment(), View.OnClickListener {

    /**
     * [GuidedLayoutBinding] of the fragment's layout
     */
    private var binding: GuidedLayoutBinding? = null

    /**
     * Whether a live quiz is available
     */
    private var hasQuiz = false

    /**
     *  A simple function for checking there is no mistake happen from double click
     */
    private fun acquireClickLock(): Boolean {
        // Accepts a click only when no other click was accepted in the last 1000 ms, so a double
        // tap is handled once.
        if (canClick) {
            canClick = false
            // Re-enables clicks after 1000 ms on the looper of the thread that created this
            // fragment.
            handler.postDelayed(object : Runnable {
                override fun run() {
                    canClick = true
                }
            }, 1000)
            return true
        }
        return false
    }

    /**
     * variable of [LiveQuizViewModel]
     */
    private val viewModel: LiveQuizViewModel by viewModel()

    /**
     * A simple function for implementing [onClick] function of [View.OnClickListener]
     */
    override fun onClick(v: View?) {
        // Only the header reacts to clicks; any other view is ignored.
        when (v) {
            binding?.headerLayout -> {
                if (acquireClickLock()) {
                    if (hasQuiz) {
                        val intent = Intent(requireContext(), LiveQuizActivity::class.java)
                        // Request code 100 identifies this launch when its result comes back.
                        startActivityForResult(intent, 100)
                    } else {
                        // The host must be MainActivity, or the cast throws. Only a collapsed
                        // sheet is expanded; in any other state the click does nothing.
                        if ((activity as MainActivity).bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                            (activity as MainActivity).bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
                            (activity as MainActivity).setupViewPager()
                            (activity as MainActivity).hideFabWithAnim()
                        }
                    }
                }
            }
        }
    }

    /**
     * variable of [Handler]
     */
    private val handler = Handler(Looper.myLooper()!!)

    /**
     * A simple boolean instance for checking has the user clicked
     */
    private var canClick: Boolean = true

    /**
     * The onCreateView override function
     * @param [container], [savedInstanceState] variable of [LayoutInflater], [Bundle]? type
     * @return [ConstraintLayout]
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = GuidedLayoutBinding.bind(inflater.inflate(R.layout.live_quiz_layout, container, false))
        return binding!!.root
    }

    /**
     * The onDestroyView override function
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The onViewCreated override function
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.headerLayout?.setOnClickListener(this)
    }

    /**
     * The live quiz can be joined from two minutes before its start until its end.
     */
    override fun onResume() {
        super.onResume()
        hasQuiz = viewModel.hasQuiz()
    }
}
