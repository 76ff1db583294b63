/*
 * Holds the date title of a section row, and bindView writes the given string into it.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.dalnovex.majorcineplex.R

class CommingSoonViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    var txtDate: TextView = view.findViewById(R.id.txt_title_date)
    fun bindView(date: String) {
        txtDate.text = date
    }
}
