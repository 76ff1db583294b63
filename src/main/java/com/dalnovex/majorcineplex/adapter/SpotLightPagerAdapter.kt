/*
 * Builds each page of a horizontally swiped spotlight carousel from a SpotLightModel: the page
 * shows the movie image, its texts and colours, plus a horizontal row of showtimes for one cinema.
 * instantiateItem inflates a page, looks up its views into the shared lateinit fields, fills them,
 * then calls loadCinemaShowtimeList, which reads those same fields. Because every page overwrites
 * the fields, they always point at the most recently inflated page. Tapping a page opens movie
 * details. Tapping a showtime slot opens the seat plan for that cinema and showtime.
 */
package com.dalnovex.majorcineplex.adapter

import android.content.Context
import android.graphics.Color
import android.support.v4.view.PagerAdapter
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.features.movie.details.refactor.NewMovieDetailsActivity
import com.dalnovex.majorcineplex.features.seating.SeatPlanActivity
import com.dalnovex.majorcineplex.listener.CinemaMovieScheduleListener
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.model.ScreenShowtimeModel
import com.dalnovex.majorcineplex.model.ShowtimeModel
import com.dalnovex.majorcineplex.model.expandable.MovieShowtimeType
import com.dalnovex.majorcineplex.model.response.SpotLightModel
import com.dalnovex.majorcineplex.model.user.UserManager
import com.dalnovex.majorcineplex.utils.Constant

/**
 * The items list may be null, which yields an empty pager. mUserManager is only forwarded to the
 * seat plan screen.
 */
