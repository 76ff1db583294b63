/*
 * Opens a full-screen host that shows a ChallengeFragment for one feed item. getStartIntent turns
 * the model into a JSON string extra with Gson. onCreate parses that extra back into
 * challengeModel before it builds the fragment, so the fragment receives the parsed model.
 */
package com.dalnovex.majorcineplex.features.majorlive

import android.content.Intent
import android.os.Bundle

import com.google.gson.Gson
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.base.BaseFullScreenActivity
import com.dalnovex.majorcineplex.features.majorlive.challenge.ChallengeFragment
import com.dalnovex.majorcineplex.model.FeedListResponseModel

class MajorLiveActivity : BaseFullScreenActivity() {
    /**
     * Starts as an empty model, so if the intent carries no extra the fragment still gets a
     * non-null model.
     */
    private var challengeModel: FeedListResponseModel? = FeedListResponseModel()
    companion object {
        private const val MAJOR_LIVE_BUNDLE_KEY = "MAJOR_LIVE_BUNDLE_KEY"
        fun getStartIntent(activity: BaseActivity?, challengeModel: FeedListResponseModel?): Intent? {
            // Returns null when no activity is given, so callers must handle a null Intent.
            return activity?.let {
                val intent = Intent(activity, MajorLiveActivity::class.java)
                intent.putExtra(MAJOR_LIVE_BUNDLE_KEY, Gson().toJson(challengeModel))
                intent
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before the base onCreate runs so that the base setup already sees it.
        mShouldHideActionBar = true
        super.onCreate(savedInstanceState)
        retrieveExtrasValues()
        addFragment(ChallengeFragment.newInstance(challengeModel))
    }

    private fun retrieveExtrasValues() {
        if (intent != null) {
            intent.extras?.apply {
                if (containsKey(MAJOR_LIVE_BUNDLE_KEY)) {
                    val jsonStr = getString(MAJOR_LIVE_BUNDLE_KEY)
                    challengeModel = Gson().fromJson(jsonStr, FeedListResponseModel::class.java)
                }
            }
        }
    }

    override fun getThemeId(): Int {
        return -1
    }
}
