/*
 * Base for the app's fragment screens. It inflates its layout once per instance, binds views with
 * ButterKnife, and passes navigation, title and action bar requests to a presenter set through
 * setPresenter; until that presenter is set, those requests are dropped. Progress and keyboard
 * calls go straight to the host activity, which is kept only when it is a BaseActivity. It also
 * sends login results to overridable hooks, throttles repeated clicks and wraps permission
 * requests and an error dialog.
 */
package com.dalnovex.majorcineplex.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.SystemClock
import android.support.v4.app.ActivityCompat
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import butterknife.ButterKnife

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.presenter.viewPresenter.BaseFragmentPresenterNavigation
import com.dalnovex.majorcineplex.listener.DialogButtonClickListener
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.MajorLog

/**
 * Base fragment that inflates the layout from [layoutId], keeps a reference to the attached
 * [BaseActivity] and forwards navigation and action bar changes to its presenter.
 */
open class BaseFragment : Fragment(), BaseFragmentPresenterNavigation.View {
    /** The fragment's view; it throws before onCreateView or after onDestroyView (androidx's requireView). */
    fun requireView(): android.view.View =
        view ?: throw IllegalStateException("Fragment $this did not return a View from onCreateView() or this was called before onCreateView().")

    /** mActivity in the getter form its callers use. */
    @JvmName("mActivityCall")
    fun getMActivity(): BaseActivity? = mActivity

    val TAG = javaClass.simpleName
    var mActivity: BaseActivity? = null
        protected set
    /**
     * Set by setPresenter; while it is null, every navigation and action bar method below returns
     * without doing anything.
     */
    private var mPresenter: BaseFragmentPresenterNavigation.Presenter? = null
    private var _rootView: android.view.View? = null
    /**
     * Last title passed to setTitle, kept so that reUpdatePreviousFragmentTitle can apply it again
     * later.
     */
    private var fragmentTitle : String = ""

    /**
     * When shouldReplace is true the presenter replaces the current fragment; when it is false the
     * new fragment is added on top. Only one of the two calls is made.
     */
    open fun gotoNextFragment(fragment: BaseFragment, shouldReplace: Boolean) {
        if (mPresenter == null) return
        if (shouldReplace) {
            mPresenter?.replaceNextFragment(fragment)
            return
        }
        mPresenter?.addNextFragment(fragment)
    }

    open fun <T : BaseFragment> replaceFragment(id: Int, fragment: T) {
        if (mPresenter == null) return
        mPresenter?.replaceFragment(id, fragment)
    }

    override fun setTitle(title: String, isUpper: Boolean) {
        if (mPresenter == null) return
        fragmentTitle = title
        mPresenter?.setActionBarTitle(title, isUpper)
    }

    override fun setPresenter(presenter: BaseFragmentPresenterNavigation.Presenter) {
        mPresenter = presenter
    }

    open fun showActionBarLeft(show: Boolean, isSearch: Boolean) {
        if (mPresenter == null) return
        mPresenter?.setActionBarLeft(show, isSearch)
    }

    open fun showActionBarRight(show: Boolean) {
        if (mPresenter == null) return
        mPresenter?.setActionBarRight(show)
    }

    open fun showActionBarRightText(show: Boolean) {
        if (mPresenter == null) return
        mPresenter?.showActionBarRightText(show)
    }

    open fun setTitleSize(title: Int) {
        if (mPresenter == null) return
        mPresenter?.setTitleFontSize(title)
    }

