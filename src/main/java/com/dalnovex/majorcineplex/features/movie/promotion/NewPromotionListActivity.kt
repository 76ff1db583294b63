/*
 * Hosts the promotion list screen: a PromotionListFragment tied to a presenter taken from the
 * activity's Koin scope. Five ids are read from the launch extras or from saved state and written
 * back on save, and that same bundle becomes the fragment's arguments. The action bar shows a
 * close button and a countdown, and when the countdown ends the screen finishes.
 */
package com.dalnovex.majorcineplex.features.movie.promotion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.AppCompatImageView
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.utils.Utils
import org.koin.android.scope.currentScope
import org.koin.core.parameter.parametersOf

class NewPromotionListActivity : BaseActivity() {

    /**
     * These stay null until a bundle supplies them. initIntent only overwrites a field when its
     * key holds a non-null string.
     */
    private var userSessionId: String? = null
    private var cinemaId: String? = null
    private var movieId: String? = null
    private var showtimeSessionId: String? = null
    private var vistaSessionId: String? = null

    private lateinit var promotionListView: PromotionListFragment
    private lateinit var promotionListPresenter: PromotionListPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager has already restored the fragment in the
        // container, so it is reused rather than a second copy being created.
        promotionListView = supportFragmentManager.findFragmentById(R.id.fl_fragment_container) as? PromotionListFragment
            ?: PromotionListFragment.newInstance()
        // The presenter is bound to the fragment before the fragment's views exist, so it must not
        // touch the fragment's views yet.
        promotionListPresenter = currentScope.get { parametersOf(promotionListView) }
        // Saved state wins over the launch extras. Both bundles use the same keys, so initIntent
        // can read either one.
        val intentExtra = savedInstanceState ?: intent?.extras
        initIntent(intentExtra)
        updateActionBar()
        // Must run after the presenter is obtained, because initFragment hands that presenter to
        // the fragment.
        initFragment(savedInstanceState ?: intent?.extras)
    }

    /**
     * newIntent brings an existing instance forward (REORDER_TO_FRONT) with another cinema's or movie's
     * extras: they replace the old ones as onCreate reads them, and go into the fragment's arguments (in
     * place, as the stopped fragment's arguments cannot be set anew). Detached and attached again, the
     * fragment makes its view again and so reads its arguments and loads the promotions for them.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        initIntent(intent?.extras)
        intent?.extras?.let { promotionListView.arguments?.putAll(it) }
        supportFragmentManager.beginTransaction().detach(promotionListView).attach(promotionListView).commitAllowingStateLoss()
    }

    private fun initFragment(savedInstanceState: Bundle?) {
        // A restored fragment already holds its own arguments, so it is only given the new
        // presenter instance and is not added again.
        if (promotionListView.isAdded) {
            promotionListView.setPresenter(promotionListPresenter)
            return
        }
        // The whole bundle, whether saved state or extras, becomes the arguments, so the fragment
        // sees the same keys that initIntent reads.
        promotionListView.arguments = savedInstanceState
        promotionListView.setPresenter(promotionListPresenter)
        addFragment(R.id.fl_fragment_container, promotionListView, false)
    }

    /**
     * Called when the countdown started by handleCountDown in updateActionBar runs out, and closes
     * this screen.
     */
    override fun finishLeftTimerCountDown() {
        super.finishLeftTimerCountDown()
        finish()
    }

    private fun updateActionBar() {
        val promotionListTitle = getString(R.string.promotion_details_page_title)
        updateActionBarTitle(promotionListTitle)
        // Replaces the right action-bar icon with a close icon, and a tap on it behaves like the
        // back button.
        findViewById<AppCompatImageView>(R.id.img_action_bar_right)
            .setImageDrawable(Utils.getDrawable(this, R.drawable.ic_close))
        findViewById<AppCompatImageView>(R.id.img_action_bar_right).setOnClickListener { onBackPressed() }
        showActionBarLeft(isShow = false, isCenterAction = false)
        showActionBarRight(isShow = true)
        handleCountDown()
    }

    /**
     * Each key is copied only when present. For example, a new intent whose MOVIE_ID is null keeps
     * the previous movieId.
     */
    private fun initIntent(intent: Bundle?) {
        intent?.getString("CINEMA_ID_BUNDLE_KEY")?.let { cinemaId = it }
        intent?.getString("userSessionId")?.let { userSessionId = it }
        intent?.getString("showtimeSessionId")?.let { showtimeSessionId = it }
        intent?.getString("MOVIE_ID")?.let { movieId = it }
        intent?.getString("vistaSessionId")?.let { vistaSessionId = it }
    }

    /**
     * Writes the same keys that newIntent puts in the extras, so a recreated onCreate can restore
     * the fields through initIntent.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("CINEMA_ID_BUNDLE_KEY", cinemaId)
        outState.putString("userSessionId", userSessionId)
        outState.putString("showtimeSessionId", showtimeSessionId)
        outState.putString("MOVIE_ID", movieId)
        outState.putString("vistaSessionId", vistaSessionId)
    }


    companion object {

        /**
         * Always returns a built intent, and null arguments are stored as null extras.
         * REORDER_TO_FRONT makes a running instance receive the intent in onNewIntent instead of a
         * new instance being created.
         */
        fun newIntent(
            context: Context?,
            cinemaId: String?,
            userSessionId: String?,
            showtimeSessionId: String?,
            movieId: String?,
            vistaSessionId: String?
        ): Intent? {
            val intent = Intent(context, NewPromotionListActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            intent.putExtra("CINEMA_ID_BUNDLE_KEY", cinemaId)
            intent.putExtra("userSessionId", userSessionId)
            intent.putExtra("showtimeSessionId", showtimeSessionId)
            intent.putExtra("MOVIE_ID", movieId)
            intent.putExtra("vistaSessionId", vistaSessionId)
            return intent
        }
    }
}
