/*
 * Binds one screen's row in a cinema's showtime list. It looks up the cinema record, fills in the
 * screen name and language, and shows the screen and system logos only when they have URLs. It
 * then picks a background drawable from the system type and lays the showtimes out in a grid
 * through ScreenShowtimeAdapter. The listener and sectionTopic given at construction are handed to
 * the fresh adapter built on every bindView call, so a recycled holder never keeps the previous
 * row's adapter.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.ScreenShowtimeAdapter
import com.dalnovex.majorcineplex.listener.CinemaMovieScheduleListener
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.model.ScreenShowtimeModel
import com.dalnovex.majorcineplex.model.expandable.MovieShowtimeType
import com.dalnovex.majorcineplex.utils.extensions.loadImageDrawable
import com.vicpin.krealmextensions.queryFirst

class CinemaShowtimeViewHolder(
    val view: View,
    private val sectionTopic: String?,
    private val listener: CinemaMovieScheduleListener.OnClickCinemaMovieScheduleItem
) : RecyclerView.ViewHolder(view) {

    private val tvTheatre: TextView = view.findViewById(R.id.txt_item_movie_theatre)
    private val imgCinemaIcon: ImageView = view.findViewById(R.id.img_item_movie_cinema_icon)
    private val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
    private var tv_sound: TextView = itemView.findViewById(R.id.tv_sound)
    private val imgItemSystemIcon: ImageView = itemView.findViewById(R.id.img_item_system_icon)
    private val vUnderline: View = itemView.findViewById(R.id.v_underline)
    private val ivBackground: ImageView = itemView.findViewById(R.id.iv_background)

    fun bindView(
        cinemaId: String?,
        operatorCode: String?,
        screenShowtimeModel: ScreenShowtimeModel,
        isLastItem: Boolean = false
    ) {
        // Match on operator code too when one is given
        val model =
            if (!operatorCode.isNullOrEmpty())
                CinemaModel()
                    .queryFirst {
                        equalTo("id", cinemaId).and()
                            .equalTo("operatorCode", operatorCode)
                    }
            else
                CinemaModel()
                    .queryFirst {
                        // With a null or empty operatorCode the lookup matches on id alone;
                        // whatever queryFirst returns goes to the adapter as cinemaEntity.
                        equalTo("id", cinemaId)
                    }

        tvTheatre.text = screenShowtimeModel.screenName
        tv_sound.text = screenShowtimeModel.language
        // Visibility is set in both branches because holders are recycled, so a row without a logo
        // cannot inherit a shown icon from an earlier row.
        if (screenShowtimeModel.screenLogo.isNullOrEmpty()) {
            imgCinemaIcon.visibility = View.GONE
        } else {
            imgCinemaIcon.visibility = View.VISIBLE
            Glide.with(view.context)
                .load(screenShowtimeModel.screenLogo)
                .into(imgCinemaIcon)
        }
        // A null systemType makes the safe call yield null, which isNullOrEmpty treats as empty,
        // so the system icon is hidden.
        if (screenShowtimeModel.systemType?.logoUrl.isNullOrEmpty()) {
            imgItemSystemIcon.visibility = View.GONE
        } else {
            imgItemSystemIcon.visibility = View.VISIBLE
            Glide.with(view.context)
                .load(screenShowtimeModel.systemType?.logoUrl)
                .into(imgItemSystemIcon)
        }
        // INVISIBLE rather than GONE keeps the underline's space, so the last row keeps the same
        // height while the separator is hidden.
        vUnderline.visibility = if (isLastItem) View.INVISIBLE else View.VISIBLE

        // Matching is exact and case-sensitive; a null systemType or any other string falls to
        // else, which clears the image so a recycled row does not keep an old background.
        when (screenShowtimeModel.systemType?.background) {
            "4DX" -> {
                loadImageDrawable(ivBackground, view.context, R.drawable.background_4dx)
            }
            "IMAX" -> {
                loadImageDrawable(ivBackground, view.context, R.drawable.background_imax)
            }
            "KIDS" -> {
                loadImageDrawable(ivBackground, view.context, R.drawable.background_kids)
            }
            else -> {
                ivBackground.setImageDrawable(null)
            }
        }

        // Five showtimes per grid row, so for example 7 showtimes wrap into a row of 5 and a row
        // of 2.
        recyclerView.layoutManager = GridLayoutManager(view.context, 5)
        // The adapter gets a new ArrayList copied from showtimesList rather than the model's own
        // list object, and itemType is the lowercased string of MovieShowtimeType.CINEMA.
        recyclerView.adapter = ScreenShowtimeAdapter(
            isShowShadowProject = false,
            isDisableDateTimeOnly = false,
            cinemaEntity = model,
            screenShowtimeModel = screenShowtimeModel,
            showtimeList = ArrayList(screenShowtimeModel.showtimesList),
            listener = listener,
            itemType = MovieShowtimeType.CINEMA.toString().toLowerCase(),
            sectionTopic = sectionTopic
        )
    }
}
