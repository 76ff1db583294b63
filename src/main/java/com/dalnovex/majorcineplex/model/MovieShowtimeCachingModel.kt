/*
 * Caches per-movie showtime data in Realm, one row per movie id, holding the movie details,
 * today's recommended cinemas and nearby cinemas. The public reload methods create a
 * MoviesService, then send a favorite-cinema request whose body lists recommended cinema ids. When
 * everything is being reloaded, a location-based nearby request follows it. Each response whose
 * movie id matches is written into the row found by queryFirst, or into this instance when no row
 * exists. The update methods store responses fetched elsewhere the same way but drop any whose
 * date is not today. Recommended ids come from stored preferences, Constant.DEFAULT_CINEMA (filled
 * by loadDefaultCinema) and the member's favorites.
 */
package com.dalnovex.majorcineplex.model

import com.google.gson.annotations.Expose
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.helpers.GPSTracker
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.model.request.MovieShowtimeFavoriteRequest
import com.dalnovex.majorcineplex.model.request.MovieShowtimeNearestRequest
import com.dalnovex.majorcineplex.model.request.MovieShowtimeRequest
import com.dalnovex.majorcineplex.model.response.MovieDetailsModel
import com.dalnovex.majorcineplex.model.response.MovieDetailsResponse
import com.dalnovex.majorcineplex.model.response.MovieShowtimeDefaultResponse
import com.dalnovex.majorcineplex.model.response.MovieShowtimeFavoriteResponse
import com.dalnovex.majorcineplex.model.response.MovieShowtimeNearbyResponse
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.MoviesService
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.PermissionUtils
import com.dalnovex.majorcineplex.utils.SharedPreferenceHelper
import com.dalnovex.majorcineplex.utils.extensions.showTimeRequestFormat
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save
import io.reactivex.functions.Consumer
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import java.util.Calendar

open class MovieShowtimeCachingModel : RealmObject() {

    /**
     * Not persisted; the private request methods read it with a safe call, so a public reload
     * method must set it first, or no API call is built.
     */
    @Ignore
    var mMoviesService: MoviesService? = null

    /**
     * Primary key, so the cache holds at most one row per movie, and each queryFirst lookup below
     * finds that row.
     */
    @PrimaryKey
    @Expose
    var movieId: String? = null

    @Expose
    var showDate: String? = null

    @Expose
    var movieDetail: MovieDetailsModel? = null

    /**
     * Replaced wholesale by the nearby response rather than merged, so cinemas missing from the
     * latest response drop out.
     */
    @Expose
    var nearbyCinemasList: RealmList<CinemaModel>? = null

    /**
     * Replaced wholesale by the favorite-cinema response, just like nearbyCinemasList.
     */
    @Expose
    var recommendCinemasList: RealmList<CinemaModel>? = null

    fun reloadShowtimeAllCinema(activity: BaseActivity?) {
        // Ids are collected before deleteAll, because after it queryAll would return nothing to
        // reload. Blank or null ids are skipped.
        val ids: ArrayList<String> = ArrayList()

        // Remember the cached movie ids, clear the cache, then reload each of them
        queryAll()?.map { showtimeCaching ->
            showtimeCaching.movieId?.let { movieId ->
                if (movieId.isNotEmpty()) {
                    ids.add(movieId)
                }
            }

        }
        // The cache is cleared even when activity is null, and in that case the loop below reloads
        // nothing.
        deleteAll()
        ids.map {
            activity?.let { activity -> reloadShowtimeAllCinema(activity, it) }
        }
    }

    /**
     * Starts the full chain: the favorite-cinema request, then the nearby request (isAutoLoadAll
     * is true).
     */
    fun reloadShowtimeAllCinema(activity: BaseActivity?, movieId: String) {
        mMoviesService = ServiceFactory.makeService<MoviesService>(MoviesService::class.java, activity)
        requestRecommendAndFavoriteCinema(activity, movieId, true)
    }

    /**
     * Refreshes only the recommended list; passing false keeps the nearby request from being
     * chained.
     */
    fun reloadRecommendAndFavoriteCinema(activity: BaseActivity?, movieId: String) {
        mMoviesService = ServiceFactory.makeService<MoviesService>(MoviesService::class.java, activity)
        requestRecommendAndFavoriteCinema(activity, movieId, false)
    }

    fun reloadNearbyCinema(activity: BaseActivity?, movieId: String) {
        mMoviesService = ServiceFactory.makeService<MoviesService>(MoviesService::class.java, activity)
        requestNearbyCinema(activity, movieId)
    }

    /**
     * A missing movieModel leaves the cache untouched. Otherwise the existing row, or this
     * instance when there is none, gets the details and is saved.
     */
    fun updateMovieDetail(movieId: String, movieDetail: MovieDetailsResponse) {
        if (movieId.isNotEmpty() && movieDetail.movieModel != null) {

            val showtimeCaching: MovieShowtimeCachingModel = queryFirst {
                equalTo("movieId", movieId)
            } ?: this
            showtimeCaching.movieId = movieId
            showtimeCaching.movieDetail = movieDetail.movieModel
            showtimeCaching.save()
        }
    }

