/*
 * Base fragment that inflates its layout once and keeps the root view across view re-creation,
 * binds ButterKnife views to it, and holds the host BaseActivity captured in onAttach. Progress,
 * keyboard and toolbar calls are forwarded to that activity, and do nothing when the host is not a
 * BaseActivity. The presenter must be supplied through setPresenter before mPresenter is read.
 * isMultiClicked debounces clicks against a time window that setLastClickTime can widen. Activity
 * results either finish the host or reach the onLoginSuccess hook, which subclasses override along
 * with layoutId.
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
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.DialogButtonClickListener
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.MajorLog

open class BaseViewFragment : Fragment(), BaseView<BasePresenter> {
    /** The fragment's view; it throws before onCreateView or after onDestroyView (androidx's requireView). */
    fun requireView(): android.view.View =
        view ?: throw IllegalStateException("Fragment $this did not return a View from onCreateView() or this was called before onCreateView().")

    /** mActivity in the getter form its callers use. */
    @JvmName("mActivityCall")
    fun getMActivity(): BaseActivity? = mActivity


    /**
     * Log tag for this class, taken from the runtime subclass name.
     */
    open val TAG: String = javaClass.simpleName
    /**
     * Reading this before setPresenter has run throws UninitializedPropertyAccessException.
     */
    protected lateinit var mPresenter: BasePresenter
    /**
     * Debounce window in milliseconds for isMultiClicked; it starts at 300 and setLastClickTime
     * raises it to 1400 for the rest of this instance's life.
     */
    private var mLongClickedTime: Int = 300
    /**
     * elapsedRealtime of the last click that was accepted; 0 lets the first click through once the
     * device has been up longer than the window.
     */
    private var lastClickTime: Long = 0
    /**
     * Kept after onDestroyView, so a later onCreateView returns the same view tree instead of
     * inflating again.
     */
    private var _rootView: View? = null
    private var fragmentTitle = ""
    /**
     * Null when the host activity is not a BaseActivity.
     */
    var mActivity: BaseActivity? = null
        protected set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.d(TAG, "onCreateView")
        // Inflation happens once per fragment instance; attachToRoot is false because the fragment
        // manager adds the returned view itself.
        if (_rootView == null) {
            _rootView = inflater.inflate(layoutId(), container, false)
        }
        // Binding runs on every onCreateView call, so fields point at the cached view again after
        // the view is re-created.
        ButterKnife.bind(this, _rootView!!)
        return _rootView
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // The safe cast gives null instead of throwing for other kinds of host.
        mActivity = context as? BaseActivity?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Empty listener makes the root view consume clicks
        view.setOnClickListener { }
    }

    override fun setPresenter(presenter: BasePresenter) {
        this.mPresenter = presenter
    }

    override fun setProgress(isShow: Boolean) {
        mActivity?.setProgress(isShow)
    }

    override fun hideSoftKeyboard() {
        mActivity?.hideSoftKeyboard()
    }

    open fun isMultiClicked(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // Example: with the last accepted click at 10000 and now 10200, the gap of 200 is under
        // 300, so this returns true and lastClickTime stays at 10000; rejected clicks never move
        // the window forward.
        if (now - lastClickTime < mLongClickedTime) {
            MajorLog.trace(TAG, "onClick Clicked too quickly: " + (now - lastClickTime) + " ms")
            return true
        } else {
            MajorLog.info(TAG, "onClick Clicked too quickly pass: " + mLongClickedTime)
            lastClickTime = now
            return false
        }
    }


    protected fun setLastClickTime() {
        // Only widens the debounce window to 1400 ms; lastClickTime itself is not touched.
        mLongClickedTime = 1400
    }

    fun getActivityHelper(): AppCompatActivity? {
        var helper: AppCompatActivity? = null
        // When the fragment is detached, this falls back to the activity captured in onAttach.
        if (getActivity() == null) {
            try {
                helper = mActivity as AppCompatActivity?
            } catch (e: NullPointerException) {
                MajorLog.error(TAG,""+e.message)
            }
        } else
            helper = getActivity() as AppCompatActivity?

        return helper
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it returns false and
     * asks for the permission when clickAllow is true, or when no rationale should be shown. The
     * answer arrives through this fragment's onRequestPermissionsResult.
     */
    open fun checkToRequestPermission(permission: String, requestCode: Int, msg: Int, clickAllow: Boolean = false): Boolean {
        // The cast throws if the fragment is not attached to an activity.
        if (ContextCompat.checkSelfPermission(activity as Activity, permission) != PackageManager.PERMISSION_GRANTED) {
            if (clickAllow) {
                requestPermissions(arrayOf(permission), requestCode)
            } else {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity as Activity, permission)) {
                    // No explanation needed, we can request the permission.
                    requestPermissions(arrayOf(permission), requestCode)
                }
            }
            return false
        } else {
            return true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result for request code 1 finishes the host activity, and the non-null
        // assertion throws if the fragment is detached.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            getActivity()!!.finish()
        }
        if (requestCode == Constant.SHOW_LOGIN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            onLoginSuccess(data)
        }
    }

    open fun displayErrorDialog(msg: String) {
        // The positive button only dismisses the dialog and the negative button does nothing.
        DialogUtils.createDialogError(
                mActivity,
                getString(R.string.error),
                msg,
                object : DialogButtonClickListener {
                    override fun onPositiveButtonClicked(alertDialog: AlertDialog) {
                        alertDialog.dismiss()
                    }

                    override fun onNegativeButtonClicked(alertDialog: AlertDialog) {
                    }
                }
        )
    }

    /**
     * Shows the bar first and then turns animation back on, so later show or hide calls animate
     * again.
     */
    @SuppressLint("RestrictedApi")
    fun showToolbarWithoutAnimation() {
        mActivity?.supportActionBar?.show()
        mActivity?.supportActionBar?.setShowHideAnimationEnabled(true)
    }

    /**
     * Animation is switched off before hiding, so the bar disappears at once.
     */
    @SuppressLint("RestrictedApi")
    fun hideToolbarWithoutAnimation() {
        mActivity?.supportActionBar?.setShowHideAnimationEnabled(false)
        mActivity?.supportActionBar?.hide()
    }

    /**
     * Default layout for subclasses that do not override this.
     */
    open fun layoutId():Int {
        return R.layout.coming_soon
    }

    open fun onLoginSuccess(data: Intent?) {
    }

    open fun onPopStackChanged() {

    }

    open fun doWantToFinishActivity(): Boolean {
        return false
    }


    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getMPresenterCall") fun getMPresenter(): BasePresenter = mPresenter

    // Properties in the form the older generation reads them (their getters stand as functions).
    val activityHelper: AppCompatActivity?
        @JvmName("getActivityHelperValue") get() = getActivityHelper()
}
