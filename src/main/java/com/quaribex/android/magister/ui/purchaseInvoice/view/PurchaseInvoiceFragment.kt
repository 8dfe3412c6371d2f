/*
 * Shows the purchase history as rows of date labels, each row holding its own list of purchases.
 * onViewCreated asks for page 1. Each successful result replaces every row. Reaching the bottom of
 * the list asks for the next page, but only when the last result looked like a full page. The page
 * and canLoadMore fields carry that state between the observer and the scroll listener.
 */
package com.quaribex.android.magister.ui.purchaseInvoice.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaribex.android.magister.R
import com.quaribex.android.magister.adapter.PurchaseInvoiceAdapter
import com.quaribex.android.magister.binding.MotionListBinding2
import com.quaribex.android.magister.binding.RecyclerLayoutBinding
import com.quaribex.android.magister.purchase.dto.PurchaseHistoryItem
import com.quaribex.android.magister.purchaseinvoice.viewmodel.PurchaseInvoiceViewModel
import com.quaribex.android.magister.utils.ResourceStatus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The point purchases, newest first, under their relative date ("Today", "This Week", ...); the
 * next page of 20 is asked for when the list is scrolled to its end after a full page.
 */
class PurchaseInvoiceFragment : Fragment() {
    /**
     * Only valid between onCreateView and onDestroyView, which sets it back to null.
     */
    private var binding: MotionListBinding2? = null
    private val viewModel: PurchaseInvoiceViewModel by viewModel()
    private val groupAdapter = GroupAdapter()
    /**
     * The last page requested; it starts at 1 and only grows.
     */
    private var page = 1
    /**
     * Stays false until a result fills its pages. It is cleared before every further request, so
     * one request is made per reach of the bottom.
     */
    private var canLoadMore = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MotionListBinding2.bind(inflater.inflate(R.layout.fragment_purchase_invoice, container, false))
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initPresenter()
        binding!!.closeView.setOnClickListener { findNavController().popBackStack() }
        binding!!.listView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = groupAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(1) is false once the list cannot move further down,
                    // which means the end is on screen.
                    if (canLoadMore && !recyclerView.canScrollVertically(1)) {
                        canLoadMore = false
                        page++
                        viewModel.getPurchaseHistoryTask(page.toString())
                    }
                }
            })
        }
        viewModel.getPurchaseHistory().observe(viewLifecycleOwner) {
            // Loading and error states are ignored, so the last list stays shown.
            if (it.status != ResourceStatus.SUCCESS) return@observe
            val groups = it.data!!.item
            // Example: on page 1, 20 items gives 20 >= 20, so more can load; on page 2, 33 items
            // gives 33 < 40, so paging stops.
            canLoadMore = groups.values.sumOf { items -> items.size } >= page * PAGE_SIZE
            // Rows follow the map's own iteration order; each becomes a label and its items.
            groupAdapter.groups = groups.entries.map { group -> group.key to group.value }
            groupAdapter.notifyDataSetChanged()
            // The placeholder shows while there is no purchase.
            binding?.contentLayout?.visibility = if (groups.isEmpty()) View.VISIBLE else View.GONE
        }
        // Requests the page held in page, which is 1 on the first view.
        viewModel.getPurchaseHistoryTask(page.toString())
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** One row per date label: the label over its purchases. */
    private class GroupAdapter : RecyclerView.Adapter<GroupAdapter.GroupViewHolder>() {
        /**
         * Each pair is a date label and the purchases under it.
         */
        var groups: List<Pair<String, ArrayList<PurchaseHistoryItem>>> = emptyList()

        override fun getItemCount(): Int = groups.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            GroupViewHolder(RecyclerLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
            holder.binding.emptyText.text = groups[position].first
            holder.binding.itemList.layoutManager = LinearLayoutManager(holder.itemView.context)
            // Every bind builds a new inner adapter from that group's items.
            holder.binding.itemList.adapter = PurchaseInvoiceAdapter().apply { setItems(groups[position].second) }
        }

        class GroupViewHolder(val binding: RecyclerLayoutBinding) : RecyclerView.ViewHolder(binding.root)
    }

    private companion object {
        /**
         * Expected item count per server page; it sets the full-page test above.
         */
        const val PAGE_SIZE = 20
    }
}
