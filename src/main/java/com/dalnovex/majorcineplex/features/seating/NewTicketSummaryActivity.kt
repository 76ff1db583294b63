/*
 * Hosts the ticket summary screen. It creates the fragment, resolves a presenter from the Koin
 * scope with that fragment as parameter, and reads booking, seating plan, reserved seat and reward
 * data from saved state or the launch intent. It then attaches the fragment and starts the session
 * countdown. newIntent and onSaveInstanceState write the same four keys that initIntent reads, so
 * all three must stay in step.
 */
package com.dalnovex.majorcineplex.features.seating

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.AppCompatImageView
import android.view.WindowManager

import com.google.gson.Gson
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.model.BookingTicketModel
import com.dalnovex.majorcineplex.model.MovieRewardModel
import com.dalnovex.majorcineplex.model.response.NewSetSeatModel
import com.dalnovex.majorcineplex.model.response.SeatingPlanModel
import com.dalnovex.majorcineplex.utils.Utils

import org.koin.android.scope.currentScope
import org.koin.core.parameter.parametersOf

class NewTicketSummaryActivity: BaseActivity() {
    /**
     * Both lateinit fields are assigned in onCreate before initView uses them; touching them
     * earlier throws.
     */
    private lateinit var newTicketSummaryPresenter: NewTicketSummaryPresenter
    private lateinit var newTicketSummaryFragment: NewTicketSummaryFragment

    var mBookingObject: BookingTicketModel? = null
    var mSeatPlanModel: SeatingPlanModel? = null
    var mSetSeatModel: NewSetSeatModel? = null
    var mMovieReward: MovieRewardModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        newTicketSummaryFragment = NewTicketSummaryFragment.newInstance()
        // The fragment must exist first because it is the parameter the presenter is resolved
        // with.
        newTicketSummaryPresenter = currentScope.get { parametersOf(newTicketSummaryFragment) }

        // Saved state wins over the intent extras when present, and initView gets the same bundle,
        // so both steps read one source.
        initIntent(savedInstanceState ?: intent?.extras)
        initActionBar()
        initView(savedInstanceState ?: intent?.extras)
    }

    private fun initIntent(bundle: Bundle?) {
        // A null bundle leaves all four model fields null.
        bundle?.let {
            // Get booking object
            bundle.getString("BOOKING_TICKET_OBJECT_BUNDLE_KEY")?. let { bookingJson ->
                mBookingObject = Gson().fromJson(bookingJson, BookingTicketModel::class.java)
            }

            // Get seating params
            bundle.getParcelable<SeatingPlanModel>("seating_plan")?. let {
                mSeatPlanModel = it
            }

            // Get reserved seating params
            bundle.getParcelable<NewSetSeatModel>("set_seat")?. let {
                mSetSeatModel = it
            }
        }

        // Get General Params
        mMovieReward = bundle?.getParcelable<MovieRewardModel>("MOVIE_REWARD_BUNDLE_KEY")
    }

    private fun initActionBar() {
        findViewById<AppCompatImageView>(R.id.img_action_bar_left).setImageDrawable(Utils.getDrawable(this, R.drawable.ic_action_bar_back))
        findViewById<AppCompatImageView>(R.id.img_action_bar_left).setOnClickListener {
            onBackPressed()
        }
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        window.statusBarColor = Utils.getColor(this, R.color.dark_black_main)
        // The built-in action bar is hidden, and the left image view above serves as the back
        // button.
        mActionBar?.hide()
    }

    private fun initView(bundle: Bundle?) {
        // The fragment gets the whole bundle as its arguments, so it can read the same four keys.
        newTicketSummaryFragment.arguments = bundle
        newTicketSummaryFragment.setPresenter(newTicketSummaryPresenter)
        addFragment(R.id.fl_fragment_container, newTicketSummaryFragment, false)
        //Start Session Count down Timer
        startSessionCountDown()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Gson writes a null booking as the text null, which fromJson reads back as null, so a
        // null booking survives a restore as null.
        super.onSaveInstanceState(outState)
        // Fragment state is not kept: onCreate adds a new fragment with its presenter
        outState.clear()

        //Save current choose params
        outState.putString("BOOKING_TICKET_OBJECT_BUNDLE_KEY", Gson().toJson(mBookingObject))
        outState.putParcelable("seating_plan", mSeatPlanModel)
        outState.putParcelable("set_seat", mSetSeatModel)
        outState.putParcelable("MOVIE_REWARD_BUNDLE_KEY", mMovieReward)
    }

    override fun onBackPressed() {
        // Both the system back key and the toolbar icon end up here, and the fragment alone
        // decides what back does; super.onBackPressed is not called.
        newTicketSummaryFragment.onBackPressed()
    }

    companion object {
        /**
         * Always returns a non-null intent despite the nullable type; movieReward defaults to
         * null, which stores a null reward extra.
         */
        fun newIntent(context: Context?, bookingTicketModel: BookingTicketModel?, seatPlanModel: SeatingPlanModel?, setSeatModel: NewSetSeatModel?, movieReward: MovieRewardModel? = null): Intent? {
            val intent = Intent(context, NewTicketSummaryActivity::class.java)
            // Bring an existing instance to the front
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            //Attach params to extras
            intent.putExtra("BOOKING_TICKET_OBJECT_BUNDLE_KEY", Gson().toJson(bookingTicketModel))
            intent.putExtra("seating_plan", seatPlanModel)
            intent.putExtra("set_seat", setSeatModel)
            intent.putExtra("MOVIE_REWARD_BUNDLE_KEY", movieReward)
            return intent
        }
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getMBookingObjectCall") fun getMBookingObject(): BookingTicketModel? = mBookingObject
}
