/*
 * Binds one child row of an expandable list, showing one screen's showtimes at a cinema. The row
 * shows the screen logo, name and language, plus the system-type logo, then a four-column grid of
 * time slots. The grid's ScreenShowtimeAdapter receives the cinema, the screen, a copy of its
 * showtime list and the session type from setupInfos. It also receives the slot click listener and
 * the section topic given to the constructor, so slot handling is left to the caller's
 * CinemaMovieScheduleListener.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.ScreenShowtimeAdapter
import com.dalnovex.majorcineplex.listener.CinemaMovieScheduleListener
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.model.ScreenShowtimeModel
import com.dalnovex.majorcineplex.model.ShowtimeModel
import expandablerecyclerview.viewholders.ChildViewHolder

class MovieShowtimeChildViewHolder(itemView: View,
                                   private val sectionTopic: String?,
                                   private var onTimeSlotClickListener: CinemaMovieScheduleListener.OnClickCinemaMovieScheduleItem?,
                                   colorItem: Int? = null) : ChildViewHolder(itemView) {

    private val mContext: Context?

    private val acimvCinemaIcon: AppCompatImageView = itemView.findViewById(R.id.acimv_cinema_showtime_icon)
    private val actvCinemaShowtimeName: AppCompatTextView = itemView.findViewById(R.id.actv_cinema_showtime_name)
    private val acimvCinemaShowtimeType: AppCompatImageView = itemView.findViewById(R.id.acimv_cinema_showtime_type)
    private val rclvCinemaShowtimeList: RecyclerView = itemView.findViewById(R.id.rclv_cinema_showtime_list)
    private val tv_sound = itemView.findViewById<TextView>(R.id.tv_sound)

    init {
        mContext = itemView.context
    }

    @SuppressLint("SetTextI18n")
    fun setupInfos(screenShowtime: ScreenShowtimeModel?, cinemaModel: CinemaModel?, showtimeSessionType:String="") {
        Glide.with(itemView.context)
                .load(screenShowtime?.screenLogo)
                .into(acimvCinemaIcon)
        actvCinemaShowtimeName.text = screenShowtime?.screenName

        tv_sound.text = screenShowtime?.language
        val url = screenShowtime?.systemType?.logoUrl
        // When there is no logo URL the load is skipped, and acimvCinemaShowtimeType is left as it
        // was.
        if (mContext != null && url != null) {
            Glide.with(mContext)
                    .load(url)
                    .into(acimvCinemaShowtimeType)
        }
        val layoutManager = GridLayoutManager(itemView.context, 4)
        rclvCinemaShowtimeList.isDrawingCacheEnabled = true
        // The adapter gets its own copy of the list; a null screen or a null showtimesList gives
        // an empty grid.
        val screenShowtimeList = ArrayList<ShowtimeModel>(screenShowtime?.showtimesList
                ?: ArrayList<ShowtimeModel>())
        val adapter = ScreenShowtimeAdapter(true, false, cinemaModel, screenShowtime,
                screenShowtimeList, onTimeSlotClickListener, showtimeSessionType, sectionTopic)
        rclvCinemaShowtimeList.setPadding(0, 0, 0, 0)
        // Auto-measure is turned off and measurement caching turned on before the manager is
        // attached to the list below.
        layoutManager.isAutoMeasureEnabled = false
        layoutManager.setMeasurementCacheEnabled(true)
        rclvCinemaShowtimeList.layoutManager = layoutManager
        rclvCinemaShowtimeList.adapter = adapter
    }
}
