/*
 * Shows one movie's voting details and a login-or-continue panel, using a movie passed in as JSON
 * through the fragment arguments. newInstance stores the JSON under "MOVIE_PARSE_TO_STRING", and
 * layoutId decodes it into mMovie with Gson, so layoutId must run before onActivityCreated reads
 * mMovie to fill the header, voting ratio and seek bar. On each onResume, handledLogin reads the
 * host activity's mIsLoggedIn to set the button label and the quick-sign-in panel. A click on the
 * button then opens SeatingPlanFragment or starts AuthorizeActivity, depending on the same flag.
 */
package com.dalnovex.majorcineplex.features.movie

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.AppCompatSeekBar
import android.text.Spannable
import android.text.SpannableString
import android.text.method.ScrollingMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.gson.Gson
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.features.authorize.AuthorizeActivity
import com.dalnovex.majorcineplex.features.seat.SeatingPlanFragment
import com.dalnovex.majorcineplex.model.VotingMovieModel
import com.dalnovex.majorcineplex.utils.Utils

class ModMovieWithoutLoginFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned only in layoutId and only when arguments exist; reading it before that, or with no
     * arguments, throws UninitializedPropertyAccessException.
     */
    private lateinit var mMovie: VotingMovieModel

    override fun onResume() {
        super.onResume()
        Log.d("Robin","onResume ")
        // Runs on every resume, so the login state is read again each time the fragment returns to
        // the foreground, such as after AuthorizeActivity closes.
        handledLogin()
    }
    //-----------------------------------------------------------------------------------

    override fun layoutId(): Int {

        if (arguments != null) {
            val gson = Gson()
            // The key has to match the one written in newInstance; Gson maps the JSON fields onto
            // VotingMovieModel.
            mMovie = gson.fromJson(arguments!!.getString("MOVIE_PARSE_TO_STRING"), VotingMovieModel::class.java)
        }
        return R.layout.fragment_mod_without_login
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val backgroundLN = requireView().findViewById<LinearLayout>(R.id.ll_banner_layout)
        backgroundLN.setBackgroundColor(Utils.getColor(requireActivity(), android.R.color.transparent))

        val imgAvatarMovie = requireView().findViewById<ImageView>(R.id.img_item_movie_avatar)
        val txtMovieInfo = requireView().findViewById<TextView>(R.id.txt_item_movie_info)
        val txtHeaderTitleMovieName = requireView().findViewById<TextView>(R.id.txt_item_movie_name)
        val txtHeaderShowingDay = requireView().findViewById<TextView>(R.id.tv_item_movie_showing_day)
        val txtHeaderTimeMovie = requireView().findViewById<TextView>(R.id.tv_item_movie_time)
        val txtHeaderBuyNow = requireView().findViewById<TextView>(R.id.tv_buy_now)
        val votingProgressBar = requireView().findViewById<AppCompatSeekBar>(R.id.sb_voting)
        val votingProgressLayout = requireView().findViewById<RelativeLayout>(R.id.rl_item_movie_voting_progress)

        // On this screen the buy-now label is hidden and the voting progress row is shown.
        txtHeaderBuyNow.visibility = View.GONE
        votingProgressLayout.visibility = View.VISIBLE

        // voting
        val txtMyVotingScore = requireView().findViewById<TextView>(R.id.tv_item_movie_voting_ratio)

        val mVotingRatio = "${mMovie.voting}/${mMovie.numVoting}"
        val spannableString = SpannableString(mVotingRatio)

        val yellowGold = Utils.getColor(requireActivity(), R.color.gold_main)
        val foregroundColorSpan = ForegroundColorSpan(yellowGold)
        // Colours only the voting part gold: voting 12 and numVoting 50 give "12/50" with
        // "12" gold, and voting 5 gives "5/50" with "5" gold.
        spannableString.setSpan(foregroundColorSpan, 0, "${mMovie.voting}".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        txtMyVotingScore.text = spannableString

        // Max is set before progress because SeekBar clamps progress to the current max: with the
        // default max of 100, numVoting 150 and voting 120 would end up as 100 if progress were
        // set first.
        votingProgressBar.max = mMovie.numVoting
        votingProgressBar.progress = mMovie.voting
        val avatar = mMovie.avatar
        // Avatar is used as a drawable resource id, not a URL or bitmap.
        imgAvatarMovie.setBackgroundResource(avatar)

        // For example, cinemaName "A", theatreNumber "3" and lang "EN" give "A,\n3,\n4DX,EN", with
        // "4DX" fixed text.
        val movieInfo = "${mMovie.cinemaName},\n" + "${mMovie.theatreNumber},\n" + "4DX," + mMovie.lang
        txtMovieInfo.text = movieInfo
        val movieName = mMovie.movieName
        txtHeaderTitleMovieName.text = movieName
        txtHeaderShowingDay.text = mMovie.showingDay
        txtHeaderTimeMovie.text = mMovie.showingHour


    }

    private fun handledLogin(){
        val termConditionText = requireView().findViewById<TextView>(R.id.tv_term_conditions_content)
        // Lets the terms text scroll inside its own TextView.
        termConditionText.movementMethod = ScrollingMovementMethod()

        val btnNext = requireView().findViewById<RelativeLayout>(R.id.rl_login)
        // Re-attached on every resume; setting a listener again replaces the previous one instead
        // of adding another.
        btnNext.setOnClickListener(this)

        val btnNextText = requireView().findViewById<TextView>(R.id.tv_continue_login_and_booking)
        val signLayout = requireView().findViewById<LinearLayout>(R.id.ll_quick_sign_in)

        val mActivity = mActivity
        // A local copy lets Kotlin smart-cast, so the null check and the mIsLoggedIn read use the
        // same reference.
        if (mActivity != null && mActivity.mIsLoggedIn) {

            btnNextText.text = getString(R.string.next)
            // Passing zeros clears any left, top, right or bottom drawables from the label while
            // logged in.
            btnNextText.setCompoundDrawablesWithIntrinsicBounds(0, 0,0,0)

            signLayout.visibility = View.VISIBLE
        } else {

            signLayout.visibility = View.GONE
            btnNextText.text = getString(R.string.login_to_continue)
        }
    }


    //-----------------------------------------------------------------------------------

    override fun onClick(view: View) {
        when (view.id) {
            R.id.rl_login -> {
                // The login state is checked again at click time rather than reusing the value
                // from the last resume.
                val isLoggedIn = mActivity != null && mActivity!!.mIsLoggedIn
                when (isLoggedIn) {
                    true -> gotoNextFragment(SeatingPlanFragment(), true)
                    false -> {
                        val intent = Intent(requireActivity(), AuthorizeActivity::class.java)
                        // The boolean extra goes with the AuthorizeActivity start; when the user
                        // comes back, onResume refreshes the panel.
                        intent.putExtra("LOGIN_MOD_VOTING", true)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    //-----------------------------------------------------------------------------------

    companion object {

        /**
         * strMovie must be JSON that Gson can parse as VotingMovieModel, because layoutId decodes
         * it later.
         */
        fun newInstance(strMovie: String): ModMovieWithoutLoginFragment {

            val fragment = ModMovieWithoutLoginFragment()
            val bundle = Bundle()
            bundle.putString("MOVIE_PARSE_TO_STRING", strMovie)
            fragment.arguments = bundle

            return fragment
        }
    }

}
