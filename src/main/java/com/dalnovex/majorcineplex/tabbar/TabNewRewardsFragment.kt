/*
 * Shows a rewards web page inside a WebView and connects it to native screens. The arguments set
 * by the companion factories choose between the general rewards page and the member's own rewards
 * page. Every load goes through getUrlWithLoginToken, which appends the login token and member id
 * as query parameters. Login changes arrive through fragment callbacks and RxBus events, and both
 * reload the page. The web client intercepts navigations: a URL flagged is_required_login opens
 * the login page, and a redeem-success URL opens the cinema list with the reward data parsed from
 * the query.
 */
package com.dalnovex.majorcineplex.tabbar

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.TextView

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.features.cinema.CinemaListActivity
import com.dalnovex.majorcineplex.features.movie.mycodeticket.MyCodeTicketActivity
import com.dalnovex.majorcineplex.model.BusMessage
import com.dalnovex.majorcineplex.model.MovieRewardModel
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.RxBus

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import java.net.URLDecoder

class TabNewRewardsFragment : BaseTabFragment() {

    override fun layoutId(): Int {
        return R.layout.fragment_new_rewards
    }

    /**
     * True until the page has been reloaded for a logged-in user. setUserVisibleHint checks it so
     * the reload after login happens once; logout and login expiry set it back to true.
     */
    private var isNonLogin: Boolean = true
    var isMyReward = false
    var isActivityCreated = false
    var isStartFromMain = false
    /**
     * Stops handleUri from opening the login page again while it is already showing;
     * onLoginSuccess and onLoginCancel reset it.
     */
    private var isShowLogin = false
    private val mBusDisposables = CompositeDisposable()

    /**
     * The flag is set first so setUserVisibleHint can act from now on. initValue must run before
     * initView, because setupActionBar and loadWebView read isMyReward.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isActivityCreated = true
        initValue()
        initView()
        initListener()
    }

    /**
     * Does nothing until onActivityCreated has run, because the WebView is not there before that.
     * Once the user is logged in, it reloads the page so the new token is sent, and clearing
     * isNonLogin keeps later calls from reloading again.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isActivityCreated && isNonLogin) {
            mActivity?.mUserManager?.let {
                if (it.mIsLoggedIn) {
                    isNonLogin = false
                    loadWebView()
                }
            }
        }
    }

    /**
     * The icon is set before the super call and the click listener after it; a tap loads the
     * general rewards page with the token.
     */
    override fun showActionBarRight(show: Boolean) {
        activity?.findViewById<AppCompatImageView>(R.id.img_action_bar_right)?.setImageResource(R.drawable.ic_yellow_rewards)
        super.showActionBarRight(show)
        activity?.findViewById<AppCompatImageView>(R.id.img_action_bar_right)?.setOnClickListener { loadWithUrl(Constant.REWARD_URL) }
    }

