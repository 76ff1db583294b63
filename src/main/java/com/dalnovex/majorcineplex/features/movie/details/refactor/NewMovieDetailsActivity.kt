/*
 * Hosts a movie's detail screen. createIntent packs the movie id and the advance-ticket and
 * coming-soon flags into extras, and onCreate reads them back under the same keys and hands them
 * to a MainMovieDetailsFragment placed in the container. The window gets a swipe-to-close gesture
 * and, below API 29, is allowed to draw past the screen limits. startAlphaAnimation is a static
 * helper that fades any view in or out.
 */
package com.dalnovex.majorcineplex.features.movie.details.refactor

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.model.response.MovieDetailsModel
import com.r0adkll.slidr.Slidr

class NewMovieDetailsActivity : com.dalnovex.majorcineplex.base.BaseActivity() {

    private var movieId: String = ""
    /**
     * The property is public, so its JVM getter is already named getMovieModel. The explicit
     * accessor below is renamed on the JVM to avoid that clash.
     */
    var movieModel: MovieDetailsModel? = null
    private var isAdvanceTicket: Boolean = false
    private var isComingSoon: Boolean = false
    private lateinit var mainMovieDetailsFragment: MainMovieDetailsFragment

    companion object {

        private const val PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR = 0.9f
        private const val PERCENTAGE_TO_HIDE_TITLE_DETAILS = 0.15f
        private const val ALPHA_ANIMATIONS_DURATION = 200

        /**
         * Fades from transparent to opaque when visibility is VISIBLE and the reverse for any
         * other value. fillAfter holds the end alpha, and the view's visibility property itself is
         * left unchanged.
         */
        fun startAlphaAnimation(v: View, duration: Long, visibility: Int) {
            val alphaAnimation =
                if (visibility == View.VISIBLE)
                    AlphaAnimation(0f, 1f)
                else
                    AlphaAnimation(1f, 0f)

            alphaAnimation.duration = duration
            alphaAnimation.fillAfter = true
            v.startAnimation(alphaAnimation)
        }

        /**
         * Returns null when context or movieId is null, so callers must handle a missing intent.
         */
        fun createIntent(
            context: Context?,
            movieId: String?,
            shouldShowInfoTab: Boolean = false,
            isAdvanceTicket: Boolean = false,
            isCommingSoon: Boolean = false
        ) = if (context != null && movieId != null) {
            Intent(context, NewMovieDetailsActivity::class.java).apply {
                // If an instance already sits in the task, the activities above it are cleared and
                // that instance receives this intent.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("MOVIE_ID_BUNDLE_KEY", movieId)
                putExtra("MOVIE_ADV_TICKET", isAdvanceTicket)
                putExtra("MOVIE_COMING_SOON", isCommingSoon)

                if (shouldShowInfoTab) {
                    // This extra is put only when true, so a reader using getBoolean with a false
                    // default sees the same result when it is absent.
                    putExtra("SHOW_MOVIE_DETAILS_INFO_TAB_BUNDLE_KEY", true)
                }
            }
        } else null

        /** createIntent as the home list calls it: presale is the advance-ticket flag, comingSoon the coming-soon one. */
        fun createIntent(context: Context?, movieId: String?, presale: Boolean, comingSoon: Boolean) =
            createIntent(context, movieId, false, presale, comingSoon)

        /**
         * createIntent as the coming-soon list calls it: isForCheckLoggedIn is the advance-ticket flag (booking
         * one needs a login), isFirstLaunch the coming-soon one (the movie opens for the first time, unreleased).
         */
        fun createIntent(context: Context?, movieId: String?, isForCheckLoggedIn: Boolean, isFirstLaunch: Boolean,
                         callForm: Unit = Unit) =
            createIntent(context, movieId, false, isForCheckLoggedIn, isFirstLaunch)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mShouldHideActionBar = true
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_movie_details)
        Slidr.attach(this)
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen edges, under the system
        // bars.
        if (Build.VERSION.SDK_INT < 29) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }

        if (intent != null && intent.extras != null) {
            // A missing id becomes an empty string, and missing flags become false.
            movieId = intent.extras?.getString("MOVIE_ID_BUNDLE_KEY") ?: ""
            isAdvanceTicket = intent.extras?.getBoolean("MOVIE_ADV_TICKET", false) ?: false
            isComingSoon = intent.extras?.getBoolean("MOVIE_COMING_SOON", false) ?: false
        }

        // Add the main fragment on the UI thread after a short delay
        if (savedInstanceState == null) Thread(Runnable {
            // This runs only on a fresh start, since on recreation the fragment manager restores
            // the fragment itself. The sleep happens on a background thread so the UI thread is
            // not blocked.
            Thread.sleep(50)
            runOnUiThread {
                // The activity may finish during the 50 ms wait, so nothing is added once it is
                // finishing or destroyed.
                if (isFinishing || isDestroyed) return@runOnUiThread
                // The arguments take coming-soon before advance-ticket, in the reverse of the
                // extras' order.
                mainMovieDetailsFragment = MainMovieDetailsFragment.newInstance(movieId, isComingSoon, isAdvanceTicket)
                addFragment(
                    R.id.fl_movie_detail_fragment_container,
                    mainMovieDetailsFragment, false
                )
            }
        }).start()
    }

    override fun getThemeId(): Int {
        return -1
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getMovieModelCall") fun getMovieModel(): MovieDetailsModel? = movieModel
}
