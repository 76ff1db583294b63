/*
 * Shows one movie category: its id comes from the fragment arguments, the matching
 * CategoryMovieModel is read from Realm, and the first header, the first content and a horizontal
 * list of that category's movies are bound to the layout. onActivityCreated runs the setup in a
 * fixed order: initViews configures the WebView, loadCategoryInfo sets mCategoryModel, and only
 * then does initRelatedMoviesList filter movies by that model's id. The WebView follows the
 * fragment's pause and resume, and onDestroy tears it down through onClearWebView. A fast-buy tap
 * on a movie opens FastBuyActivity for that movie.
 */
package com.dalnovex.majorcineplex.tabbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.VideoView

import com.bumptech.glide.Glide
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.HomeMovieAdapter
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.features.movie.fastbuy.FastBuyActivity
import com.dalnovex.majorcineplex.helpers.ItemDecorationHelpers
import com.dalnovex.majorcineplex.listener.MovieListener
import com.dalnovex.majorcineplex.model.CategoryMovieModel
import com.dalnovex.majorcineplex.model.GalleryItemType
import com.dalnovex.majorcineplex.model.RealMovieModel
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.MajorTrackingService
import com.dalnovex.majorcineplex.utils.DeviceUtils
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.utils.asynctask.CreateThumbnailsTask
import com.dalnovex.majorcineplex.utils.extensions.initWith
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.queryFirst

import io.reactivex.functions.Consumer

class TabMoviesCategoryFragment : BaseFragment() {

    /**
     * Stays null when there are no arguments or no Realm match; the header frame and content views
     * are then hidden, and the movie filter compares against a null id.
     */
    private var mCategoryModel: CategoryMovieModel? = null
    private var onResume: Boolean = false
    /**
     * Assigned in initViews and again in loadCategoryInfo; onClearWebView sets it to null, so
     * every later use goes through a safe call.
     */
    private var web: WebView? = null

    /**
     * Lazy, so the service is built on first access, which happens when the movie adapter is
     * created.
     */
    private val mMajorTrackingService: MajorTrackingService? by lazy { ServiceFactory.makeService(MajorTrackingService::class.java, activity) }

