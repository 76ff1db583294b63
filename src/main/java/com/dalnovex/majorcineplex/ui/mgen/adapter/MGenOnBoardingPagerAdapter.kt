/*
 * Reads the fragment's items list directly and keeps no copy, so the page count and bindings
 * always follow that list.
 */
package com.dalnovex.majorcineplex.ui.mgen.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.PackageModel
import com.dalnovex.majorcineplex.ui.mgen.fragment.MGenOnBoardingFragment

/** The onboarding pager's pages: the fragment's items, a package's name and its age range each. */
class MGenOnBoardingPagerAdapter(private val fragment: MGenOnBoardingFragment) :
    RecyclerView.Adapter<MGenOnBoardingPagerAdapter.PageHolder>() {

    class PageHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * The fragment must notify the adapter after changing items, or the pager keeps stale pages.
     */
    override fun getItemCount(): Int = fragment.items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PageHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_onboarding, parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val item = fragment.items[position]
        val view = holder.itemView
        // An item that is not a PackageModel shows its toString() as the title.
        view.findViewById<TextView>(R.id.tvOnBoardingTitle).text = (item as? PackageModel)?.name ?: item.toString()
        // For minAge 18 and maxAge 25 this shows "18 - 25"; a missing requirement or a non-package
        // item gives an empty message.
        view.findViewById<TextView>(R.id.tvOnBoardingMessage).text =
            (item as? PackageModel)?.requirement?.let { "${it.minAge} - ${it.maxAge}" } ?: ""
        // Set on every bind so that no recycled holder shows the button.
        view.findViewById<View>(R.id.btnOnBoarding).visibility = View.GONE
    }
}
