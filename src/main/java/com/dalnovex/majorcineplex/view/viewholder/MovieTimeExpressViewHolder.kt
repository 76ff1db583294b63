/*
 * Binds one time-slot button in the express flow, showing the showtime's time and language. It
 * picks text colour, alpha, background and tap behaviour from the isOld, isCurrent, isActive and
 * isSelected flags. Taps reach MainExpressListener, with the session id, the model and the
 * position, only when isActive is true. Each bind first resets alpha and the click listener, so a
 * recycled holder keeps no state from an earlier slot.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.features.express.MainExpressListener
import com.dalnovex.majorcineplex.model.response.ShowtimeExpressModel
import com.dalnovex.majorcineplex.utils.FormatUtils

class MovieTimeExpressViewHolder(val view: View, private val listener: MainExpressListener) : RecyclerView.ViewHolder(view) {

    private val movieTime: TextView = view.findViewById(R.id.tv_item_movie_time)
    private val language: TextView = view.findViewById(R.id.txt_item_movie_person_num)
    private val bg: View = view.findViewById(R.id.ll_root_time_slot)
    private var drawable: Drawable? = view.resources.getDrawable(R.color.transparent)

    fun bindView(showtime: ShowtimeExpressModel, position: Int) {
        movieTime.text = FormatUtils.getTime(showtime.mTime)
        language.text = showtime.language
        var backgroundColor: Int
        // The default text colour, replaced by Color.BLACK only for selected slots.
        var i: Int = -1
        movieTime.alpha = 1f
        language.alpha = 1f
        movieTime.setOnClickListener(null)
        when {
            // A slot is greyed out only when isOld is true and both isCurrent and isActive are
            // exactly false; a null flag sends it to the else branch instead.
            showtime.isOld == true && showtime.isCurrent==false && showtime.isActive==false -> {
                movieTime.alpha = 0.3f
                language.alpha = 0.5f
                backgroundColor = R.drawable.bg_old_time_slot
            }
            else -> {
                if (showtime.isActive == true) {
                    movieTime.setOnClickListener {
                        // A null spotLightSessionId is sent as an empty string.
                        listener.onClickedShowtimeSlot(showtime.spotLightSessionId ?: "", showtime, position)
                    }
                }
                if (showtime.isSelected) {
                    i = Color.BLACK
                    drawable = view.resources.getDrawable(R.color.gold_main)
                    backgroundColor = R.drawable.bg_time_slot_selected
                } else {
                    // isSelected is already false here, so only isOld decides: false gives the
                    // selectable background, while true or null gives the plain unselected one.
                    if (!showtime.isSelected && showtime.isOld == false) {
                        drawable = view.resources.getDrawable(R.color.gray_120)
                        backgroundColor = R.drawable.selection_time_slot
                    } else {
                        drawable = view.resources.getDrawable(R.color.gray_120)
                        backgroundColor = R.drawable.bg_time_slot_unselected
                    }
                }
            }
        }

        // Both values are applied once, after the when, which is why every branch must assign
        // backgroundColor.
        movieTime.setTextColor(i)
        movieTime.setBackgroundResource(backgroundColor)
    }
}
