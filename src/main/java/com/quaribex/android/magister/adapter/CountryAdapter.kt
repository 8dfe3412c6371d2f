/*
 * Shows countries in a RecyclerView and lets the user search and pick one. The full list is kept
 * in countries and the shown list in filteredCountries. Binding, counting and clicks all read
 * filteredCountries, which is null until a filter result is published, so the list is empty until
 * then. The filter builds its result off the UI thread, switches the activity's empty-results text
 * through runOnUiThread, and publishResults swaps in the new list and redraws every row.
 */
package com.quaribex.android.magister.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.quaribex.android.magister.R
import com.quaribex.android.magister.binding.ListItemBinding
import com.quaribex.android.magister.data.model.Country
import com.quaribex.android.magister.ui.phoneNumber.view.PhoneNumberActivity
import java.util.Locale

class CountryAdapter : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>(), Filterable {
    /**
     * While null, taps on rows do nothing.
     */
    var listener: OnCountrySelectedListener? = null

    /**
     * Used only to show or hide the empty-results text; while null, those updates are skipped.
     */
    var activity: PhoneNumberActivity? = null

    /**
     * An empty query publishes this same list object as the shown list.
     */
    var countries: ArrayList<Country>? = null

    var filteredCountries: ArrayList<Country>? = null

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val logMessage = "position: $position"
        val country = filteredCountries?.get(position)
        holder.binding.titleText.text = " ${country?.name}"
        holder.binding.subtitleText.text = country?.dialling_code


        val view = holder.binding.image
        val context = view.context!!
        val message = "get context: $position and  $context"
        try {
            val res = context.resources
            // The drawable name is the lowercased country code, e.g. code "DE" gives drawable
            // "de". getIdentifier returns 0 when no such drawable exists, and any exception thrown
            // here is only printed.
            val resourceId = res?.getIdentifier(country?.code?.lowercase(), "drawable", context.packageName)!!
            val intValueMessage = "onBindViewHolder: $resourceId"

            // The image is set from a posted Runnable, so it changes on a later pass of the view's
            // message queue rather than during binding.
            holder.binding.image.post(FlagLoader(holder, resourceId))
            val viewMessage = "view: " + holder.binding.image.resources
        } catch (e: Exception) {
            val errorMessage = "fuck: " + e.message
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemBinding.inflate(inflater, parent, false)
        return CountryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Zero until the first filter result has been published.
        return if (filteredCountries != null) filteredCountries!!.size else 0
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): Filter.FilterResults {
                val charString = charSequence.toString()
                val result: ArrayList<Country>?

                if (charString.isEmpty()) {

                    result = countries
                    activity?.runOnUiThread { activity?.binding?.toolbarInclude?.emptyText?.visibility = View.INVISIBLE }
                } else {

                    // Names match case-insensitively but codes match case-sensitively, so query
                    // "fr" finds "France" by its name, while code "FR" matches only the query
                    // "FR".
                    val filteredList = ArrayList<Country>()
                    if (countries != null) {
                        for (country in countries!!) {

                            // match by name or country code
                            if (country.name?.lowercase(Locale.ROOT)?.contains(charString.lowercase(Locale.ROOT))!! || country.code?.contains(charSequence)!!) {
                                filteredList.add(country)
                            }
                        }
                        // Reached only when countries is non-null; with null countries a non-empty
                        // query publishes an empty list and the empty text is left unchanged.
                        activity?.runOnUiThread {
                            if (filteredList.size == 0) {
                                activity?.binding?.toolbarInclude?.emptyText?.visibility = View.VISIBLE
                            } else {
                                activity?.binding?.toolbarInclude?.emptyText?.visibility = View.INVISIBLE
                            }
                        }
                    }

                    result = filteredList
                }

                val filterResults = Filter.FilterResults()
                filterResults.values = result
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, filterResults: Filter.FilterResults) {
                // The whole list is replaced and every row is rebound, because no per-item changes
                // are worked out.
                filteredCountries = filterResults.values as ArrayList<Country>?
                notifyDataSetChanged()
            }
        }
    }

    inner class CountryViewHolder(val binding: ListItemBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.container.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            val id: Int = view?.id ?: Int.MIN_VALUE // Default value that doesn't exist
            when (id) {

                // layoutPosition indexes filteredCountries as currently drawn, so the tap reports
                // the country shown in that row.
                R.id.container -> if (listener != null)
                    listener!!.onCountrySelected(filteredCountries!![layoutPosition])
            }
        }
    }

    private class FlagLoader(private val holder: CountryViewHolder, private val resourceId: Int) : Runnable {

        override fun run() {
            holder.binding.image.setImageResource(resourceId)
        }
    }


    interface OnCountrySelectedListener {
        fun onCountrySelected(country: Country)
    }
}
