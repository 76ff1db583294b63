/*
 * Shows a cinema's detail screen by hosting CinemaDetailScheduleFragment in a full-screen activity
 * that can be closed with a swipe. Callers build the launch Intent with getStartIntent, whose five
 * extra keys must match the keys onCreate reads back before it passes the values to the fragment.
 * Once the activity is created, its public methods restyle the custom title bar: the title text,
 * the right button's icon, listener and visibility, and a left child image whose presence switches
 * the title between start and centre alignment.
 */
package com.dalnovex.majorcineplex.features.cinema

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageView
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.model.MovieRewardModel
import com.r0adkll.slidr.Slidr
import com.r0adkll.slidr.model.SlidrInterface
import java.util.Calendar

class DetailCinemaActivity : BaseActivity() {
    companion object {

        /**
         * Stores each argument as an extra under a fixed key; a caller may leave out movie, date
         * and reward, and then the movie id is an empty string and the calendar and reward extras
         * are null.
         */
        fun getStartIntent(
            context: Context?, cinemaObject: String, icon: String?, movieId: String = "",
            selectedCalendar: Calendar? = null, movieReward: MovieRewardModel? = null
        ) :Intent {
            var intent = Intent(context, DetailCinemaActivity::class.java)
            intent.putExtra("CINEMA_OBJECT", cinemaObject)
            intent.putExtra("CINEMA_ICON", icon)
            intent.putExtra("MOVIE_ID_BUNDLE_KEY", movieId)
            intent.putExtra("MOVIE_REWARD_BUNDLE_KEY", movieReward)
            intent.putExtra("CALENDAR_SELECTED_BUNDLE_KEY", selectedCalendar)
            return intent
        }
    }

    /**
     * Handle returned by Slidr.attach in onCreate; it is null until then.
     */
    var slidrInterface: SlidrInterface? = null

    override fun layoutId() = R.layout.activity_no_action_bar
    override fun getThemeId() = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so any base-class setup that reads it during onCreate already
        // sees true.
        mShouldHideActionBar = true
        super.onCreate(savedInstanceState)
        slidrInterface = Slidr.attach(this)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Let the layout draw outside the screen bounds on older versions
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
        // Uses the cinema-detail title string when the activity has no intent; when there is an
        // intent, the CINEMA_OBJECT extra replaces it.
        var cinemaObject = this.getString(R.string.cinema_detail)
        var icon: String = ""
        var movieId: String = ""
        var selectedCalendar: Calendar? = null
        var movieReward: MovieRewardModel? = null
        intent?.let {
            cinemaObject = it.getStringExtra("CINEMA_OBJECT")
            // A missing icon becomes an empty string, because icon cannot hold null.
            icon = it.getStringExtra("CINEMA_ICON") ?: ""
            movieId = it.getStringExtra("MOVIE_ID_BUNDLE_KEY")
            // The calendar is sent as a Serializable extra, so it comes back null when the caller
            // passed none.
            selectedCalendar = it.getSerializableExtra("CALENDAR_SELECTED_BUNDLE_KEY") as Calendar?
        }

        findViewById<ConstraintLayout>(R.id.main_container)?.setBackgroundResource(R.drawable.bg_tutorial)

        changeTitle(getString(R.string.cinema_detail))
        findViewById<AppCompatImageView>(R.id.img_action_bar_left)?.setImageDrawable(ContextCompat.getDrawable(this,
            R.drawable.ic_white_arrow_left))
        findViewById<AppCompatImageView>(R.id.img_action_bar_left)?.setOnClickListener {
            onBackPressed()
        }

        // The reward is read as a Parcelable under the key that getStartIntent fills, and it stays
        // null if none was sent.
        intent?.let {
            movieReward = intent.getParcelableExtra("MOVIE_REWARD_BUNDLE_KEY")
        }

        // The fragment receives every value read above and fills the container of the
        // no-action-bar layout.
        addFragment(R.id.fl_fragment_container, CinemaDetailScheduleFragment.newInstance(
            cinemaObject, icon, movieId, selectedCalendar, movieReward), false)
    }

    fun changeTitle(title: String) {
        findViewById<TextView>(R.id.txt_action_bar_title)?.let {
            it.text = title
        }
    }

    /**
     * A null drawable keeps the current icon, but the click listener is replaced in every case.
     */
    fun changeRightEvent(drawable: Drawable?, onClickListener: View.OnClickListener) {
        drawable?.let {
            findViewById<AppCompatImageView>(R.id.img_action_bar_right)?.setImageDrawable(it)
        }
        findViewById<AppCompatImageView>(R.id.img_action_bar_right)?.setOnClickListener(onClickListener)
    }

    /**
     * With an empty URL the image is left as it was, but the title is still aligned to the start.
     */
    fun setShowChildImageLeft(urlIcon: String) {
        if (!urlIcon.isEmpty()) findViewById<AppCompatImageView>(R.id.img_item_child_left)?.let {
            it.visibility = View.VISIBLE
            Glide.with(this).load(urlIcon).into(it)
        }
        findViewById<TextView>(R.id.txt_action_bar_title)?.let {
            it.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        }
    }

    /**
     * Undoes setShowChildImageLeft: GONE takes the image out of the layout, and the title goes
     * back to centred.
     */
    fun setHideChildImageLeft() {
        findViewById<AppCompatImageView>(R.id.img_item_child_left)?.visibility = View.GONE
        findViewById<TextView>(R.id.txt_action_bar_title)?.let {
            it.textAlignment = View.TEXT_ALIGNMENT_CENTER
        }
    }

    /**
     * Hiding uses INVISIBLE, so the button keeps its space and the title bar does not shift.
     */
    fun setShowImageRight(isShow: Boolean) {
        findViewById<AppCompatImageView>(R.id.img_action_bar_right)?.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
    }
}
