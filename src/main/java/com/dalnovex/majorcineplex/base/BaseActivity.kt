/*
 * A base activity that the app's screens extend. In onCreate it applies the stored language and a
 * theme, inflates layoutId(), and builds a custom action bar with a search view, a left button, a
 * title or centre image and a countdown chronometer. It then listens on RxBus for expired logins.
 * Fragments are added or replaced through helpers that give each BaseFragment the shared
 * presenter, tag it and its back-stack entry with its simple class name, and record it in
 * mCurrentFragment. onBackStackChanged and onBackPressed read that record. onActivityResult routes
 * login and payment results, and onHandleDynamicLink turns a link's query into a seat, cinema or
 * movie screen.
 */
package com.dalnovex.majorcineplex.base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentTransaction
import android.support.v4.content.ContextCompat
import android.support.v7.app.ActionBar
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.SearchView
import android.support.v7.widget.Toolbar
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.ButterKnife

import com.garrovo.my2c2psdk.cores.My2c2pResponse
import com.google.gson.Gson
import com.dalnovex.majorcineplex.MainActivity
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.presenter.BaseActivityPresenter
import com.dalnovex.majorcineplex.base.presenter.viewPresenter.ActionBarViewPresenter
import com.dalnovex.majorcineplex.base.presenter.viewPresenter.BaseActivityViewPresenter
import com.dalnovex.majorcineplex.features.authorize.MemberShipActivity
import com.dalnovex.majorcineplex.features.cinema.DetailCinemaActivity
import com.dalnovex.majorcineplex.features.login.LoginActivity
import com.dalnovex.majorcineplex.features.movie.details.refactor.NewMovieDetailsActivity
import com.dalnovex.majorcineplex.features.seat.SeatingActivity
import com.dalnovex.majorcineplex.listener.SearchListener
import com.dalnovex.majorcineplex.model.BookingTicketModel
import com.dalnovex.majorcineplex.model.BusMessage
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.model.ShowtimeModel
import com.dalnovex.majorcineplex.model.response.FacebookProfileInfo
import com.dalnovex.majorcineplex.model.user.UserManager
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.MoviesService
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.listener.DialogButtonClickListener
import android.support.v7.app.AlertDialog
import com.dalnovex.majorcineplex.utils.MajorLog
import com.dalnovex.majorcineplex.utils.PaymentUtils
import com.dalnovex.majorcineplex.utils.RxBus
import com.dalnovex.majorcineplex.utils.SharedPreferenceHelper
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.utils.extensions.getUpdateLanguageContext
import com.dalnovex.majorcineplex.utils.extensions.setAppLanguage
import com.vicpin.krealmextensions.queryFirst

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

import kotlinx.android.synthetic.main.custom_action_bar.*

import org.koin.android.ext.android.inject

/**
 * Suppresses lint's warning that this activity is not declared in the manifest; it is used only as
 * a superclass.
 */