class SpotLightPagerAdapter(private val context: Context
                            , private val items: ArrayList<SpotLightModel>?
                            , private val mUserManager: UserManager?) : PagerAdapter() {

    /**
     * These view fields are reassigned on every instantiateItem call. They are only valid between
     * the lookups there and the end of loadCinemaShowtimeList, which must run in that same call.
     */
    private lateinit var  rclvCinemaShowTime: RecyclerView
    private lateinit var  mImgThumbnail: AppCompatImageView
    private lateinit var  mImgBackground: AppCompatImageView
    private lateinit var  tvCinemaName: AppCompatTextView
    private lateinit var  tvSpotLightTitle: AppCompatTextView
    private lateinit var  tvMovieName: AppCompatTextView
    private lateinit var  tvMovieGenre: AppCompatTextView
    private lateinit var  tvRating: AppCompatTextView
    private lateinit var llBottomView: LinearLayout

    /**
     * This holds the showtime adapter of the last page that had showtimes. Each page's
     * RecyclerView keeps its own reference to it.
     */
    private lateinit var mMovieShowtimeAdapter: ScreenShowtimeAdapter

    /**
     * instantiateItem returns the inflated layout itself as the page key, so identity comparison
     * is enough.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun getCount(): Int {
        // A null list counts as zero pages.
        return items?.size ?: 0
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {

        val inflater = LayoutInflater.from(context)
        // The layout is inflated with attachToRoot false and only added to the collection at the
        // end. This lets every view be filled before the pager shows the page.
        val layout = inflater.inflate(R.layout.fragment_spotlight, collection, false) as ViewGroup

        rclvCinemaShowTime = layout.findViewById(R.id.recycler_view_show_time_spotlight)
        mImgThumbnail = layout.findViewById(R.id.img_movie_thumbnail)
        mImgBackground = layout.findViewById(R.id.img_movie_background)
        tvSpotLightTitle = layout.findViewById(R.id.tv_spotlight)
        tvCinemaName = layout.findViewById(R.id.tv_cinema_name)
        tvMovieName = layout.findViewById(R.id.tv_movie_name)
        tvMovieGenre = layout.findViewById(R.id.tv_movie_genre)
        tvRating = layout.findViewById(R.id.tv_rating)
        llBottomView = layout.findViewById(R.id.ll_bottom_spotlight)

        val item = items?.get(position)
        // The thumbnail and the background share one option set: centre crop first, then corners
        // rounded by the _3sdp dimension. The default icon is used while loading and on failure.
        val requestOptions = RequestOptions().transforms(CenterCrop(),
                RoundedCorners(layout.context.resources.getDimensionPixelOffset(R.dimen._3sdp)))
                .placeholder(R.drawable.icon_major_default)
                .error(R.drawable.icon_major_default)
        Glide.with(context)
                .load(item?.mImageUrl)
                .apply(requestOptions)
                .into(mImgThumbnail)

        Glide.with(context)
                .load(item?.mImageUrl)
                .apply(requestOptions)
                .into(mImgBackground)

        // Nested scrolling is turned off so the horizontal showtime list does not take scroll
        // events meant for its parent.
        rclvCinemaShowTime.isNestedScrollingEnabled = false
        rclvCinemaShowTime.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        tvCinemaName.text =  item?.mCinemaName
        // The colour is applied only when the string is non-blank. Color.parseColor throws
        // IllegalArgumentException for text it cannot parse, for example "#12" or "red1".
        item?.mBackgroundColor?.let {
            if(it.isNotBlank()) {
                tvSpotLightTitle.setTextColor(Color.parseColor(item.mBackgroundColor))
                llBottomView.setBackgroundColor(Color.parseColor(item.mBackgroundColor))
            }
        }

        tvMovieName.text =  item?.mMovieName
        tvMovieGenre.text =  item?.mMovieGenre
        tvRating.text =  item?.mMovieRating
        // The whole page is clickable. mMovieId is passed as is and may be null.
        layout.setOnClickListener {
            context.startActivity( NewMovieDetailsActivity.createIntent(context, item?.mMovieId))
        }

        loadCinemaShowtimeList(item)
        collection.addView(layout)
        return layout
    }

    /**
     * This removes the same view that instantiateItem added and returned as the key.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Every page gets an empty title.
        return ""
    }

    private fun loadCinemaShowtimeList(item: SpotLightModel?) {
        // Old child views are cleared before the early returns. A page with no item or no
        // showtimes therefore shows no showtime rows.
        rclvCinemaShowTime.removeAllViews()

        item ?: return
        // A null or empty showtime list is treated the same way: no adapter is set.
        if((item.mShowtimeList?.size ?: 0) <= 0){
            return
        }

        // Both models are derived from the same spotlight item. The adapter shows that item's
        // showtimes under a single cinema.
        val mCinemaModel = CinemaModel().initDataWithSpotLightModel(item)
        val mScreenShowTimeModel = ScreenShowtimeModel().initWithSpotLightModel(item)

        mMovieShowtimeAdapter = ScreenShowtimeAdapter(
                rootView        = false,
                cinemaBranded   = true,
                cinemaModel     = mCinemaModel,
                screenShowtime  = mScreenShowTimeModel,
                showtimeList    = item.mShowtimeList,
                onClickCinemaMovieScheduleItem = object :
                        CinemaMovieScheduleListener.OnClickCinemaMovieScheduleItem {
                    override fun onClickedAvatar(position: Int) {
                        //No thing
                    }

                    // The item here is captured from the page being built. Each page's slots
                    // therefore open the seat plan for that page's movie.
                    override fun onClickedShowtimeSlot(showTimePosition: Int, screenShowtime: ScreenShowtimeModel?, cinemaModel: CinemaModel?, showtimeSessionType: String, sectionTopic: String?) {
                        //go to seat plan
                        if (item.mMovieId == null){
                            return
                        }
                        if (cinemaModel == null || cinemaModel.id == null) {
                            return
                        }
                        // The cinema name is stored globally before the seat plan starts, so it is
                        // already set when that screen opens. A null name is stored as an empty
                        // string.
                        Constant.cinemaName = cinemaModel.name ?: ""
                        var movieId: String? = item.mMovieId
                        var cinemaId: String? = cinemaModel.id
                        var operatorCode: String? = cinemaModel.operatorCode
                        // The chosen ShowtimeModel is picked by the tapped slot index from the
                        // screen showtime's own list.
                        var showTime: ShowtimeModel? = screenShowtime?.showtimesList?.get(showTimePosition)

                        context.startActivity(
                                SeatPlanActivity.newIntent(context,
                                        movieId, cinemaId, operatorCode,
                                        screenShowtime__ = screenShowtime,
                                        findShowTimeModel_ = showTime,
                                        showTimeSessionType = showtimeSessionType,
                                        showTimeBundleValue = sectionTopic,
                                        userManager =mUserManager,
                                        cinemaModel = cinemaModel))
                    }
                },
                showTimeBundleValue = MovieShowtimeType.MAJORLIVE.toString().toLowerCase(),
                cinemaName = "")
        // The adapter is attached after all of its inputs are built.
        rclvCinemaShowTime.adapter = mMovieShowtimeAdapter
    }
}
