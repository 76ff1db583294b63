/*
 * Builds one banner page per movie for a ViewPager, inflating each page on demand and removing it
 * when the pager discards it. A page shows the movie image through Glide, the cinema text, the
 * name, the showing day and the selected show time. The inflated page is itself the key returned
 * from instantiateItem, which is why isViewFromObject compares the view with that object.
 */
package com.dalnovex.majorcineplex.adapter

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.MovieListener
import com.dalnovex.majorcineplex.model.MovieModel

class BannerViewPagerAdapter(private val context: Context, private val items: List<MovieModel>, val listener: MovieListener.OnClickMovieItem) : PagerAdapter() {
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return ""
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        val layout = inflater.inflate(R.layout.item_movie_banner, collection, false) as ViewGroup

        val txtItemMovieAvatar = layout.findViewById(R.id.img_item_movie_avatar) as ImageView
        val textMovieInfo = layout.findViewById(R.id.txt_item_movie_info) as TextView
        val textMovieName = layout.findViewById(R.id.txt_item_movie_name) as TextView
        val textShowingDay = layout.findViewById(R.id.tv_item_movie_showing_day) as TextView
        val textTimeShowing = layout.findViewById(R.id.tv_item_movie_time) as TextView
        val btnBuyNow = layout.findViewById(R.id.tv_buy_now) as TextView

        // The position is captured when the page is built, so the listener receives the index into
        // items.
        btnBuyNow.setOnClickListener { listener.onClickedBuyNow(position) }

        val item = items[position]

        Glide.with(context).load(item.avatar).into(txtItemMovieAvatar)
        // Cinema name, theatre number, the fixed 4DX label and the language are joined, each
        // separated by a comma and a line break.
        textMovieInfo.text = item.cinemaName + ",\n" + item.theatreNumber + ",\n4DX," + item.lang
        textMovieName.text = item.movieName
        textShowingDay.text = item.showingDay

        var timeShowing = ""

        // listTime must not be null here. If several times are selected the last one wins, and if
        // none is selected the text stays empty.
        item.listTime!!.forEach {
            if (it.isSelected) {
                timeShowing = it.hour
            }
        }

        textTimeShowing.text = timeShowing

        collection.addView(layout)
        return layout
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
