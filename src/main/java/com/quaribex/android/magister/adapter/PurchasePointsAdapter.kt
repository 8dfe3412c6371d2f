/*
 * Binds one card per entry of purchaseData.results, read through the purchaseResults getter on
 * every call, so whatever purchaseData holds at bind time is what is shown. onBindViewHolder picks
 * the dark or light style from the activity's mode and formats the price and the pre-discount
 * price with the currency symbol. It shows the tag card only when tagStyles has an entry for the
 * package's tag. A tap on firstCard passes the package at the holder's layout position to
 * listener.
 */
package com.quaribex.android.magister.adapter

import android.app.Activity
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quaribex.android.magister.binding.CardLayoutBinding
import com.quaribex.android.magister.purchase.dto.PackageItem
import com.quaribex.android.magister.purchase.dto.PurchaseResponse
import com.quaribex.android.magister.utils.AppUtils
import java.util.Currency

/**
 * The point packages of the shop: points, price (and the price before its discount), the tag, in
 * the package's light or dark colours. A tap on a card reports its package.
 */
class PurchasePointsAdapter : RecyclerView.Adapter<PurchasePointsAdapter.PackageViewHolder>() {

    interface OnPurchaseClickListener {
        fun onPurchaseClick(item: PackageItem)
    }

    /**
     * While null, isDarkMode is not consulted and every card takes its light styles.
     */
    var activity: Activity? = null
    /**
     * Assigning a new response swaps the list that getItemCount and binding read, but this setter
     * does not refresh the RecyclerView by itself.
     */
    var purchaseData: PurchaseResponse = PurchaseResponse()
    var listener: OnPurchaseClickListener? = null

    /** The packages shown: the results of purchaseData, to which later pages are added. */
    val purchaseResults: ArrayList<PackageItem>
        get() = purchaseData.results

    override fun getItemCount(): Int = purchaseResults.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder =
        PackageViewHolder(CardLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
        val item = purchaseResults[position]
        val dark = activity?.let { AppUtils.isDarkMode(it) } ?: false
        val style = if (dark) item.styles?.dark else item.styles?.light
        // Currency.getInstance throws for a null or unknown ISO code; the catch then shows the raw
        // code, or nothing when it is null.
        val symbol = try {
            Currency.getInstance(item.currency).symbol
        } catch (e: Exception) {
            item.currency ?: ""
        }
        val price = item.price?.toDouble() ?: 0.0
        val discount = item.discount?.toDouble() ?: 0.0
        holder.binding.apply {
            titleText.text = "${item.amount} Pt"
            subtitleText.text = String.format("%.2f%s", price, symbol)
            titleText.setTextColor(AppUtils.parseColorSafe(style?.textColor))
            firstCard.setCardBackgroundColor(AppUtils.parseColorSafe(style?.background))
            Glide.with(rightIcon).load(style?.icon).into(rightIcon)
            // With a discount the price before it is shown struck through.
            secondCard.visibility = if (discount > 0) View.VISIBLE else View.GONE
            headerLayout.visibility = secondCard.visibility
            valueText.text = "-${discount.toInt()}%"
            // Undoes the percentage: price 8.00 with discount 20 gives 8 * 100 / 80 = 10.00. The
            // text is set even when secondCard is hidden.
            captionText.text = String.format("%.2f%s", price * 100 / (100 - discount), symbol)
            captionText.paintFlags = captionText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // Every recycled card has its thirdCard visibility reset here, so a card without a tag
            // never keeps the previous row's tag.
            val tag = purchaseData.tagStyles?.get(item.tag)
            thirdCard.visibility = if (tag != null) View.VISIBLE else View.GONE
            if (tag != null) {
                val tagStyle = if (dark) tag.dark else tag.light
                footerText.text = tag.title
                footerText.setTextColor(AppUtils.parseColorSafe(tagStyle?.textColor))
                thirdCard.setCardBackgroundColor(AppUtils.parseColorSafe(tagStyle?.backgroundColor))
            }
        }
    }

    inner class PackageViewHolder(val binding: CardLayoutBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        init {
            // Only firstCard is registered, so taps elsewhere on the card do not reach the
            // listener, and a null listener ignores taps.
            binding.firstCard.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            listener?.onPurchaseClick(purchaseResults[layoutPosition])
        }
    }
}