    /**
     * In my-rewards mode the activity toolbar is used and the fragment's own header is hidden;
     * otherwise the header is shown. The view must already exist, since view!! throws on null.
     */
    private fun setupActionBar() {
        if (isMyReward) {
            showToolbarWithoutAnimation()
            setTitle(getString(R.string.my_profile__my_rewards_title))
            showActionBarLeft(true, false)
            showActionBarRight(true)
            view!!.findViewById<RelativeLayout>(R.id.rl_header_reward).visibility = View.GONE
            view!!.findViewById<View>(R.id.rl_header_sp_reward).visibility = View.GONE

        } else {
            view!!.findViewById<RelativeLayout>(R.id.rl_header_reward).visibility = View.VISIBLE
            view!!.findViewById<View>(R.id.rl_header_sp_reward).visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the general rewards mode binds the header: the title, tv_left opening the member's
        // rewards page, and the QR icon opening MyCodeTicketActivity.
        if (!isMyReward) {
            view!!.findViewById<TextView>(R.id.tv_center_title).text = getString(R.string.title_rewards)
            view!!.findViewById<AppCompatTextView>(R.id.tv_left).text = getString(R.string.my_profile__my_rewards_title)
            view!!.findViewById<AppCompatTextView>(R.id.tv_left).setOnClickListener {
                loadWithUrl(Constant.MY_REWARD_URL)
            }
            view!!.findViewById<AppCompatImageView>(R.id.iv_qr_code).setOnClickListener {
                startActivity(Intent(mMainActivity, MyCodeTicketActivity::class.java))
            }
            if (mActivity != null && mActivity!!.mIsLoggedIn) {
                view!!.findViewById<AppCompatImageView>(R.id.iv_qr_code).visibility = View.VISIBLE
            } else {
                view!!.findViewById<AppCompatImageView>(R.id.iv_qr_code).visibility = View.GONE
            }
        }
        view!!.findViewById<AppCompatTextView>(R.id.tv_left).visibility = View.GONE
        view!!.findViewById<AppCompatImageView>(R.id.iv_qr_code).visibility = View.GONE
    }

    /**
     * Missing arguments default both flags to false, which selects the general rewards page. Each
     * factory sets only one of the two keys.
     */
    private fun initValue() {
        isMyReward = arguments?.getBoolean(KEY_IS_MY_REWARD, false) ?: false
        isStartFromMain = arguments?.getBoolean(KEY_IS_START_FROM_MAIN) ?: false
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        // JavaScript and DOM storage are enabled before the first load, so the first page already
        // runs with them.
        view!!.findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        view!!.findViewById<WebView>(R.id.webView).settings.domStorageEnabled = true
        // The client is installed before loadWebView, so the first navigation is already
        // intercepted.
        view!!.findViewById<WebView>(R.id.webView).webViewClient = CustomWebViewClient()
        setupActionBar()
        loadWebView()
    }

    private fun initListener() {
        // Logout and expiry reload the page as a guest and re-arm the reload in setUserVisibleHint
        // for the next login.
        // The subscriptions belong to this view and are released in onDestroyView.
        mBusDisposables.addAll(
            RxBus.listen(BusMessage.LoginStatusState::class.java, Consumer<BusMessage.LoginStatusState> { event ->
                if (event.state == BusMessage.LoginState.LOGOUT) {
                    isNonLogin = true
                    loadWebView()
                }
            }),
            RxBus.listen(BusMessage.LoginExpired::class.java, Consumer<BusMessage.LoginExpired> {
                isNonLogin = true
                loadWebView()
            }),
            RxBus.listen(BusMessage.ChangeLanguage::class.java, Consumer<BusMessage.ChangeLanguage> {
                // A language change reloads the current mode's page and leaves the login flags
                // untouched.
                loadWebView()
            })
        )
    }

    override fun onDestroyView() {
        // clear() disposes the subscriptions but keeps the container usable, so initListener can
        // add new ones when the view is created again.
        mBusDisposables.clear()
        super.onDestroyView()
    }

    fun loadRewardDetail(rewardId: String) {
        // For example, reward id "42" gives REWARD_URL + "/detail/42", and the token parameters
        // are then appended.
        val url = "${Constant.REWARD_URL}/detail/$rewardId"
        val newUrl = getUrlWithLoginToken(url)
        view!!.findViewById<WebView>(R.id.webView).loadUrl(newUrl)
    }

    fun loadWithUrl(url: String) {
        val newUrl = getUrlWithLoginToken(url)
        view!!.findViewById<WebView>(R.id.webView).loadUrl(newUrl)
    }

    /**
     * Chooses the page from isMyReward; all reloads triggered by login, logout and language
     * changes come through here.
     */
    private fun loadWebView() {
        loadWithUrl(if (isMyReward) Constant.MY_REWARD_URL else Constant.REWARD_URL)
    }

    /**
     * Reloads with the new token. Clearing isNonLogin keeps setUserVisibleHint from loading the
     * page a second time.
     */
    override fun onLoginSuccess(data: Intent?) {
        super.onLoginSuccess(data)
        isNonLogin = false
        isShowLogin = false
        loadWebView()
    }

    /**
     * A cancel only rearms the login prompt; the page is not reloaded and isNonLogin stays as it
     * was.
     */
    override fun onLoginCancel() {
        super.onLoginCancel()
        isShowLogin = false
    }

    override fun onStop() {
        super.onStop()
        // Hides any progress dialog of the main activity when the fragment stops.
        mMainActivity?.hideProgressDialog()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    private fun goToCinema(arrayCinema: List<String>, movies: List<String>, codePromotion: String, rewardId: String) {
        // The cinema list is started only when the host is a BaseActivity; otherwise the redeem
        // result is dropped.
        activity?.let { act ->
            if (act is BaseActivity) {
                val movieRewardModel = MovieRewardModel()
                movieRewardModel.cinemas = arrayCinema
                movieRewardModel.movies = movies
                movieRewardModel.codePromotion = codePromotion
                movieRewardModel.promotionId = rewardId
                act.startActivity(CinemaListActivity.getStartIntentFormReward(act, movieRewardModel))
            }
        }
    }

    private fun getUrlWithLoginToken(url: String): String {
        // A missing token or member id is sent as an empty string, so both parameters are always
        // present.
        val requestParam = hashMapOf("login_token" to (Constant.logintToken ?: ""), "user_id" to (mActivity?.mUserManager?.mMemberId ?: ""))
        return getUrlWithParam(url, requestParam)
    }

    private fun getUrlWithParam(url: String, hashMap: HashMap<String, String>): String {
        val uri = Uri.parse(url).buildUpon()
        // appendQueryParameter adds after any query the URL already has, so "<base>/rewards?x=1"
        // becomes "<base>/rewards?x=1&login_token=…&user_id=…", with the parameter order following
        // the map's iteration.
        for ((key, value) in hashMap) {
            uri.appendQueryParameter(key, value)
        }
        // The built URL is returned as is, so the escapes added by appendQueryParameter are
        // kept. A value "a b" is appended and returned as "a%20b".
        return uri.toString()
    }

    /**
     * Inner so it can read and change the fragment's flags and call its navigation helpers.
     */
    inner class CustomWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // When started from main, the first page start only clears the flag and nothing is
            // logged; each later start logs a tag chosen by the first path pattern that matches.
            if (!isStartFromMain) {
                if (url?.contains("/rewards?") == true) {
                    Log.d("MYTAG", "my_profile/rewards/all")
                } else if (url?.contains("/rewards/detail/") == true) {
                    Log.d("MYTAG", "my_profile/rewards/")
                } else if (url?.contains("/my_rewards?") == true) {
                    Log.d("MYTAG", "my_profile/my_reward/all")
                } else if (url?.contains("/my_rewards/detail/") == true) {
                    Log.d("MYTAG", "my_profile/my_rewards/")
                }
            } else {
                isStartFromMain = false
            }
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }

        /**
         * Older-API overload; it parses the string and shares handleUri with the request-based
         * overload.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val uri = Uri.parse(url)
            return handleUri(view, uri)
        }

        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return handleUri(view, request.url)
        }

        private fun handleUri(webView: WebView, uri: Uri): Boolean {
            // Opens the login page when the page asks for it, or the cinema list after a successful redeem.
            val param: String = uri.getQueryParameter("is_required_login") ?: ""
            // Returning true keeps the WebView from loading the URL while the native login page
            // opens.
            if (param == "true" && !isShowLogin) {
                isShowLogin = true
                mMainActivity?.showLoginPage(this@TabNewRewardsFragment, true)
                return true
            } else {
                if (uri.toString().contains("/redeem/success")) {
                    val arrayCinemaStr: String = uri.getQueryParameter("array_cinema") ?: ""
                    // Brackets and commas are all split points: "[12,34]" splits into "", "12",
                    // "34", "" and the filter keeps ["12", "34"]. A missing parameter gives an
                    // empty list.
                    val arrayCinema: List<String> = arrayCinemaStr.split("[", ",", "]").filter { it.isNotEmpty() }
                    val movieStr: String = uri.getQueryParameter("movie_id") ?: ""
                    val movies: List<String> = movieStr.split("[", ",", "]").filter { it.isNotEmpty() }
                    val codePromotion: String = uri.getQueryParameter("code_promotion") ?: ""
                    val rewardId: String = uri.getQueryParameter("reward_id") ?: ""
                    goToCinema(arrayCinema, movies, codePromotion, rewardId)
                    // The WebView stays on its current page while the cinema list opens.
                    return true
                } else {
                    return false
                    // Returning false means that you are going to load this url in the webView itself
                }
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // The result of handleUri is ignored here; only its login and redeem side effects run,
            // this time for the URL of the finished page.
            if (view != null && url != null) {
                val uri = Uri.parse(url)
                handleUri(view, uri)
            }
        }
    }

    companion object {
        /**
         * These keys are shared by the factories below and by initValue.
         */
        const val KEY_IS_MY_REWARD = "key_is_my_reward"
        const val KEY_IS_START_FROM_MAIN = "key_is_start_from_main"
        fun newInstanceMyReward(): TabNewRewardsFragment {
            val myFragment = TabNewRewardsFragment()
            val args = Bundle()
            args.putBoolean(KEY_IS_MY_REWARD, true)
            myFragment.arguments = args
            return myFragment
        }

        /**
         * With isStarting true, the first onPageStarted clears the flag instead of logging.
         */
        fun newInstance(isStarting: Boolean = false): TabNewRewardsFragment {
            val myFragment = TabNewRewardsFragment()
            val args = Bundle()
            args.putBoolean(KEY_IS_START_FROM_MAIN, isStarting)
            myFragment.arguments = args
            return myFragment
        }
    }

    /**
     * Nothing happens on a scroll-to-top request.
     */
    override fun notifyScrollTop() {

    }
}
