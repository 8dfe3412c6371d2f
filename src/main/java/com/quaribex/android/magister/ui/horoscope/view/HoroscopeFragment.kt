/*
 * The screen shows what the view model emits: the sign list comes from viewModel.signs with the
 * starting sign ticked, and each pick in the list calls loadYourSign, whose result fills the title
 * and text through detailState. signsState drives the error dialog and its retry, and
 * startObserving is called only after both observers are registered.
 */
package com.quaribex.android.magister.ui.horoscope.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaribex.android.magister.R
import com.quaribex.android.magister.adapter.HoroscopeSignAdapter
import com.quaribex.android.magister.binding.HoroscopeBinding
import com.quaribex.android.magister.horoscope.viewmodel.HoroscopeViewModel
import com.quaribex.android.magister.repository.ErrorDialogFactory
import com.quaribex.android.magister.utils.ResourceStatus
import com.quaribex.android.magister.widgets.StyledDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Horoscope screen, reached through action_to_fragment_horoscope (sign, birthday): the twelve signs
 * of the view model in a single-choice list, and the text of the picked sign from
 * GET /v1/horoscope/{SIGN}. It starts on the sign of its arguments, when there is one.
 */
class HoroscopeFragment : Fragment(), HoroscopeSignAdapter.HoroscopeSignListener {

    /**
     * Null outside the view's lifetime; onDestroyView clears it, which is why every use goes
     * through ?.
     */
    private var binding: HoroscopeBinding? = null
    private val viewModel: HoroscopeViewModel by viewModel()
    private var dialog: StyledDialog? = null
    /**
     * The sign currently shown, updated by each pick and reused by a retry; empty when the
     * arguments had none.
     */
    private var sign = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HoroscopeBinding.bind(inflater.inflate(R.layout.horoscope, container, false))
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = HoroscopeFragmentArgs.fromBundle(requireArguments())
        sign = args.sign
        binding?.subtitleText?.text = viewModel.formatDate(args.birthday)
        binding?.firstImage?.setOnClickListener { findNavController().navigateUp() }

        // The adapter ticks and changes the rows in place, so it gets its own copies of the lists.
        val signs = ArrayList(viewModel.signs.map { row -> ArrayList(row) })
        // The third field holds "true" for the starting sign and "false" for the rest. Example:
        // starting on the sign in row 4 ticks only that row.
        signs.forEach { row -> row[2] = (row[0] == sign).toString() }
        binding?.pageDetail?.listView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.pageDetail?.listView?.adapter = HoroscopeSignAdapter().apply {
            this.signs = signs
            // Is -1 when no row's first field equals the sign, for example when the arguments had
            // none.
            selectedPosition = signs.indexOfFirst { row -> row[0] == sign }
            setClickListener(this@HoroscopeFragment)
        }

        // Only SUCCESS changes the text; other states keep what was already shown.
        viewModel.detailState.observe(viewLifecycleOwner) { resource ->
            if (resource.status == ResourceStatus.SUCCESS) {
                binding?.titleText?.text = resource.data?.sign
                binding?.descriptionText?.text = resource.data?.description
            }
        }
        viewModel.signsState.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                // At most one error dialog at a time; a SHOW must carry both endpoint and message.
                ResourceStatus.SHOW -> if (dialog?.isShowing != true) {
                    dialog = ErrorDialogFactory().createErrorDialog(
                        requireActivity(), resource.dialogType, resource.endpoint!!, resource.message!!
                    )
                    dialog?.show()
                }
                ResourceStatus.RETRY -> {
                    dialog?.dismiss()
                    // The retry reloads whichever sign was chosen last.
                    viewModel.loadYourSign(sign)
                }
                ResourceStatus.DISMISS -> dialog?.dismiss()
                else -> {}
            }
        }
        viewModel.startObserving()
        // With no starting sign, nothing loads until the user picks one.
        if (sign.isNotEmpty()) viewModel.loadYourSign(sign)
    }

    override fun onSignSelected(data: List<String>) {
        // The row's first field is the sign that gets requested.
        sign = data[0]
        viewModel.loadYourSign(sign)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
