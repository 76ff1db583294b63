/*
 * Displays the outcome held in a CheckAnswerResponseModel and sends the user back to MainActivity
 * when the screen is left. newInstance stores the model on the fragment. onViewCreated sets up the
 * action bar and title, then initView binds the four text views and picks either a failure layout
 * or a points layout. The back label hands off to the activity's back handling, and
 * doWantToFinishActivity starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.dalnovex.majorcineplex.features.majorlive.challenge

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.AppCompatTextView
import android.util.TypedValue
import android.view.View
import com.dalnovex.majorcineplex.MainActivity
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.model.response.CheckAnswerResponseModel

class ChallengeDoneFragment : BaseFragment() {

    /* ------------------------------------------------------- */
    // region : Variable

    private var checkAnswerResponseModel: CheckAnswerResponseModel? = CheckAnswerResponseModel()

    /**
     * These are bound in initView, and reading them before that throws because they are lateinit.
     */
    private lateinit var tvMessage: AppCompatTextView
    private lateinit var tvPoint: AppCompatTextView
    private lateinit var tvUnit: AppCompatTextView
    private lateinit var tvBack: AppCompatTextView

    // endregion : Variable
    /* ------------------------------------------------------- */


    /* --------------------------------------------------------- */
    // region : State Component Life cycle method

    override fun layoutId(): Int = R.layout.fragment_challenge_done

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        showActionBarLeft(false, false)

        setTitle(getString(R.string.challenge))

        initView()
    }

    // endregion : State Component Life cycle method
    /* --------------------------------------------------------- */


    /* --------------------------------------------------------- */
    // region : UI

    private fun initView() {
        // view!! holds because initView is only called from onViewCreated, after super.
        this.tvMessage = view!!.findViewById(R.id.tv_challenge_message)
        this.tvPoint = view!!.findViewById(R.id.tv_challenge_point)
        this.tvUnit = view!!.findViewById(R.id.tv_challenge_unit)
        this.tvBack = view!!.findViewById(R.id.tv_challenge_back)

        // A missing response is shown as a finished challenge
        if (this.checkAnswerResponseModel != null && !this.checkAnswerResponseModel!!.isSuccess) {
            // On failure the point and unit labels are hidden, so only the server message remains,
            // in smaller 14sp text.
            this.tvPoint.visibility = View.GONE
            this.tvUnit.visibility = View.GONE

            this.tvMessage.text = this.checkAnswerResponseModel?.mMessage
            this.tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        } else {
            this.tvMessage.text = mActivity?.getString(R.string.challenge_finished_challenge)
            // A null point shows as an empty label; for example, an mPoint of 50 becomes the text
            // 50.
            this.tvPoint.text = this.checkAnswerResponseModel?.mPoint?.toString().orEmpty()

            this.tvPoint.visibility = View.VISIBLE
            this.tvUnit.visibility = View.VISIBLE
        }

        this.tvBack.setOnClickListener {
            // Goes through the hosting activity's back-press path instead of finishing directly.
            mActivity?.onBackPressed()
        }
    }

    // endregion : UI
    /* --------------------------------------------------------- */


    /* --------------------------------------------------------- */
    // region : Operation

    override fun doWantToFinishActivity(): Boolean {
        val intent =
            Intent(mActivity, MainActivity::class.java)

        // CLEAR_TOP removes the activities above an existing MainActivity in the task, including
        // this one, so the user lands back on it.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)

        // True is returned to the base class caller after MainActivity has been started.
        return true
    }

    // endregion : Operation
    /* --------------------------------------------------------- */

    companion object {
        /* --------------------------------------------------------- */
        // region : Static method

        fun newInstance(checkAnswerResponseModel: CheckAnswerResponseModel?) = ChallengeDoneFragment().apply {
            // Set on the new instance before it is attached, so initView sees it when the view is
            // created; a null model takes the finished branch.
            this.checkAnswerResponseModel = checkAnswerResponseModel
        }



        // endregion : Static method
        /* --------------------------------------------------------- */
    }
}