    /**
     * The order matters: initRelatedMoviesList reads mCategoryModel, which loadCategoryInfo sets.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)

        initViews()

        loadCategoryInfo()

        initRelatedMoviesList()

    }

    override fun onStop() {

        super.onStop()

        // Stops the header video once the fragment is no longer visible.
        view!!.findViewById<VideoView>(R.id.video_view)?.stopPlayback()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initViews() {

        // Tapping the play icon starts the header video and hides the thumbnail overlay.
        view!!.findViewById<RelativeLayout>(R.id.rl_video_play_icon_wrapper)?.setOnClickListener { startVideo() }

        web = view?.findViewById<WebView>(R.id.web)

        web?.setBackgroundColor(Color.TRANSPARENT);

        // Wide viewport with overview mode fits the loaded HTML to the view width, and JavaScript
        // is enabled for that HTML.
        web?.settings?.apply {

            useWideViewPort = true

            loadWithOverviewMode = true

            javaScriptEnabled = true
        }

    }

    private fun initRelatedMoviesList() {

        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(activity).apply {

            if (isAdded && activity != null)
                Utils.dpToPixels(resources.getDimensionPixelSize(R.dimen._1sdp), activity!!)

            orientation = LinearLayoutManager.HORIZONTAL
        }

        // The 60 px left padding pairs with the 60 px right decoration added below.
        view!!.findViewById<RecyclerView>(R.id.rclv_tab_movie_category_trailer_thumbnails)?.setPadding(60, 0, 0, 0)

        // Turning off nested scrolling keeps this horizontal list from joining the parent's
        // scrolling.
        view!!.findViewById<RecyclerView>(R.id.rclv_tab_movie_category_trailer_thumbnails)?.isNestedScrollingEnabled = false

        view!!.findViewById<RecyclerView>(R.id.rclv_tab_movie_category_trailer_thumbnails)?.layoutManager = layoutManager

        view!!.findViewById<RecyclerView>(R.id.rclv_tab_movie_category_trailer_thumbnails)?.addItemDecoration(
                ItemDecorationHelpers.ItemDecoratorRight(60)
        )

        // Reads every RealMovieModel from Realm and keeps those whose category id list holds this
        // category's id; a null id list counts as no match.
        var moviesList = RealMovieModel().queryAll().filter { it.categoryIdsList?.contains(mCategoryModel?.id) ?: false }

        // With fewer than four movies, for example three, the list shrinks to its content width;
        // the params are assigned back so that the new width is laid out.
        if (moviesList.size < 4) {

            view!!.findViewById<RecyclerView>(R.id.rclv_tab_movie_category_trailer_thumbnails)?.layoutParams?.apply {

                width = ViewGroup.LayoutParams.WRAP_CONTENT

            }?.run { view!!.findViewById<RecyclerView>(R.id.rclv_tab_movie_category_trailer_thumbnails)?.layoutParams = this }


        }

        // An empty list hides the RecyclerView instead of showing an empty row.
        if (isAdded && moviesList.isNotEmpty()) {

            val adapter = HomeMovieAdapter(false, true, 1, moviesList as ArrayList<RealMovieModel>, mMajorTrackingService, mActivity?.mUserManager, activity as Context,
                    object : MovieListener.OnClickHomeMovie {

                        // A fast-buy tap opens FastBuyActivity for the tapped movie.
                        override fun onClickedFastBuyMovie(movie: RealMovieModel?, type: Int) {

                            requestMovieShowTime(movie)
                        }

                    })

            view!!.findViewById<RecyclerView>(R.id.rclv_tab_movie_category_trailer_thumbnails)?.removeAllViews()

            view!!.findViewById<RecyclerView>(R.id.rclv_tab_movie_category_trailer_thumbnails)?.adapter = adapter
        } else view!!.findViewById<RecyclerView>(R.id.rclv_tab_movie_category_trailer_thumbnails)?.visibility = View.GONE

    }

    /**
     * The thumbnail frame covers the video, so it is hidden once playback starts.
     */
    private fun startVideo() {

        view!!.findViewById<VideoView>(R.id.video_view)?.start()

        view!!.findViewById<FrameLayout>(R.id.fl_tab_movie_category_trailer_thumbnails)?.visibility = View.GONE
    }

    /**
     * WebView.pauseTimers pauses JavaScript timers for every WebView in the process, not only this
     * one.
     */
    override fun onPause() {

        web?.onPause()

        web?.pauseTimers()

        super.onPause()
    }

    /**
     * Mirrors onPause: timers and the WebView resume after super.onResume.
     */
    override fun onResume() {

        super.onResume()

        onResume = true

        web?.resumeTimers()

        web?.onResume()
    }

    /**
     * Clears history and cache, pauses and destroys the WebView, and then drops the reference so
     * that the lifecycle methods skip it.
     */
    fun onClearWebView() {

        // 1.clear web view history
        web?.clearHistory()

        // 2.clear cache memory
        web?.clearCache(true)

        // 3.remove webview
        web?.onPause()
        web?.removeAllViews()

        web?.pauseTimers()

        web?.destroy()

        web = null

        System.gc()

    }

    /**
     * The WebView is released before the fragment itself is destroyed.
     */
    override fun onDestroy() {

        onClearWebView()

        super.onDestroy()
    }