    fun updateRecommendAndFavorite(movieId: String, response: MovieShowtimeFavoriteResponse) {
        // Saves only when the response is for this movie and its showDate equals today formatted
        // by showTimeRequestFormat. For example, a response dated yesterday is ignored and the
        // older row stays.
        if (response.movieShowTime?.movieId == movieId && response.movieShowTime?.showDate == Calendar.getInstance().time.showTimeRequestFormat()) {
            val showtimeCaching: MovieShowtimeCachingModel = queryFirst {
                equalTo("movieId", movieId)
            } ?: this
            showtimeCaching.movieId = response.movieShowTime?.movieId
            showtimeCaching.showDate = response.movieShowTime?.showDate
            // A fresh list is set before addAll so the old entries are replaced, not appended to.
            // A null cinemasList leaves it empty.
            showtimeCaching.recommendCinemasList = RealmList()
            showtimeCaching.recommendCinemasList?.addAll(response.movieShowTime?.cinemasList ?: RealmList())
            showtimeCaching.save()
        }
    }

    fun updateNearby(movieId: String, response: MovieShowtimeNearbyResponse) {
        // Same movie-id and today-only check as updateRecommendAndFavorite, applied to the nearby
        // list.
        if (response.movieShowTime?.movieId == movieId && response.movieShowTime?.showDate == Calendar.getInstance().time.showTimeRequestFormat()) {
            val showtimeCaching: MovieShowtimeCachingModel = queryFirst {
                equalTo("movieId", movieId)
            } ?: this
            showtimeCaching.movieId = response.movieShowTime?.movieId
            showtimeCaching.showDate = response.movieShowTime?.showDate
            showtimeCaching.nearbyCinemasList = RealmList()
            showtimeCaching.nearbyCinemasList?.addAll(response.movieShowTime?.cinemasList ?: RealmList())
            showtimeCaching.save()
        }
    }

    private fun requestRecommendAndFavoriteCinema(activity: BaseActivity?, movieId: String, isAutoLoadAll: Boolean) {
        val recommendCinema = getRecommendCinema(activity)
        // With no recommended ids, no favorite request is sent. When auto-loading, control goes
        // straight to the nearby request at the else branch.
        if (recommendCinema.isNotEmpty()) {

            // The row is looked up before the request is sent, and the callback writes into that
            // captured object.
            val showtimeCaching: MovieShowtimeCachingModel = queryFirst {
                equalTo("movieId", movieId)
            } ?: this

            val showtimeViewRequest = RequestHelper.getRequestBodyInRaw(MovieShowtimeFavoriteRequest(movieId, Calendar.getInstance().time.showTimeRequestFormat()
                    ?: "", false, recommendCinema))

            val apiSingle = mMoviesService?.getMovieShowtimeFavorite(showtimeViewRequest)

            RestHelper.makeRequest<MovieShowtimeFavoriteResponse>(
                    activity,
                    apiSingle,
                    false,
                    Consumer {
                        // The movie-id check guards against a response for another movie
                        // overwriting this row. Unlike updateRecommendAndFavorite, this callback
                        // does not check the date.
                        if (it.movieShowTime?.movieId == movieId) {
                            showtimeCaching.movieId = it.movieShowTime?.movieId
                            showtimeCaching.showDate = it.movieShowTime?.showDate
                            showtimeCaching.recommendCinemasList = RealmList()
                            showtimeCaching.recommendCinemasList?.addAll(it.movieShowTime?.cinemasList ?: RealmList())
                            showtimeCaching.save()
                        }
                        // Both callbacks passed to makeRequest continue with the nearby request
                        // when auto-loading, so the chain goes on whichever of them runs.
                        if (isAutoLoadAll) {
                            requestNearbyCinema(activity, movieId)
                        }
                    },
                    Consumer {
                        if (isAutoLoadAll) {
                            requestNearbyCinema(activity, movieId)
                        }
                    },
                    null,
                    false,
                    null)

        } else if (isAutoLoadAll) {
            requestNearbyCinema(activity, movieId)
        }
    }

