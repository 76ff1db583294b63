/*
 * Hosts the ticket-type step of booking: it takes the booking, seating plan, set-seat result and
 * optional movie reward from the launching intent, or from saved state after recreation, and
 * passes that same bundle to a new NewTicketTypeFragment. The fragment is wired to a
 * NewTicketTypePresenter taken from the Koin scope. The booking model travels as a Gson JSON
 * string and the other three as Parcelables, and newIntent, initIntent and onSaveInstanceState
 * share the same keys. Back navigation does not finish the screen itself; it asks the presenter to
 * cancel the held seats, and the presenter then closes the view.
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

class NewTicketTypeActivity : BaseActivity() {

    /**
     * Filled by initIntent from whichever bundle onCreate picks, and written back by
     * onSaveInstanceState.
     */
    var mBookingObject:BookingTicketModel ?= null
    var mSeatPlanModel: SeatingPlanModel?= null
    var mSetSeatModel: NewSetSeatModel?= null
    var mMovieReward:MovieRewardModel?=null


    companion object {
        /**
         * The booking model is serialised to JSON while the other models go in as Parcelables, so
         * readers must use getString for the booking and getParcelable for the rest.
         * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of this activity in the task
         * to the front instead of stacking a new one.
         */
        fun newIntent(context: Context?, bookingTicketModel: BookingTicketModel?, seatPlanModel: SeatingPlanModel?, setSeatModel:NewSetSeatModel?, movieReward: MovieRewardModel? = null): Intent? {
            val intent = Intent(context, NewTicketTypeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            val gson = Gson()
            val result = gson.toJson(bookingTicketModel)
            intent.putExtra("BOOKING_TICKET_OBJECT_BUNDLE_KEY", result)
            intent.putExtra("seating_plan", seatPlanModel)
            intent.putExtra("set_seat", setSeatModel)
            intent.putExtra("MOVIE_REWARD_BUNDLE_KEY", movieReward)
            return intent
        }
    }

    private lateinit var newTicketTypePresenter: NewTicketTypePresenter
    private lateinit var newTicketTypeFragment: NewTicketTypeFragment


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        newTicketTypeFragment = NewTicketTypeFragment.newInstance()
        val SeatingPageScope = this.currentScope
        // The fragment is passed as the presenter's view, and the presenter's init calls
        // setPresenter on it; initView later sets the same presenter again.
        newTicketTypePresenter = SeatingPageScope.get<NewTicketTypePresenter>(null) {
            parametersOf(newTicketTypeFragment)
        }


        // Saved state wins over intent extras, because it holds the models as they were when the
        // activity was destroyed.
        var intentExtraBundle: Bundle? = null
        if (savedInstanceState != null) {
            intentExtraBundle = savedInstanceState
        } else if (intent != null) {
            intentExtraBundle = intent.extras
        }

        initIntent(intentExtraBundle)
        initActionBar()
        // The fragment receives the same bundle as its arguments, so it reads the same keys that
        // initIntent reads.
        initView(intentExtraBundle ?: intent?.extras)
    }

    private fun initIntent(bundle: Bundle?) {
        val gson = Gson()

        bundle?.let {
            val result = it.getString("BOOKING_TICKET_OBJECT_BUNDLE_KEY")
            result?.let {
                mBookingObject = gson.fromJson(it, BookingTicketModel::class.java)
            }
        }
        // The seating plan and set-seat models are assigned only when present, so a missing key
        // leaves the field as it was; the movie reward below is assigned even when null.
        bundle?.let {
            val mgetSeatPlanModel: SeatingPlanModel?= it.getParcelable("seating_plan")
            mgetSeatPlanModel?.let {
                mSeatPlanModel = mgetSeatPlanModel
            }
        }
        bundle?.let {
            val mShowgetSetSeat: NewSetSeatModel?= it.getParcelable("set_seat")
            mShowgetSetSeat?.let {
                mSetSeatModel = mShowgetSetSeat
            }
        }

        mMovieReward = bundle?.getParcelable("MOVIE_REWARD_BUNDLE_KEY")

    }

    private fun initActionBar() {
        findViewById<AppCompatImageView>(R.id.img_action_bar_left).setImageDrawable(Utils.getDrawable(this, R.drawable.ic_action_bar_back))
        findViewById<AppCompatImageView>(R.id.img_action_bar_left).setOnClickListener {
            onBackPressed()
        }
        // Keeps the keyboard hidden on entry and tints the status bar; the custom back icon in the
        // layout replaces the hidden action bar.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        window.statusBarColor = Utils.getColor(this,R.color.dark_black_main)

        mActionBar?.hide()
    }

    private fun initView(intentExtraBundle: Bundle?) {
        newTicketTypeFragment.arguments = intentExtraBundle
        newTicketTypeFragment.setPresenter(newTicketTypePresenter)
        addFragment(R.id.fl_fragment_container, newTicketTypeFragment, false)
    }

    /**
     * Writes the same keys newIntent uses, so onCreate can read a restored bundle exactly like
     * fresh extras.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Fragment state is not kept: onCreate adds a new fragment with its presenter
        outState.clear()
        val gson = Gson()

        outState.putString("BOOKING_TICKET_OBJECT_BUNDLE_KEY",gson.toJson(mBookingObject))
        outState.putParcelable("seating_plan",mSeatPlanModel)
        outState.putParcelable("set_seat",mSetSeatModel)
        outState.putParcelable("MOVIE_REWARD_BUNDLE_KEY",mMovieReward)
        outState.putBoolean("RESTORED_STATE_BUNDLE_KEY",true)
    }

    /**
     * super is not called; the presenter cancels the seats and closes with RESULT_CANCELED whether
     * the call succeeds or fails.
     */
    override fun onBackPressed() {
        newTicketTypePresenter.callCancelSeat(mSeatPlanModel?.vistaSessionId)
    }



    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getMBookingObjectCall") fun getMBookingObject(): BookingTicketModel ? = mBookingObject
}