    private fun loadCategoryInfo() {

        // Without a context nothing is loaded, since Glide below needs one.
        context ?: return

        arguments?.let {

            if (it.containsKey(CATEGORY_MOVIE_ID_BUNDLE_KEY)) {

                // queryFirst returns null when no category has this id.
                mCategoryModel = CategoryMovieModel().queryFirst { equalTo("id", it.getString(CATEGORY_MOVIE_ID_BUNDLE_KEY)) }
            }
        }

        //load header
        if (mCategoryModel?.headersList?.isNotEmpty() == true) {

            // Only the first header is used; an image header hides the play icon and loads into
            // the thumbnail view, and any other type is treated as a video.
            mCategoryModel?.headersList?.first()?.let { header ->

                if (header.type == GalleryItemType.IMAGE.value) {

                    view!!.findViewById<RelativeLayout>(R.id.rl_video_play_icon_wrapper)?.visibility = View.GONE

                    Glide.with(context!!)

                            .load(header.link)

                            .into(view!!.findViewById<AppCompatImageView>(R.id.acimv_tab_movie_category_trailer_thumbnails))
                }

                else {
                    // A thumbnail is created from the video link for the thumbnail image view,
                    // while the VideoView is prepared with the same link.
                    CreateThumbnailsTask(view!!.findViewById<VideoView>(R.id.video_view), view!!.findViewById<AppCompatImageView>(R.id.acimv_tab_movie_category_trailer_thumbnails)).execute(header.link)
                    view!!.findViewById<VideoView>(R.id.video_view)?.initWith(header.link, Consumer {

                        // Playback starts on its own only over Wi-Fi; otherwise the user taps the
                        // play icon.
                        if (DeviceUtils.isConnectedByWifi(context))
                            startVideo()
                    })

                }

            }

        } else view!!.findViewById<FrameLayout>(R.id.fl_tab_movie_category_trailer_thumbnails)?.visibility = View.GONE

        // A first header with an empty link hides the trailer block and the header title; the
        // content section below can still hide the title again.
        if (!mCategoryModel?.headersList.isNullOrEmpty() && mCategoryModel?.headersList?.first()?.link.isNullOrEmpty()) {

            view!!.findViewById<RelativeLayout>(R.id.rl_movie_category_trailer_thumbnails)?.visibility = View.GONE

            view!!.findViewById<AppCompatTextView>(R.id.actv_tab_movie_category_header)?.visibility = View.GONE
        } else {

            view!!.findViewById<RelativeLayout>(R.id.rl_movie_category_trailer_thumbnails)?.visibility = View.VISIBLE

            view!!.findViewById<AppCompatTextView>(R.id.actv_tab_movie_category_header)?.visibility = View.VISIBLE
        }


        //load band content
        if (mCategoryModel?.contentsList?.isNotEmpty() == true) {

            // Only the first content entry is used; its title fills the header text and its HTML
            // fills the WebView.
            val content = mCategoryModel?.contentsList?.first()

            view!!.findViewById<AppCompatTextView>(R.id.actv_tab_movie_category_header)?.text = content!!.title

            web = view?.findViewById<WebView>(R.id.web)

            // Timers are resumed before loading because pauseTimers pauses them process-wide.
            web?.resumeTimers()

            web?.onResume()

            // A null base URL loads the HTML string as UTF-8 text/html.
            web?.loadDataWithBaseURL(null, content?.content, "text/html", "utf-8", null)

            Glide.with(context!!).load(content?.imageUrl).into(view!!.findViewById<AppCompatImageView>(R.id.acimv_tab_movie_category_content))

            // The description view is hidden whether or not content exists.
            view!!.findViewById<AppCompatTextView>(R.id.actv_tab_movie_category_description)?.visibility = View.GONE

        } else {

            // Without content, the WebView, header title, description and content image are all
            // hidden.
            web?.visibility = View.GONE

            view!!.findViewById<AppCompatTextView>(R.id.actv_tab_movie_category_header)?.visibility = View.GONE

            view!!.findViewById<AppCompatTextView>(R.id.actv_tab_movie_category_description)?.visibility = View.GONE

            view!!.findViewById<AppCompatImageView>(R.id.acimv_tab_movie_category_content)?.visibility = View.GONE
        }
    }

    private fun requestMovieShowTime(movieModel: RealMovieModel?) {

        // The movie id may be null when movieModel is null.
        startActivity(FastBuyActivity.getStartIntent(context, movieModel?.id))
    }

    override fun layoutId() = R.layout.fragment_tab_movie_category

    companion object {

        /**
         * newInstance writes this key and loadCategoryInfo reads it.
         */
        private val CATEGORY_MOVIE_ID_BUNDLE_KEY = "CATEGORY_MOVIE_ID_BUNDLE_KEY"

        /**
         * A null id is still stored, so containsKey is true and the Realm query runs with that
         * null id.
         */
        fun newInstance(categoryMovieId: String?): TabMoviesCategoryFragment {

            val args = Bundle().apply { putString(CATEGORY_MOVIE_ID_BUNDLE_KEY, categoryMovieId) }

            return TabMoviesCategoryFragment().apply { arguments = args }
        }
    }

}