@SuppressLint("Registered")
open class BaseActivity : AppCompatActivity(), SearchView.OnQueryTextListener, SearchView.OnCloseListener, SearchListener.OnCloseSearching,
    BaseActivityViewPresenter.View, FragmentManager.OnBackStackChangedListener {

    companion object {
        /**
         * Holds the chronometer base as an elapsedRealtime value: elapsedRealtime plus
         * Constant.COUNT_DOWN_MINUTES at the moment the session starts. It lives in the companion,
         * so every screen shares it and a countdown carries on from screen to screen. A value of
         * zero or less (initially -1) means no countdown has been started.
         */
        var TIME_COUNT_DOWN_IN_SECOND: Long = -1;
    }

    // Late init variables
    open val TAG: String = javaClass.simpleName
    /**
     * Assigned in onCreate before any fragment helper runs. Each helper hands it to fragments
     * through setPresenter, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mPresenter: BaseActivityPresenter
    open lateinit var prevMenuItem: MenuItem

    // SDK
    val mUserManager: UserManager by inject()
    /**
     * Built lazily, so the service is made on first use with this activity as its context.
     */
    private val mMoviesService: MoviesService by lazy { ServiceFactory.makeService(MoviesService::class.java, this) }
    val mSharedPreference: SharedPreferenceHelper by inject()

    /**
     * The social logins' alert: the message (under the title, if any) with OK, which hands null to the consumer
     * (the login is done, no error).
     */
    fun showAlert(title: String?, message: String?, consumer: Consumer<String?>?) {
        // A null title falls back to R.string.notice_title; a null consumer makes OK simply close
        // the dialog.
        DialogUtils.showMessageDialog(this, message, object : DialogButtonClickListener {
            override fun onPositiveButtonClicked(alertDialog: AlertDialog) { consumer?.accept(null) }
            override fun onNegativeButtonClicked(alertDialog: AlertDialog) {}
        }, titleMessage = title ?: getString(R.string.notice_title))
    }

    /** Shows a social login's server error (the message given) and returns that message for the error consumer. */
    fun showFacebookServerError(message: String?): String? {
        DialogUtils.createDialogError(this, message = message)
        return message
    }

    /** mUserManager in the getter form some screens call. */
    @JvmName("getMUserManagerCall") fun getMUserManager(): UserManager = mUserManager

    /**
     * customActionBar reads this during onCreate. A subclass must set it to true before
     * super.onCreate runs to skip the custom bar. Later it also stops onClose from toggling
     * layouts and stops addFragment/replaceFragment from recolouring the bar.
     */
    protected var mShouldHideActionBar = false

    /** mShouldHideActionBar in the setter form its screens call. */
    @JvmName("setMShouldHideActionBarCall")
    protected fun setMShouldHideActionBar(value: Boolean) { mShouldHideActionBar = value }
    /**
     * Set only by customActionBar, so it stays null on screens that hide the action bar.
     */
    var mActionBar: ActionBar? = null

    /**
     * Only one progress dialog is kept: showProgressDialog dismisses this one before creating the
     * next.
     */
    private var progressDialog: Dialog? = null
    /**
     * Subscription to LoginExpired messages, disposed in onDestroy so a destroyed screen no longer
     * reacts.
     */
    private var mLoginExpiredDisposable: Disposable? = null

    /**
     * Minimum gap, in milliseconds, that isMultiClicked requires between two accepted events.
     */
    private var mLongClickedTime = 50
    /**
     * elapsedRealtime of the last event isMultiClicked accepted; rejected events leave it
     * unchanged.
     */
    private var lastClickTime: Long = 0

    /**
     * Read from mUserManager on every access, so it always reflects the current login state.
     */
    val mIsLoggedIn: Boolean get() = mUserManager.mIsLoggedIn
    var fbProileInfoList: ArrayList<String>? = null
    var storedFacebookProfileInfo: FacebookProfileInfo? = null
    /**
     * The fragment that onBackPressed asks about finishing. It is set by the add/replace helpers
     * and refreshed by updateCurrentFragment after back-stack changes.
     */
    protected var mCurrentFragment: BaseFragment? = null
    /**
     * Becomes true in onResume and false in onDestroy. The progress dialog methods do nothing
     * while it is false.
     */
    var mIsActivityRunning = true


    /**
     * When true, backing out of MemberRegisterFragment only finishes this screen instead of
     * opening MemberShipActivity. The flag resets itself on that back press.
     */
    var noMemberShipActivity = false

    var resultCode = 0

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with Constant.lang before anything resolves resources, so even
        // the first inflation uses the chosen language.
        super.attachBaseContext(getUpdateLanguageContext(newBase, Constant.lang))
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Language and theme must be set before super.onCreate and setContentView so the window
        // and layout use them. getThemeId() returning -1 keeps the theme from the manifest.
        setAppLanguage(this,Constant.lang)
        if (getThemeId() != -1) setTheme(getThemeId())
        super.onCreate(savedInstanceState)
        // Registers this screen in ActivityStack; onDestroy removes it again.
        ActivityStack.activities.add(this)
        // customActionBar runs after setContentView because the synthetic view accessors it uses
        // look views up in the activity's window.
        setContentView(layoutId())
        ButterKnife.bind(this)
        mPresenter = BaseActivityPresenter(this)

        customActionBar()

        // Every living BaseActivity subscribes, so one expiry message can reach several screens.
        // The first clears Constant.logintToken, and the null check makes later deliveries do
        // nothing. Only the EXPIRED state acts, after the stored token and member id are blanked.
        mLoginExpiredDisposable = RxBus.listen(BusMessage.LoginExpired::class.java, Consumer {
            if(Constant.logintToken!=null && it.state==BusMessage.LoginState.EXPIRED) {
                mSharedPreference.setStoredLoginToken("")
                mSharedPreference.setMemberId("")
                Constant.logintToken = null
                Constant.formMemberID = ""
                // Once logout calls back, MainActivity is started with NEW_TASK, CLEAR_TOP and
                // CLEAR_TASK, which drops every screen in the task. The intent carries
                // loginExpired=true.
                mUserManager.logout(this, false, Consumer {
                    Intent(this, MainActivity::class.java).apply {
                        flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        putExtra("loginExpired", true)
                        startActivity(this)
                    }
                })
            }
        })

    }

    override fun onDestroy() {
        ActivityStack.activities.remove(this)
        // Dismisses the dialog before mIsActivityRunning turns false, because hideProgressDialog
        // returns early once it is false.
        hideProgressDialog()
        mLoginExpiredDisposable?.dispose()
        mIsActivityRunning = false
        hideSoftKeyboard()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mIsActivityRunning = true
        // Re-applies Constant.lang on each return to this screen, since it may have changed while
        // another screen was in front.
        setAppLanguage(this,Constant.lang)
    }


    // keep this in mind that this is only for the action bar which contains all general item of action bar
    @SuppressLint("InflateParams")
    private fun customActionBar() {
        // With the bar hidden, no custom view is inflated, mActionBar stays null and the search
        // view is never initialised.
        if (mShouldHideActionBar) return
        val ab = supportActionBar
        val actionBarColor = getActionBarColor()
        val bgColorActionBar = Utils.getColor(this, actionBarColor)
        val view = LayoutInflater.from(this).inflate(R.layout.custom_action_bar, null)
        ab?.setDisplayShowHomeEnabled(false)
        ab?.setDisplayShowTitleEnabled(false)
        ab?.setBackgroundDrawable(ColorDrawable(bgColorActionBar))
        ab?.customView = view
        ab?.setDisplayShowCustomEnabled(true)
        ab?.elevation = 0f
        // After customView is set, the inflated view sits inside the support Toolbar. Its padding
        // is cleared and its content insets are set to _2sdp on both sides so the custom layout
        // spans almost the whole width.
        val parent = view.parent as Toolbar
        val contentBonus = resources.getDimensionPixelSize(R.dimen._2sdp)
        parent.setPadding(0, 0, 0, 0)
        parent.setContentInsetsAbsolute(contentBonus, contentBonus)
        mActionBar = ab
        // By default the left button opens the search bar; showActionBarLeft can swap it for a
        // back button.
        img_action_bar_left.setOnClickListener {
            openSearchBar()
        }

        img_action_bar_left.setOnClickListener {
            openSearchBar()
        }
        initSearchView(view)
    }

    /**
     * Swaps the title layout for the search layout and expands the SearchView (isIconified =
     * false), which focuses its text field.
     */
    open fun openSearchBar() {
        layout_action_bar.visibility = View.GONE
        search_layout.visibility = View.VISIBLE
        search_action_bar.isIconified = false
    }

    /**
     * Each null argument leaves that part unchanged. colorBackground and iconSearch are drawable
     * resource ids, and messageHintColor is a color resource id.
     */
    open fun setColorSearchBar(
        colorBackground: Int?,
        iconSearch: Int?,
        messageHintSearch: String?,
        messageHintColor: Int?
    ) {
        colorBackground?.let {
            search_action_bar.background = ContextCompat.getDrawable(this, it)
        }
        messageHintSearch?.let {
            search_action_bar.queryHint = it
        }

        messageHintColor?.let {
            // search_src_text is the SearchView's inner text field. The safe cast skips hint
            // colouring if it is not an EditText.
            val et =
                (search_action_bar.findViewById<View>(R.id.search_src_text) as? EditText)
            et?.setHintTextColor(ContextCompat.getColor(this, it))
        }

        // Setting an icon collapses the search view first, then replaces its magnifier icon.
        iconSearch?.let {
            search_action_bar.isIconified = true
            val iconSearch =
                search_action_bar.findViewById<ImageView>(R.id.search_mag_icon)
            iconSearch?.setImageResource(it)
        }

    }


    /**
     * color is a color resource id, resolved through Utils.getColor. The call does nothing when
     * the screen has no support action bar.
     */
    open fun setActionBarColor(color: Int) {
        val ab: ActionBar? = supportActionBar
        ab?.run {
            ab.setBackgroundDrawable(ColorDrawable(Utils.getColor(this@BaseActivity, color)))
        }
    }

    private fun initSearchView(view: View? = null) {
        // The cancel button closes search the same way the SearchView's own close does.
        search_cancel.setOnClickListener {
            onClose()
        }
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        search_action_bar.let {
            // Searchable configuration comes from the manifest entry for this component. The view
            // starts collapsed with white text, white hint and the app's clear icon.
            it.setSearchableInfo(searchManager.getSearchableInfo(componentName))
            it.isIconified = true
            it.setIconifiedByDefault(true)
            it.setOnQueryTextListener(this)
            it.setOnCloseListener(this)
            it.findViewById<EditText>(R.id.search_src_text).setTextColor(Utils.getColor(this, R.color.white))
            it.findViewById<EditText>(R.id.search_src_text).setHintTextColor(Utils.getColor(this, R.color.white))
            it.findViewById<ImageView>(R.id.search_close_btn).setImageDrawable(Utils.getDrawable(this, R.drawable.ic_clear_search))
        }
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Each keystroke is forwarded only when the fragment in fl_fragment_container is a
        // BaseCinemasExpandListFragment; other fragments ignore search text.
        supportFragmentManager.findFragmentById(R.id.fl_fragment_container).apply {
            if (this is BaseCinemasExpandListFragment) {
                this.searchFilter(newText!!)
            }
        }
        // Returning false leaves the SearchView's default handling in place.
        return false
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Returning false lets the SearchView run its default submit action for the searchable
        // configuration.
        return false
    }

    override fun onClose(): Boolean {
        // Collapses the view, then shows the title layout again unless the action bar is hidden.
        search_action_bar.onActionViewCollapsed()
        if (!mShouldHideActionBar) {
            layout_action_bar.visibility = View.VISIBLE
            search_layout.visibility = View.GONE
        }
        return false
    }

    /**
     * Search mode shows the search icon, opens search on tap and centres the icon vertically with
     * a _10sdp left margin. Back mode shows the back arrow and calls onBackPressed. When not
     * visible, the icon and listener are left unchanged and the view goes INVISIBLE, keeping its
     * space so the title does not shift.
     */
    override fun showActionBarLeft(visible: Boolean, isSearch: Boolean) {
        if (visible) {
            if (isSearch) {
                img_action_bar_left.setImageDrawable(Utils.getDrawable(this, R.drawable.ic_search_action_bar))
                img_action_bar_left.setOnClickListener {
                    openSearchBar()
                }
                (img_action_bar_left.layoutParams as RelativeLayout.LayoutParams).apply {
                    addRule(RelativeLayout.CENTER_VERTICAL)
                    setMargins(resources.getDimensionPixelSize(R.dimen._10sdp), 0, 0, 0)
                    img_action_bar_left.layoutParams = this
                }
            } else {
                img_action_bar_left.setImageDrawable(Utils.getDrawable(this, R.drawable.ic_action_bar_back))
                img_action_bar_left.setOnClickListener {
                    onBackPressed()
                }
            }
        }
        img_action_bar_left?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    override fun showActionBarRight(visible: Boolean) {
        // The right image follows visible; the right text view is hidden in every case.
        img_action_bar_right.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        tv_action_bar_right.visibility = View.GONE
    }

    override fun showActionBarRightText(visible: Boolean) {
        // Both right-side views become GONE whatever visible holds.
        img_action_bar_right.visibility = View.GONE
        tv_action_bar_right.visibility = View.GONE
    }

    override fun setActionBarTitle(title: String, isUpper: Boolean) {
        updateActionBarTitle(title, isUpper)
    }

    override fun setTitleSize(size: Int) {

    }

    override fun onBackPressed() {
        // Back presses on a finishing or destroyed screen are ignored.
        if (isDestroyed || isFinishing) return
        // Back is resolved in this order: the member registration fragment, the current fragment's
        // own wish to finish, an expanded search view, then the back stack, and finally the
        // default behaviour. The first step that applies returns.
        supportFragmentManager.findFragmentByTag("MemberRegisterFragment")?.run {

            if(!noMemberShipActivity) {
                val intent = Intent(this@BaseActivity, MemberShipActivity::class.java)
                // MainActivity.isNewRegister is copied into the intent and then reset, so a later
                // back press does not repeat it.
                intent.putExtra("NEW_REGISTER", MainActivity.isNewRegister)
                MainActivity.isNewRegister = false
                this@BaseActivity.startActivity(intent)
                finish()
            } else {
                noMemberShipActivity = false
                finish()
            }
            return
        }
        if (mCurrentFragment is BaseFragment) {
            if (mCurrentFragment != null) {
                // A BaseFragment can ask for the whole activity to finish instead of being popped.
                if (mCurrentFragment!!.doWantToFinishActivity()) {
                    this.finish()
                    return
                }
            }
        }

        // search_action_bar is null on screens without the custom bar, so this step is skipped
        // there.
        if (search_action_bar != null) {
            if (!search_action_bar.isIconified) {
                hideSoftKeyboard()
                search_action_bar.isIconified = true
                return
            }
        }
        // Pops one entry while there is any; otherwise the default handling finishes the screen.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    private fun updateCurrentFragment() {
        // The tag lookup works because every helper uses the fragment's simple class name as both
        // its tag and its back-stack name. With an empty back stack the first fragment in the
        // manager is taken, and fragments[0] throws if there is none. A fragment that is not a
        // BaseFragment leaves mCurrentFragment unchanged, and that fragment is then told via
        // onPopStackChanged.
        val backEntry: FragmentManager.BackStackEntry?
        val fragment: Fragment?
        if (supportFragmentManager.backStackEntryCount > 0) {
            backEntry = supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1)
            fragment = supportFragmentManager.findFragmentByTag(backEntry?.name)

        } else {
            fragment = supportFragmentManager.fragments[0]
        }
        if (fragment is BaseFragment) {
            mCurrentFragment = fragment
        }
        mCurrentFragment?.onPopStackChanged()
    }

    /**
     * The last back-stack count seen by onBackStackChanged.
     */
    var currentCountInStack = 0
    /**
     * Refreshes the current fragment only when the count read from fragmentManager has not grown
     * past currentCountInStack. For example, with the field at 2, a change to 1 passes (2 >= 1),
     * stores 1 and refreshes. A later change to 2 fails (1 >= 2) and is ignored. isMultiClicked
     * shares lastClickTime with addFragmentWithAnimation, so a change arriving within
     * mLongClickedTime of another accepted event is dropped.
     */
    override fun onBackStackChanged() {
        if (isMultiClicked()) return
        if (currentCountInStack >= fragmentManager.backStackEntryCount) {
            currentCountInStack = fragmentManager.backStackEntryCount
            Log.d("TEST_MULTICLICKED", System.currentTimeMillis().toString())
            updateCurrentFragment()
        }
    }

    override fun hideSoftKeyboard() {
        // Only acts when some view has focus, using that view's window token.
        currentFocus?.run {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
        }
    }

    open fun updateActionBarTitle(text: CharSequence, isUpper: Boolean = true) {
        (txt_action_bar_title as? TextView)?.text = text
        (txt_action_bar_title as? TextView)?.isAllCaps = isUpper
        // An empty title hides the title text and shows the centre image and shadow instead, and
        // the bar turns black_30. A non-empty title shows the text on a gray_585861 bar.
        showActionBarCenter(TextUtils.isEmpty(text))
    }

    override fun showActionBarCenter(visible: Boolean) {
        // Besides toggling the centre image and title, this recolours the whole bar through
        // setActionBarColor.
        img_action_bar_shadow?.visibility = if (visible) View.VISIBLE else View.GONE
        img_action_bar_center?.visibility = if (visible) View.VISIBLE else View.GONE
        txt_action_bar_title?.visibility = if (visible) View.GONE else View.VISIBLE
        setActionBarColor(if (visible) R.color.black_30 else R.color.gray_585861)
    }

    open fun showActionBarTitleForHome(text: CharSequence) {
        // Only the title changes: it shows when the text is non-empty, and the centre image and
        // bar colour are left as they are.
        txt_action_bar_title.text = text
        txt_action_bar_title.visibility = if (!TextUtils.isEmpty(text)) View.VISIBLE else View.GONE
    }

    open fun showActionBarCenterForHome(visible: Boolean) {
        showActionBarCenter(visible)
        // When the right image is showing, a visible centre image pushes it to the bottom-right
        // (rule 3); otherwise it moves to the top (rule 1).
        if (img_action_bar_right.visibility == View.VISIBLE) {
            if (visible) adjustActionBarRight(3)
            else adjustActionBarRight(1)
        }
    }

    /**
     * Rule 1 pins the right image to the top with a _5sdp right margin and clears any bottom rule.
     * Rule 2 adds vertical centring to the current params. Rule 3 starts from fresh wrap_content
     * params aligned bottom-right with the same margin, dropping earlier rules. Other values and a
     * non-visible image do nothing.
     */
    open fun adjustActionBarRight(rule: Int) {
        if (img_action_bar_right.visibility != View.VISIBLE) return
        when (rule) {
            1 -> {
                (img_action_bar_right.layoutParams as RelativeLayout.LayoutParams).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)
                    addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    setMargins(0, 0, resources.getDimensionPixelSize(R.dimen._5sdp), 0)
                    img_action_bar_right.layoutParams = this
                }
            }
            2 -> {
                (img_action_bar_right.layoutParams as RelativeLayout.LayoutParams).apply {
                    addRule(RelativeLayout.CENTER_VERTICAL)
                    img_action_bar_right.layoutParams = this
                }
            }
            3 -> {
                (RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    setMargins(0, 0, resources.getDimensionPixelSize(R.dimen._5sdp), 0)
                    img_action_bar_right.layoutParams = this
                }
            }
        }
    }

    /**
     * Returns true only when the back stack is empty, leaving the caller to leave the screen.
     * Otherwise it pops one entry and returns false.
     */
    open fun isOnBack(): Boolean {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            return false
        }
        return true
    }

    /**
     * Animation ids are applied only when at least one is positive; 0 means no animation. If
     * isMultiClicked rejects the call, the return leaves the whole function, so nothing is
     * committed and mCurrentFragment is unchanged. A null fragment commits an empty transaction.
     */
    private fun addFragmentWithAnimation(container: Int, fragment: BaseFragment?, enter: Int, exit: Int, popEnter: Int, popExit: Int) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (enter > 0 || exit > 0 || popEnter > 0 || popExit > 0) {
            fragmentTransaction.setCustomAnimations(enter, exit, popEnter, popExit)
        }
        fragment?.run {
            setPresenter(mPresenter)
            supportFragmentManager.addOnBackStackChangedListener(this@BaseActivity)
            if (isMultiClicked()) return
            fragmentTransaction.add(container, this, this.javaClass.simpleName)
            fragmentTransaction.addToBackStack(this.javaClass.simpleName)
            mCurrentFragment = this
        }
        fragmentTransaction.commit()
    }

    /**
     * For example, with lastClickTime at 10,000 ms, a call at 10,030 sees a 30 ms gap (under 50)
     * and returns true without moving lastClickTime. A call at 10,060 sees 60 ms, returns false
     * and stores 10,060.
     */
    open fun isMultiClicked(): Boolean {
        val clickTime = SystemClock.elapsedRealtime()
        if ((clickTime - lastClickTime) < mLongClickedTime) {
            MajorLog.trace(TAG, "onClick Clicked too quickly: " + (clickTime - lastClickTime) + " ms")
            return true
        } else {
            MajorLog.info(TAG, "onClick Clicked too quickly pass: " + mLongClickedTime)
            lastClickTime = clickTime
        }
        return false
    }

    fun addFragmentWithAnimation(container: Int, fragment: BaseFragment) {
        // Slides in from the left on enter and uses the right-side slides when popped.
        addFragmentWithAnimation(container, fragment, R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_right, R.anim.slide_out_right)
    }

    fun addFragmentWithAnimation(fragment: BaseFragment) {
        addFragmentWithAnimation(R.id.fl_fragment_container, fragment)
    }

    /**
     * containerId 0 means fl_fragment_container. Only a BaseFragment receives the presenter and
     * becomes mCurrentFragment. commitAllowingStateLoss lets the call run after the state is saved
     * without throwing, but the transaction can then be lost if the activity is recreated.
     */
    open fun addFragment(containerId: Int, fragment: Fragment?, shouldAddStack: Boolean) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragment?.let {
            if (it is BaseFragment) {
                it.setPresenter(mPresenter)
                mCurrentFragment = it
            }
            fragmentTransaction.add(if (containerId == 0) R.id.fl_fragment_container else containerId, it, it.javaClass.simpleName)
            if (shouldAddStack) fragmentTransaction.addToBackStack(it.javaClass.simpleName)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    fun popToRootFragment() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry; fragments added
        // without the back stack stay. The pop runs asynchronously.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun replaceFragmentWithAnimation(containerId: Int, fragment: BaseFragment) {
        replaceFragmentWithAnimation(containerId, fragment, R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_right, R.anim.slide_out_right)
    }

    /**
     * Uses commit(), which throws IllegalStateException if called after the activity's state has
     * been saved.
     */
    private fun replaceFragmentWithAnimation(containerId: Int, fragment: BaseFragment?, enter: Int, exit: Int, popEnter: Int, popExit: Int) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (enter > 0 || exit > 0 || popEnter > 0 || popExit > 0) {
            fragmentTransaction.setCustomAnimations(enter, exit, popEnter, popExit)
        }
        fragment?.run {
            fragmentTransaction.replace(containerId, this, this.javaClass.simpleName)
            fragmentTransaction.addToBackStack(this.javaClass.simpleName)
            mCurrentFragment = this
        }
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        fragmentTransaction.commit()
    }

    /**
     * With stack false (the default) the replaced fragment cannot be returned to with back. The
     * commit allows state loss, as in addFragment.
     */
    fun replaceBaseFragment(containerId: Int, fragment: BaseFragment?, stack: Boolean = false) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragment?.run {
            setPresenter(mPresenter)
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_right, R.anim.slide_out_right)
            fragmentTransaction.replace(containerId, this, this.javaClass.simpleName)
            if (stack) fragmentTransaction.addToBackStack(this.javaClass.simpleName)
            mCurrentFragment = this
        }
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * When stacked, the new fragment replaces the container's content and can be popped. When not,
     * it is added on top with no back-stack entry.
     */
    open fun changeDetail(fragment: BaseFragment, stack: Boolean) {
        setActionBarColor(R.color.gray_585861)
        if (stack) replaceBaseFragment(R.id.fl_fragment_container, fragment, true)
        else addFragment(R.id.fl_fragment_container, fragment, false)
    }

    override fun closeSearchView() {
        onClose()
    }

    override fun addFragment(fragment: BaseFragment) {
        // Only recolours the bar when it is shown. The fragment is added without a back-stack
        // entry.
        if (!mShouldHideActionBar) setActionBarColor(R.color.gray_585861)
        addFragment(R.id.fl_fragment_container, fragment, false)
    }

    fun addFragment(fragment: BaseFragment, shouldAddStack: Boolean = false) {
        if (!mShouldHideActionBar) setActionBarColor(R.color.gray_585861)
        addFragment(R.id.fl_fragment_container, fragment, shouldAddStack)
    }

    override fun replaceFragment(fragmentId: Int, fragment: BaseFragment) {
        if (!mShouldHideActionBar) setActionBarColor(R.color.gray_585861)
        // fragmentId 0 targets fl_fragment_container and adds the fragment to the back stack. Any
        // other id targets that container without the back stack.
        replaceBaseFragment(if (fragmentId == 0) R.id.fl_fragment_container else fragmentId, fragment, if (fragmentId == 0) true else false)
    }

    /**
     * Intentionally empty; this activity keeps its own presenter in mPresenter.
     */
    override fun setPresenter(presenter: ActionBarViewPresenter.Presenter) {

    }

    /**
     * Unlike handleLeftCountDown, this always starts a fresh deadline. handleLeftCountDown still
     * returns early if the timer layout is already visible, so on such a screen the shared value
     * changes but the running chronometer keeps its old base.
     */
    protected fun startSessionCountDown() {
        if (isShowTimer()) {
            TIME_COUNT_DOWN_IN_SECOND = SystemClock.elapsedRealtime() + Constant.COUNT_DOWN_MINUTES
            handleCountDown()
        }
    }

    /**
     * The right image hides while the timer shows and comes back otherwise; the right text stays
     * gone in both cases.
     */
    open fun showTimerLayout(isShow: Boolean) {
        if (isShow) {
            img_action_bar_right.visibility = View.GONE
            tv_action_bar_right.visibility = View.GONE
        } else {
            img_action_bar_right.visibility = View.VISIBLE
            tv_action_bar_right.visibility = View.GONE
        }
    }

    fun handleCountDown() {
        handleLeftCountDown()
    }

    /**
     * Stops only the chronometer; the shared deadline in TIME_COUNT_DOWN_IN_SECOND is kept.
     */
    open fun finishCountDown() {
        left_chronometer.stop()
    }

    override fun setProgress(isShow: Boolean) {
        if (isShow) showProgressDialog()
        else hideProgressDialog()
    }

    /**
     * Does nothing after onDestroy. Any previous dialog is dismissed first, so at most one is on
     * screen.
     */
    fun showProgressDialog(showAtBottom: Boolean = false, messageLoading: String = "") {
        if (!mIsActivityRunning) return
        hideProgressDialog()
        progressDialog = DialogUtils.progressDialog(this, showAtBottom, messageLoading)
        progressDialog?.show()
    }

    fun hideProgressDialog() {
        if (!mIsActivityRunning) return
        if (progressDialog != null) {
            // Dismissing a dialog whose window is already gone can throw, so any exception here is
            // ignored.
            try {
                progressDialog!!.dismiss()
            } catch (ignored: Exception) {
            }

        }
    }

    /**
     * Login results go to onLoginSuccess or onLoginCancel depending on resultCode. The two payment
     * request codes are handled only on RESULT_OK, and each expects a My2c2pResponse parcelled
     * under "Response". Any other request code is left to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constant.SHOW_LOGIN_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                onLoginSuccess(data)
            } else {
                onLoginCancel()
            }
        } else if (requestCode == Constant.PAYMENT_REQUEST_SDK && resultCode == Activity.RESULT_OK) {
            var my2c2pResponse: My2c2pResponse? = null
            if (data != null && data.extras != null) {
                my2c2pResponse = data.extras!!.getParcelable("Response")
            }
            Log.d("logging_response_2c2p", my2c2pResponse.toString())
            // The standard payment flow's response goes to PGWPaymentNew.
            PaymentUtils.PGWPaymentNew.my2c2pResponse(this, my2c2pResponse!!)
        } else if (requestCode == Constant.PAYMENT_123_REQUEST_SDK && resultCode == Activity.RESULT_OK) {
            var my2c2pResponse: My2c2pResponse? = null
            if (data != null && data.extras != null) {
                my2c2pResponse = data.extras!!.getParcelable("Response")
            }
            Log.d("logging_response_123", my2c2pResponse.toString())
            // The 123 payment flow's response goes to PGW123Payment.
            PaymentUtils.PGW123Payment.my123Response(this, my2c2pResponse!!)
        }

    }

    /**
     * Hook for subclasses; empty by default.
     */
    open fun onLoginSuccess(data: Intent?) {

    }

    open fun onLoginCancel() {

    }

    /**
     * Returns false by default, so startSessionCountDown does nothing unless a subclass overrides
     * this.
     */
    open fun isShowTimer(): Boolean = false

    /**
     * The single fragment placed over android.R.id.content by showFragmentAsContent.
     */
    private var mFragmentAsContent: Fragment? = null

    open fun layoutId(): Int = R.layout.activity_base

    open fun getActionBarColor() = R.color.gray_585861

    /**
     * Returning -1 from an override keeps the manifest theme; see onCreate.
     */
    open fun getThemeId() = R.style.NormalScreenTheme

    protected fun handleLeftCountDown() {
        // Returns when the timer is already shown, so repeated calls do not restart it. An
        // existing positive deadline is reused, so a countdown started on one screen continues on
        // the next. For example, a deadline set at 1,000,000 ms keeps the same base when a later
        // screen opens at 1,200,000 ms. Only a value of zero or less starts a new one.
        if (ll_action_bar_left_timer.visibility == View.VISIBLE) return
        showLeftTimerLayout(true)
        if (TIME_COUNT_DOWN_IN_SECOND <= 0) {
            TIME_COUNT_DOWN_IN_SECOND = SystemClock.elapsedRealtime() + Constant.COUNT_DOWN_MINUTES
        }
        left_chronometer.base = TIME_COUNT_DOWN_IN_SECOND
        left_chronometer.start()
        // The chronometer's stop listener calls finishLeftTimerCountDown, which subclasses
        // override.
        left_chronometer.setOnStopListener { finishLeftTimerCountDown() }
    }

    open fun finishLeftTimerCountDown() {
    }

    fun showLeftTimerLayout(isShow: Boolean) {
        if (isShow) {
            ll_action_bar_left_timer.visibility = View.VISIBLE
            // While the timer shows, the title is limited to _150sdp to leave room for it;
            // otherwise it may take _250sdp.
            txt_action_bar_title.setMaxWidth(resources.getDimensionPixelSize(R.dimen._150sdp))
        } else {
            ll_action_bar_left_timer.visibility = View.GONE
            txt_action_bar_title.setMaxWidth(resources.getDimensionPixelSize(R.dimen._250sdp))
        }
    }

    protected fun finishWithResult(isResultOK: Boolean = true, intent: Intent? = null) {
        // Passes RESULT_OK or RESULT_CANCELED, with the optional intent, to the caller before
        // finishing.
        setResult(if (isResultOK) Activity.RESULT_OK else Activity.RESULT_CANCELED, intent)
        finish()
    }

    override fun showLeftActionBarTimer(visible: Boolean) {
        if (visible) {
            handleLeftCountDown()
        } else {
            // Only hides the timer layout; the chronometer is not stopped here.
            ll_action_bar_left_timer?.visibility = View.GONE
        }
    }

    fun popFragment() {
        // Pops one entry asynchronously; it does nothing when the back stack is empty.
        supportFragmentManager.popBackStack()
    }

    fun showStatusBar(visible: Boolean) {
        // true keeps status_bar's space while leaving it undrawn (INVISIBLE); false removes it
        // from the layout (GONE).
        status_bar.visibility = if (visible) View.INVISIBLE else View.GONE
    }

    fun popToSpecificFragment(className: String) {
        // className must match a back-stack name, which the helpers set to a fragment's simple
        // class name. That entry and all above it are popped; an unknown name pops nothing.
        supportFragmentManager.popBackStack(className, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun showFragmentAsContent(fragment: Fragment) {
        // Added without a back-stack entry, so back does not remove it; removeContentFragment
        // does. A second call replaces the stored reference, and only the newer fragment can then
        // be removed through it.
        mFragmentAsContent = fragment
        supportFragmentManager.beginTransaction().add(android.R.id.content, mFragmentAsContent!!).commit()
    }

    fun removeContentFragment() {
        if (mFragmentAsContent != null) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.remove(mFragmentAsContent!!).commit()
            mFragmentAsContent = null
        }
    }

    /**
     * showLoginPage as the profile details call it: opened from the checkout, the login answers this screen
     * (callForResult). The login screen has no re-authentication mode: shouldReauthenticate opens it as it is.
     */
    fun showLoginPage(isOpenedFromCheckOut: Boolean, shouldReauthenticate: Boolean) =
        showLoginPage(null, callForResult = isOpenedFromCheckOut)

    /** showLoginPage as the old seat plan calls it: checking the account, the login answers this screen. */
    fun showLoginPage(shouldCheckAccount: Boolean) = showLoginPage(null, callForResult = shouldCheckAccount)

    /**
     * Optional extras mark a Facebook login and a cinema callback. Without callForResult the login
     * opens with no result to this screen. overridePendingTransition(0, 0) turns off the opening
     * animation.
     */
    fun showLoginPage(fragment: Fragment? = null, callForResult: Boolean = false, facebookLogin: Boolean = false, isWaitCallbackCinema: Boolean = false) {
        val intent = Intent(this, LoginActivity::class.java)
        if (facebookLogin) {
            intent.putExtra("FACEBOOK_LOGIN_REQUEST_BUNDLE_KEY", true)
        }
        if(isWaitCallbackCinema){
            intent.putExtra("LOGIN_IS_CALL_BACK_CINEMA", true)
        }

        if (callForResult) {
            if (fragment != null) {
                fragment.startActivityForResult(intent, Constant.SHOW_LOGIN_REQUEST_CODE)
            } else {
                startActivityForResult(intent, Constant.SHOW_LOGIN_REQUEST_CODE)
            }
        } else {
            startActivity(intent)
        }
        overridePendingTransition(0, 0)

    }

    @Throws(UnsupportedEncodingException::class)
    open fun onHandleDynamicLink(intent: Intent) {
        var deepLink: Uri? = null
        intent.data?.let {
            var str = it.toString()
            var decodedURL = ""
            str = str.toLowerCase()
            var decodeStr: Uri? = null
            // The declared UnsupportedEncodingException can only come from decode's charset name.
            decodedURL = URLDecoder.decode(str, "UTF-8")
            decodeStr = Uri.parse(decodedURL)

            deepLink = decodeStr
        }

        deepLink?.let {
            if (!it.getQueryParameter("cinema_id").isNullOrEmpty() && !it.getQueryParameter("showtime_session_id").isNullOrEmpty()) {
                val cinema_id = it.getQueryParameter("cinema_id")
                val showtime_session_id = it.getQueryParameter("showtime_session_id")

                if (cinema_id.isNullOrEmpty() || showtime_session_id.isNullOrEmpty()) {

                } else {
                    // The booking model carries only the ids from the link; SeatingActivity
                    // receives it through getStartIntent.
                    val bookingTicketModel = BookingTicketModel()
                    val cinemaModel = CinemaModel()
                    cinemaModel.id = cinema_id
                    val showtimeModel = ShowtimeModel()
                    showtimeModel.sessionId = showtime_session_id

                    // Inside run, this is the booking model while it is still the deep-link Uri,
                    // which is why the query is read through it.
                    bookingTicketModel?.run {
                        mCinemaModel = cinemaModel
                        mShowtimeModel = showtimeModel

                        cinemaId = cinema_id


                        // The link is lower-cased above, so the key is matched in lower case
                        if (!it.getQueryParameter("movie_id").isNullOrEmpty()) {
                            movieId = it.getQueryParameter("movie_id")!!
                        }

                        startActivity(SeatingActivity.getStartIntent(this@BaseActivity, this))
                    }

                }
                return
            }

            if (!it.getQueryParameter("cinema_id").isNullOrEmpty()) {
                val cinema_id = it.getQueryParameter("cinema_id")

                if (cinema_id.isNullOrEmpty()) {

                } else {
                    // The operator code is the last four characters of the cinema id
                    val idCinema = cinema_id?.takeLast(4)
                    // Looks up the first stored CinemaModel whose id and operatorCode both match.
                    // If none matches, no screen opens. The match is serialised to JSON with Gson
                    // for the detail screen's intent.
                    val dataCinema = CinemaModel().queryFirst() {
                        equalTo("id", cinema_id)
                        and()
                        equalTo("operatorCode", idCinema)
                    }
                    dataCinema?.let {
                        val cinemaModelString = Gson().toJson(dataCinema)
                        startActivity(
                            DetailCinemaActivity.getStartIntent(
                                this,
                                cinemaModelString,
                                iconUrl = dataCinema.iconUrl
                            )
                        )
                    }
                }
                return
            }


            if (!it.getQueryParameter("movie_id").isNullOrEmpty()) {
                val movie_id = it.getQueryParameter("movie_id")

                if (movie_id.isNullOrEmpty()) {

                } else {
                    // The id is upper-cased here to undo the earlier lower-casing for this value.
                    startActivity(
                        NewMovieDetailsActivity.createIntent(
                            this,
                            movie_id.toUpperCase()
                        )
                    )
                }
                return
            }

        }

    }

    fun isDeepLinkForMainActivity(deepLink: Uri?): Boolean {
        // A null Uri gives a null string and so false. Any Uri with non-empty text gives true.
        return !deepLink?.toString().isNullOrEmpty()
    }

    /**
     * Hook for subclasses; empty by default.
     */
    open fun onDeepLinkForMainActivity(intent: Intent) {
    }


    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setPrevMenuItemCall") fun setPrevMenuItem(value: MenuItem) { prevMenuItem = value }
    /**
     * Throws UninitializedPropertyAccessException if called before onCreate has set mPresenter.
     */
    @JvmName("getMPresenterCall") fun getMPresenter(): BaseActivityPresenter = mPresenter

    /** showProgressDialog with the text given as message, as RestHelper calls it. */
    fun showProgressDialog(message: String) = showProgressDialog(false, message)
}
