/*
 * Shows the result of a checked challenge answer by carrying a CheckAnswerResponseModel between
 * screens as a JSON string. getStartIntent serializes the response with Gson into one intent
 * extra. onCreate reads that extra back into checkAnswerResponse and only then passes the model to
 * a new ChallengeDoneFragment. The companion key constant is what ties the writing and reading
 * ends together.
 */
package com.dalnovex.majorcineplex.features.majorlive.challenge

import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.model.response.CheckAnswerResponseModel

class ChallengeDoneActivity : BaseActivity() {

    /* ------------------------------------------------------- */
    // region : Variable

    private var checkAnswerResponse = CheckAnswerResponseModel()

    // endregion : Variable
    /* ------------------------------------------------------- */

    /* --------------------------------------------------------- */
    // region : Class Override method

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Must run before addFragment, because the fragment is built from the field this call
        // fills.
        retrieveExtrasValues()
        addFragment(ChallengeDoneFragment.newInstance(this.checkAnswerResponse))

    }

    // endregion : Class Override method
    /* --------------------------------------------------------- */


    /* --------------------------------------------------------- */
    // region : Util method

    private fun retrieveExtrasValues() {
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                if (bundle.containsKey(CHALLENGE_DONE_BUNDLE_KEY)) {

                    // Gson yields null for a null string or for the JSON text null, which
                    // getStartIntent writes when given a null response, so the elvis falls back to
                    // an empty model.
                    this.checkAnswerResponse = Gson().fromJson(
                        bundle.getString(CHALLENGE_DONE_BUNDLE_KEY),
                        CheckAnswerResponseModel::class.java
                    ) ?: CheckAnswerResponseModel()
                }
            }
        }
    }

    // endregion : Util method
    /* --------------------------------------------------------- */


    companion object {

        /* ------------------------------------- */
        // region : Constant variable

        const val CHALLENGE_DONE_BUNDLE_KEY = "CHALLENGE_DONE_BUNDLE_KEY"

        // endregion : Constant variable
        /* ------------------------------------- */

        /* ------------------------------------------------------------ */
        // region Static method

        fun getStartIntent(
            activity: BaseActivity?,
            response: CheckAnswerResponseModel?
        ): Intent? {

            // With no activity there is no context for the intent, so callers get null and must
            // check for it.
            return when {
                activity != null -> {
                    val intent =
                        Intent(activity, ChallengeDoneActivity::class.java)

                    val jsonObject = Gson().toJson(response)

                    intent.putExtra(CHALLENGE_DONE_BUNDLE_KEY, jsonObject)

                    intent
                }
                else ->
                    null
            }
        }

        // endregion Static method
        /* ------------------------------------------------------------ */
    }
}