    /**
     * @return layout id for inflating content of this screen
     */
    open fun layoutId(): Int {
        return R.layout.coming_soon
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        Log.d(TAG, "onCreateView")
        // The root view is inflated only on the first call and reused after onDestroyView, so a
        // fragment coming back from the back stack gets the same view object. ButterKnife is bound
        // to that view again on every call.
        if (_rootView == null) {
            _rootView = inflater.inflate(layoutId(), container, false)
        }
        ButterKnife.bind(this, _rootView!!)
        return _rootView
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 with RESULT_OK closes the host activity. This check is separate from the
        // login check below, and both are evaluated.
        if (Activity.RESULT_OK == resultCode && requestCode == 1) {
            activity!!.finish()
        }

        // 281: result of the login screen
        if (requestCode == Constant.SHOW_LOGIN_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                onLoginSuccess(data)
            } else {
                onLoginCancel()
            }
        }

    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Null when the host is not a BaseActivity, which makes setProgress, hideSoftKeyboard and
        // the toolbar helpers do nothing.
        mActivity = context as? BaseActivity
    }

    /**
     * The empty listener makes the root view clickable, so touches on its empty areas are consumed
     * here and do not reach a fragment underneath it.
     */
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Swallow clicks on the root view
        view.setOnClickListener {  }
    }
    open fun onPopStackChanged(){}

    override fun setProgress(isShow: Boolean) {
        mActivity?.setProgress(isShow)
    }

    override fun hideSoftKeyboard() {
        mActivity?.hideSoftKeyboard()
    }

    private var lastClickTime: Long = 0

    /**
     * Minimum gap in milliseconds between accepted clicks. setLastClickTime raises it to 1400 for
     * the rest of this instance's life.
     */
    private var mLongClickedTime = 300

    open val isMultiClicked: Boolean
        get() {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // With the 300 ms window: if the last accepted click was at 1000, a click at 1200
            // gives 200 < 300 and is rejected without moving lastClickTime. A click at 1350 then
            // gives 350, is accepted and stores 1350.
            if (elapsedRealtime - lastClickTime < mLongClickedTime) {
                MajorLog.trace(TAG, "onClick Clicked too quickly: " + (elapsedRealtime - lastClickTime) + " ms")
                return true
            }
            MajorLog.info(TAG, "onClick Clicked too quickly pass: $mLongClickedTime")
            lastClickTime = elapsedRealtime
            return false
        }

    protected fun setLastClickTime() {
        mLongClickedTime = 1400
    }

    fun getActivityHelper(): AppCompatActivity? {
        try {
            return if (activity != null) activity as AppCompatActivity?
            else mActivity as AppCompatActivity?
        } catch (e: NullPointerException) {
            MajorLog.error(TAG, "" + e.message)
        }

        return if (activity != null) activity as AppCompatActivity?
        else mActivity as AppCompatActivity?
    }

    open fun checkToRequestPermission(permission: String, requestCode: Int, msg: Int, clickAllow: Boolean = false): Boolean {
        // Returns true only when the permission is already granted. If it is not granted, it
        // requests the permission when clickAllow is set or when no rationale should be shown, and
        // returns false in every such case, so the caller learns the outcome from
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(activity as Activity, permission) != PackageManager.PERMISSION_GRANTED) {
            if (clickAllow) {
                requestPermissions(arrayOf(permission), requestCode)
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(activity as Activity, permission)) {
                requestPermissions(arrayOf(permission), requestCode)
            }
            return false
        }
        return true
    }

    fun reUpdatePreviousFragmentTitle(tag: String) {
        val pre = mActivity?.supportFragmentManager?.findFragmentByTag(tag) as? BaseFragment
        // Applies the stored title of the fragment found by tag again; nothing happens if the tag
        // matches no BaseFragment or that fragment has no presenter.
        pre?.setTitle(pre.fragmentTitle)
    }

    open fun onLoginSuccess(data: Intent?) {}

    open fun onLoginCancel() {}

    /**
     * The bar is shown before animation is turned back on, so after hideToolbarWithoutAnimation
     * the show is also immediate; later show and hide calls animate.
     */
    @SuppressLint("RestrictedApi")
    fun showToolbarWithoutAnimation() {
        mActivity?.supportActionBar?.show()
        mActivity?.supportActionBar?.setShowHideAnimationEnabled(true)
    }

    @SuppressLint("RestrictedApi")
    fun hideToolbarWithoutAnimation() {
        // Animation is turned off first so that the hide takes effect immediately.
        mActivity?.supportActionBar?.setShowHideAnimationEnabled(false)
        mActivity?.supportActionBar?.hide()
    }

    open fun displayErrorDialog(msg: String) {
        // Only the positive button does anything: it dismisses the dialog.
        DialogUtils.createDialogError(mActivity, getString(R.string.error), msg, object : DialogButtonClickListener {
            override fun onPositiveButtonClicked(alertDialog: AlertDialog) {
                alertDialog.dismiss()
            }

            override fun onNegativeButtonClicked(alertDialog: AlertDialog) {

            }
        })
    }

    open fun showLeftTimerLayout(isShow: Boolean) {
        mPresenter?.showLeftActionBarTimer(isShow)
    }

    open fun doWantToFinishActivity(): Boolean = false

    // Properties in the form the older generation reads them (their getters stand as functions).
    val activityHelper: AppCompatActivity?
        @JvmName("getActivityHelperValue") get() = getActivityHelper()
}