    private fun requestNearbyCinema(activity: BaseActivity?, movieId: String) {
        // Without location permission, nothing happens and no callback runs.
        if (PermissionUtils.isLocationPermissionGranted(activity)) {
            val showtimeCaching: MovieShowtimeCachingModel = queryFirst {
                equalTo("movieId", movieId)
            } ?: this
            var lat: String = ""
            var long: String = ""
            val tracker = GPSTracker(activity)
            var getLocation = tracker.getLocation()
            // Coordinates are used only when GPS is enabled and getLocation returned a location.
            // Otherwise lat and long stay empty and the request below is skipped.
            if (tracker.isGPSEnabled()) {
                lat = getLocation?.latitude?.toString() ?: ""
                long = getLocation?.longitude?.toString() ?: ""

            }

            if (lat.isNotEmpty() && long.isNotEmpty()) {
                val showtimeViewRequest =
                        RequestHelper.getRequestBodyInRaw(MovieShowtimeNearestRequest(movieId, Calendar.getInstance().time.showTimeRequestFormat()
                                ?: "", false, lat, long))

                val apiSingle = mMoviesService?.getMovieShowtimeNearby(showtimeViewRequest)

                RestHelper.makeRequest<MovieShowtimeNearbyResponse>(
                        activity,
                        apiSingle,
                        true,
                        Consumer {
                            // Writes the nearby list into the captured row only when the
                            // response's movie id matches. No date check is made.
                            if (it.movieShowTime?.movieId == movieId) {
                                showtimeCaching.movieId = it.movieShowTime?.movieId
                                showtimeCaching.showDate = it.movieShowTime?.showDate
                                showtimeCaching.nearbyCinemasList = RealmList()
                                showtimeCaching.nearbyCinemasList?.addAll(it.movieShowTime?.cinemasList ?: RealmList())
                                showtimeCaching.save()
                            }
                        },
                        null,
                        null,
                        false,
                        null)
            }
        }
    }

    fun loadDefaultCinema(activity: BaseActivity?) {
        mMoviesService = ServiceFactory.makeService<MoviesService>(MoviesService::class.java, activity)
        val mDefaultCinema: ArrayList<CinemaModel> = ArrayList<CinemaModel>()
        // The request holds two empty fields, not a movie and date. The response fills the
        // app-wide default cinema list.
        val movieShowtimeRequest = RequestHelper.getRequestBodyInRaw(MovieShowtimeRequest("", ""))
        RestHelper.makeRequest<MovieShowtimeDefaultResponse>(
                activity,
                mMoviesService?.getMovieShowtimeDefault(movieShowtimeRequest),
                true,
                Consumer {
                    // The default list is replaced only on a successful response, and null entries
                    // are dropped first. On failure, the previous Constant.DEFAULT_CINEMA stays.
                    if (it.isSuccess(activity)) {
                        it.movieShowTime?.cinemasList?.map {
                            if (it != null) {
                                mDefaultCinema.add(it)
                            }
                        }
                        // getRecommendCinema reads this list, so the default cinemas show up in
                        // recommendations only after this callback has run.
                        Constant.DEFAULT_CINEMA = mDefaultCinema
                    }
                },
                null,
                null,
                false,
                null)
    }

    /**
     * Builds an ordered list of unique ids: the last visited cinema, then the most clicked one if
     * it differs, then the default cinemas, then the favorites, skipping any id already present.
     * For example, last "A", most clicked "A", defaults [A, B] and favorites [B, C] give [A, B,
     * C].
     */
    fun getRecommendCinema(activity: BaseActivity?): ArrayList<String> {
        val history_last_cenema: String = SharedPreferenceHelper.getInstance(activity!!.baseContext)!!.historyLastCenema
        val countMostClickCinema: String = SharedPreferenceHelper.getInstance(activity!!.baseContext)!!.countMostClickCinema
        val favoriteCinema = getFavoriteCinema(activity)
        val listRecommendId = ArrayList<String>()
        if (history_last_cenema.isNotEmpty()) {
            listRecommendId.add(history_last_cenema)
        }
        // The most-clicked id is compared only with the last-visited id here. Later additions are
        // checked against the whole list with contains.
        if (countMostClickCinema.isNotEmpty() && countMostClickCinema != history_last_cenema) {
            listRecommendId.add((countMostClickCinema))
        }
        Constant.DEFAULT_CINEMA?.let {
            if (it != null && !it.isEmpty()) {
                for (item in it) {
                    // Default cinemas with a null or blank id are left out.
                    if (item.id != null && item.id!!.isNotEmpty()  && !listRecommendId.contains(item.id)) {
                        listRecommendId.add(item.id!!)
                    }
                }
            }
        }

        if (favoriteCinema != null && !favoriteCinema.isEmpty()) {
            for (favorite in favoriteCinema)
                if (!listRecommendId.contains(favorite)) {
                    listRecommendId.add(favorite)
                }
        }

        return listRecommendId
    }

    /**
     * Returns the profile's list only for a logged-in member whose profile has a non-empty
     * favorites list. In every other case, including a null activity, it returns a new empty
     * RealmList.
     */
    fun getFavoriteCinema(activity: BaseActivity?): RealmList<String>? {
        val favoriteCinema = RealmList<String>()
        if (activity != null) {
            if (activity.mIsLoggedIn && activity.mUserManager.mMemberProfile != null && activity.mUserManager.mMemberProfile!!.favoriteCinemaIdsList != null && !activity.mUserManager.mMemberProfile!!.favoriteCinemaIdsList!!.isEmpty()) {
                return activity.mUserManager.mMemberProfile?.favoriteCinemaIdsList
            }
        }
        return favoriteCinema
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getMovieDetailCall") fun getMovieDetail(): MovieDetailsModel? = movieDetail
    @JvmName("setMovieIdCall") fun setMovieId(value: String?) { movieId = value }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getMovieIdCall") fun getMovieId(): String? = movieId
}
