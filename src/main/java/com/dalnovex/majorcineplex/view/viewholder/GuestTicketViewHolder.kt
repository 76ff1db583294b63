/*
 * Binds one guest ticket row in a RecyclerView. bindView keeps the item, then looks up the cinema
 * and movie in Realm with queryFirst, falling back to the text carried on the item when no record
 * or name is found. It fills the text views, loads the thumbnail with Glide and wires the ticket
 * layout to this holder. onClick hands the stored item to the listener, so it only works after
 * bindView has run.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.OnClickTicketListener
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.model.GuestTicketItem
import com.dalnovex.majorcineplex.model.RealMovieModel
import com.vicpin.krealmextensions.queryFirst

class GuestTicketViewHolder(
        var view: View,
        var listener: OnClickTicketListener
) : RecyclerView.ViewHolder(view), View.OnClickListener {

    /**
     * Read by onClick; the click listener is attached in bindView only after this is assigned.
     */
    private lateinit var item: GuestTicketItem
    private val ivThumbnail = view.findViewById<AppCompatImageView>(R.id.iv_thumbnail)
    private val llMyTicket = view.findViewById<LinearLayout>(R.id.ll_my_ticket)

    fun bindView(item: GuestTicketItem, position: Int, isLastItem: Boolean): Unit = with(view) {
        this@GuestTicketViewHolder.item = item
        val tvCinemaName = findViewById<AppCompatTextView>(R.id.tv_cinema_name_my_code_ticket)
        val tvMovieName = findViewById<AppCompatTextView>(R.id.tv_item_movie_name)
        val tvTicketCode = findViewById<AppCompatTextView>(R.id.tv_my_ticket_code)
        val tvShowTime = findViewById<AppCompatTextView>(R.id.tv_item_movie_time)
        // An empty or null operatorCode matches on cinema id alone; otherwise the id and
        // operatorCode must both match, so one id under two operators gives two distinct records.
        val cinemaName : CinemaModel?= if (item.operatorCode.isNullOrEmpty()) {
            CinemaModel().queryFirst {
                equalTo("id", item.cinemaId)
            }
        } else {
            CinemaModel().queryFirst {
                equalTo("id", item.cinemaId)
                        .and()
                        .equalTo("operatorCode", item.operatorCode)
            }
        }
        // Fallback order is Realm name, then nameAlt, then the item's own cinemaName; only null
        // moves to the next choice, so an empty name is shown as it is.
        val cinemaNameExtract = cinemaName?.name ?: cinemaName?.nameAlt ?: item.cinemaName
        tvCinemaName.text = "$cinemaNameExtract : ${item.theatre}"

        // The same id query may run twice: once for name and, if that is null, again for nameAlt,
        // before falling back to item.movieName.
        val getName = RealMovieModel().queryFirst {
            equalTo("id", item.movieId)
        }?.name ?: RealMovieModel().queryFirst {
            equalTo("id", item.movieId)
        }?.nameAlt ?: item.movieName
        tvMovieName.text = getName
        tvShowTime.text = item.showTime
        tvTicketCode.text = "#${item.bookingId}"

        // The default icon is shown both while loading and when the image fails or the URL is
        // null.
        val options = RequestOptions().placeholder(R.drawable.icon_major_default)
                .error(R.drawable.icon_major_default)
        // Set again on every bind, replacing the previous listener on a recycled view.
        llMyTicket.setOnClickListener(this@GuestTicketViewHolder)
        Glide.with(context).load(item.imageUrl).apply(options).into(ivThumbnail)
    }

    override fun onClick(v: View?) {
        listener.onClickedItem(item)
    }
}
