/*
 * Shows the cinemas tab as an expandable cinema list whose grouping is chosen by a display type.
 * newInstance stores the movie id, reward, calendar and display type in the arguments.
 * onActivityCreated reads them back into the base class and builds the list. Later calls to
 * getCinemasList either open a pushed cinema's detail screen or toggle whether the adapter is
 * rebuilt. Search text changes filter the list, and favorite taps are also reported to the host.
 */
package com.dalnovex.majorcineplex.tabbar

import android.content.Context
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SearchView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseCinemasExpandListFragment
import com.dalnovex.majorcineplex.features.cinema.DetailCinemaActivity
import com.dalnovex.majorcineplex.helpers.GPSTracker
import com.dalnovex.majorcineplex.listener.SearchListener
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.model.MovieRewardModel
import com.dalnovex.majorcineplex.model.expandable.CinemaExpandType
import com.vicpin.krealmextensions.queryFirst
import java.util.Calendar

class TabCinemasChildFragment : BaseCinemasExpandListFragment(),
    SearchView.OnQueryTextListener {

    /**
     * Set only through newInstance, and told after each favorite toggle.
     */
    private var favoriteListener: FavoriteListener? = null
    private var isMovieDetail: Boolean = false
    private var isSelectCinema: Boolean = false
    private var movieReward: MovieRewardModel? = null
    /**
     * Flips on each non-push getCinemasList call, and the adapter is rebuilt only while it is
     * true: the first call builds, the second skips, and the third builds again.
     */
    private var isTab2 = true
    /**
     * Defaults to 1 (brand) and is replaced from the arguments in onActivityCreated.
     */
    private var cinemaTypeDisplay = 1

    companion object {

        /**
         * The listener is cast to both SearchListener.OnCloseSearching and FavoriteListener, so a
         * host that lacks either one throws ClassCastException here.
         */
        fun newInstance(listener: TabCinemasFragment, isSelectCinema: Boolean, movieId: String = "", selectedCalendar: Calendar? = null, cinemaTypeDisplay: Int, movieReward: MovieRewardModel? = null): TabCinemasChildFragment {
            val fragment = TabCinemasChildFragment()
            fragment.setListener(listener as SearchListener.OnCloseSearching)
            fragment.setFavoriteListener(listener as FavoriteListener)
            fragment.isSelectCinema = isSelectCinema
            fragment.isMovieDetail = true

            val bundle = Bundle()
            bundle.putString("MOVIE_ID_BUNDLE_KEY", movieId)
            bundle.putParcelable("MOVIE_REWARD_BUNDLE_KEY", movieReward)
            bundle.putSerializable("CALENDAR_SELECTED_BUNDLE_KEY", selectedCalendar)
            bundle.putInt("cinema_system_type", cinemaTypeDisplay)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setColorChildCinema(R.color.black_30)
        setHilightHarderColor(true)

        mGPSTracker = GPSTracker(context)

        // Bundle.getInt returns 0 for a missing key, which maps to Favorite, so the fallback of 1
        // applies only when arguments is null.
        cinemaTypeDisplay = arguments?.getInt("cinema_system_type") ?: 1
        setMovieId(arguments?.getString("MOVIE_ID_BUNDLE_KEY") ?: "")
        movieReward = arguments?.getParcelable("MOVIE_REWARD_BUNDLE_KEY")
        // A missing or non-Calendar value becomes null through the safe cast.
        setSelectedCalendar(arguments?.getSerializable("CALENDAR_SELECTED_BUNDLE_KEY") as? Calendar)

        // The list must be initialised before getCinemasList builds its adapter.
        initCinemaList()

        view!!.findViewById<LinearLayout?>(R.id.ll_nearest_cinema_container)?.setBackgroundColor(ContextCompat.getColor(context!!, R.color.transparent))
        view!!.findViewById<RecyclerView?>(R.id.rv_nearest_cinema_list)?.setBackgroundColor(ContextCompat.getColor(context!!, R.color.black_26))

        // On this first call isTab2 is true, so the adapter is built and the flag turns false.
        getCinemasList()
    }

    override fun getMovieReward(): MovieRewardModel? = movieReward

    /**
     * Gives an empty filter list when there is no reward.
     */
    override fun getCinemaFilters(): List<String> = movieReward?.cinemas ?: listOf()

    fun getCinemasList(fromPush: Boolean = false, cinemaId: String? = null) {
        // Returns early when the fragment is not attached, because the later steps use its view
        // and activity.
        if (!isAdded) return

        // A push without a cinema id falls through to the normal toggle.
        if(fromPush && cinemaId != null){
            openCinemaDetail(cinemaId)
        }else {
            if (isTab2) {
                setListAdapterByType()
                isTab2 = false
            } else {
                isTab2 = true
            }
        }
    }

    private fun openCinemaDetail(cinemaId: String){
        // The list is rebuilt only if the recycler view is present.
        view?.findViewById<RecyclerView?>(R.id.recycler_view)?.let {
            initCinemaList()
            setListAdapterByType()
        }

        // Looks up the first stored cinema with a matching id, and opens nothing if none is found.
        // The model is passed to the detail screen as Gson JSON along with its icon URL.
        CinemaModel().queryFirst { equalTo("id", cinemaId) }?.apply {
            val cinema = Gson().toJson(this)
            startActivity(DetailCinemaActivity.getStartIntent(mActivity as Context, cinema, iconUrl))
        }
    }

    /**
     * The default uses the field, but an explicit argument does not update the field.
     */
    fun setListAdapterByType(cinemaTypeDisplay: Int = this.cinemaTypeDisplay) {
        // Maps 0 to Favorite, 1 to Brand, 2 to System, 3 to Area and any other value to Brand. The
        // nearest-cinema container is shown for Brand and hidden for System and Area.
        val cinemaExpandType:CinemaExpandType = when (cinemaTypeDisplay) {
            1 -> { //Brand
                view!!.findViewById<LinearLayout?>(R.id.ll_nearest_cinema_container)?.visibility = View.VISIBLE
                CinemaExpandType.BRAND
            }
            0 -> {// Favorite
                // Favorite hands the container to initNearestCinemaView instead of setting its
                // visibility here.
                initNearestCinemaView(view!!.findViewById<LinearLayout?>(R.id.ll_nearest_cinema_container))
                CinemaExpandType.FAVORITE
            }
            2 -> { //System
                view!!.findViewById<LinearLayout?>(R.id.ll_nearest_cinema_container)?.visibility = View.GONE
                CinemaExpandType.SYSTEM
            }
            3->{//Location
                view!!.findViewById<LinearLayout?>(R.id.ll_nearest_cinema_container)?.visibility = View.GONE
                CinemaExpandType.AREA
            }
            else -> {
                view!!.findViewById<LinearLayout?>(R.id.ll_nearest_cinema_container)?.visibility = View.VISIBLE
                CinemaExpandType.BRAND
            }
        }

        super.setListAdapterByType(cinemaExpandType)
    }

    override fun onResume() {
        super.onResume()
        // Restores the action bar title each time the fragment resumes.
        view!!.findViewById<TextView?>(R.id.txt_action_bar_title)?.text = getString(R.string.title_cinemas)
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // A null query throws here; each change re-filters the list.
        searchFilter(newText!!)
        // Returning false leaves the SearchView's default handling in place.
        return false
    }

    override fun onClickedFavorite(cinema: CinemaModel, isFavorite: Boolean) {
        super.onClickedFavorite(cinema, isFavorite)
        favoriteListener?.onClickFavorite()
    }

    fun scrollTop() {
        view!!.findViewById<RecyclerView>(R.id.recycler_view).smoothScrollToPosition(0)
    }

    private fun setFavoriteListener(listener: FavoriteListener?) {
        this.favoriteListener = listener
    }

    override fun layoutId(): Int = R.layout.fragment_tab_cinemas_child

}
