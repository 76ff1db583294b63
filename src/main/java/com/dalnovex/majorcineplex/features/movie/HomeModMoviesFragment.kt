/*
 * Builds the movies home tab: an auto-advancing banner pager with a circle indicator, a horizontal
 * list of history movie avatars, and two clickable views. All data comes from CinemasDataFactory,
 * not from a network call. A Timer ticks every three seconds on a background thread and posts a
 * page change to a main-thread Handler. onDestroyView cancels the timer, which ends the ticks.
 */
package com.dalnovex.majorcineplex.features.movie

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v4.view.ViewPager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.BannerViewPagerAdapter
import com.dalnovex.majorcineplex.adapter.HistoryMovieAvatarAdapter
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.features.cinema.DetailMovieModActivity
import com.dalnovex.majorcineplex.listener.MovieListener
import com.dalnovex.majorcineplex.model.VotingMovieModel
import com.dalnovex.majorcineplex.utils.CinemasDataFactory
import com.dalnovex.majorcineplex.utils.Utils

import java.util.Timer
import java.util.TimerTask

import me.relex.circleindicator.CircleIndicator

class HomeModMoviesFragment : BaseFragment(), MovieListener.OnClickMovieItem, View.OnClickListener {

    /**
     * Index of the next banner page to show. It is post-incremented on each tick and wraps back to
     * 0.
     */
    private var currentPage = 0
    private val lstMovies = CinemasDataFactory.makeMovies()
    /**
     * Kept only so onDestroyView can cancel the timer started by autoSlideBanner.
     */
    private var bannerTimer: Timer? = null

    companion object {
        fun newInstance(): HomeModMoviesFragment {
            val fragment = HomeModMoviesFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_home_imax_movies, container, false)
        return view
    }

    @SuppressLint("NewApi")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The banner adapter receives this fragment, which implements OnClickMovieItem, so banner
        // actions reach onClickedBuyNow.
        view!!.findViewById<ViewPager>(R.id.viewpager).adapter = BannerViewPagerAdapter(activity!!, lstMovies, this)

        view!!.findViewById<TextView>(R.id.tv_contact_us).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.img_this_week_movie).setOnClickListener(this)
        val indicator = view!!.findViewById<CircleIndicator>(R.id.indicator)
        // The pager's adapter must be set before the indicator is bound to it, which the line
        // order above ensures.
        indicator.setViewPager(view!!.findViewById(R.id.viewpager))
        autoSlideBanner()
        initHistoryMovies()
    }

    override fun onDestroyView() {
        // Cancelling before super stops further ticks. A runnable that was already posted is still
        // handled by the null-view check in autoSlideBanner.
        bannerTimer?.cancel()
        bannerTimer = null
        super.onDestroyView()
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The this-week image opens DetailMovieModActivity with MOD_DETAIL_STRING = 1, while
            // onClickedBuyNow sends 0 to the same screen.
            R.id.img_this_week_movie -> startActivity(Intent(activity, DetailMovieModActivity::class.java).putExtra("MOD_DETAIL_STRING", 1))
            R.id.tv_contact_us -> {
                Utils.startBrowser(activity!!, "http://www.google.com")
            }
        }
    }

    /**
     * The position is not used; every banner buy-now opens the same detail screen.
     */
    override fun onClickedBuyNow(position: Int) {
        startActivity(Intent(activity, DetailMovieModActivity::class.java).putExtra("MOD_DETAIL_STRING", 0))
    }

    override fun onClickedModAvatar(movie: VotingMovieModel) {

    }

    private fun initHistoryMovies() {
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        val lstData = CinemasDataFactory.makeHistoryMovies()
        val adapter = HistoryMovieAvatarAdapter(lstData, activity!!)
        view!!.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = layoutManager
        // Keeps up to 20 offscreen item views cached so that scrolling the avatars sideways does
        // not rebind them.
        view!!.findViewById<RecyclerView>(R.id.recycler_view).itemViewCacheSize = 20
        view!!.findViewById<RecyclerView>(R.id.recycler_view).isDrawingCacheEnabled = true
        view!!.findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
    }

    private fun autoSlideBanner() {
        // Created during onActivityCreated on the main thread, so the posted Update runnable runs
        // on the main looper.
        val handler = Handler()
        val Update = Runnable {
            // With 3 movies the pages go 0, 1, 2, then currentPage reaches 3, is reset to 0, and
            // the banner loops.
            if (currentPage == lstMovies.size) {
                currentPage = 0
            }
            // Skips the page change when the view is gone, for example when a tick was posted just
            // before onDestroyView.
            if (view?.findViewById<ViewPager>(R.id.viewpager) != null) {
                view!!.findViewById<ViewPager>(R.id.viewpager).setCurrentItem(currentPage++, true)
            }
        }

        val swipeTimer = Timer()
        bannerTimer = swipeTimer
        // Runs the page switch on the main thread every 3 seconds
        swipeTimer.schedule(object : TimerTask() {
            override fun run() {
                handler.post(Update)
            }
        }, 3000, 3000)
    }
}
