package launch

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import api.UserApi
import api.request.LoginUserRequest
import app.base.fragment.BaseFragment
import app.databinding.LoginFormBinding
import app.databinding.OtpBinding
import app.databinding.PaymentSummaryBinding
import backend.BackendServer
import cache.AppDataRepository
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.login.fragment.OtpFragment
import com.dalnovex.majorcineplex.ui.main.MainActivity
import com.dalnovex.majorcineplex.ui.moremenu.fragment.MoreMenuFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Shadows.shadowOf

/** The view and all views under it. */
fun views(root: View): List<View> =
    listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/**
 * Taps the view as a finger does: a touch down and up at its middle, sent to the window at that place. A control
 * that is not shown, is disabled, or has no size inside the window is refused (the test fails), not clicked.
 */
fun View.tap() {
    check(isEnabled) { "disabled: $this" }
    touch(width / 2f, height / 2f)
}

/**
 * A touch down and up at [x], [y] of the view, scrolled into the window first as a finger scrolls to it;
 * refuses a view not shown or with no size inside the window.
 */
fun View.touch(x: Float, y: Float) {
    check(isShown) { "not shown: $this" }
    requestRectangleOnScreen(Rect(0, 0, width, height), true)
    shadowOf(Looper.getMainLooper()).idle()
    if (!getGlobalVisibleRect(Rect())) { // the screen moved on while it scrolled: scroll to it again, as a finger does
        requestRectangleOnScreen(Rect(0, 0, width, height), true)
        shadowOf(Looper.getMainLooper()).idle()
    }
    check(width > 0 && height > 0 && getGlobalVisibleRect(Rect())) { "no size on the screen (${width}x$height): $this" }
    check(isAttachedToWindow && isShown) { "not shown after scrolling: $this" }
    // the touch arrives at the window (its root view) at the control's place, so a view lying over it takes it
    val place = IntArray(2).also { getLocationInWindow(it) }
    val t = SystemClock.uptimeMillis()
    rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, place[0] + x, place[1] + y, 0))
    rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, place[0] + x, place[1] + y, 0))
    shadowOf(Looper.getMainLooper()).idle()
}

/** Touches the link [span] of this text where it stands, as a finger taps a link in a text. */
fun TextView.tapSpan(span: Any) {
    val spanned = text as android.text.Spanned
    val offset = (spanned.getSpanStart(span) + spanned.getSpanEnd(span)) / 2
    val line = layout.getLineForOffset(offset)
    touch(layout.getPrimaryHorizontal(offset) + totalPaddingLeft - scrollX, (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + totalPaddingTop - scrollY)
}

/** Types [text] into the field as a user does: the text, then a frame's time for the screen to follow it (a rebind enables a button). */
fun android.widget.EditText.type(text: String) {
    setText(text)
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
}

/** Taps a shown text as a finger does: the nearest view from the text up that takes taps. */
fun tapText(root: View, text: String) {
    var view: View? = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    view!!.tap()
}

/** Taps a bottom-bar item as a finger does. */
fun tapTab(activity: MainActivity, item: Int) =
    views(activity.window.decorView).filterIsInstance<BottomNavigationView>().first().findViewById<View>(item).tap()

/** Picks a bottom-bar item and waits for its screen. */
fun AppRun.openTab(activity: MainActivity, item: Int) {
    tapTab(activity, item)
    idleUntil { activity.navController.currentDestination?.id == item }
}

/** Waits until the screen shows all [texts]. */
fun AppRun.waitFor(activity: MainActivity, vararg texts: String) = idleUntil { shownText(activity).containsAll(texts.toList()) }

/* Taps as a user makes them, shared by the account jobs' tests. */

/** The screen on top of the main nav host. */
fun MainActivity.screen(): Fragment? =
    supportFragmentManager.findFragmentById(R.id.nav_host_main)?.childFragmentManager?.fragments?.lastOrNull()

/** The top screen's data binding. */
fun MainActivity.binding(): Any = (screen() as BaseFragment<*>).binding

fun <T : View> views(view: View, type: Class<T>): List<T> =
    (if (type.isInstance(view)) listOf(type.cast(view)) else emptyList()) +
        (if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it), type) } else emptyList())

/** The list on the top screen (its first RecyclerView). */
fun MainActivity.list(): RecyclerView = views(screen()!!.requireView(), RecyclerView::class.java).first()

/** Runs the app for [ms] milliseconds. */
fun AppRun.pause(ms: Long) {
    val end = System.currentTimeMillis() + ms
    idleUntil { System.currentTimeMillis() > end }
}

/** Waits until the destination [id] is on top with its view. */
fun AppRun.waitFor(activity: MainActivity, id: Int) {
    idleUntil { activity.navController.currentDestination?.id == id && activity.screen()?.view != null }
    pause(500)
}

/** The bottom bar's More tab; returns its screen. */
fun AppRun.openMore(activity: MainActivity): MoreMenuFragment {
    tapTab(activity, R.id.moreMenuFragment)
    waitFor(activity, R.id.moreMenuFragment)
    return activity.screen() as MoreMenuFragment
}

/** The more menu's rows (login, profile, saved cards, histories, settings, log out). */
val MoreMenuFragment.rows get() = binding as PaymentSummaryBinding

/** More -> log in -> the phone number -> OK; returns the OTP screen once the stand-in has sent the code. */
fun AppRun.requestOtp(activity: MainActivity, phone: String): OtpFragment {
    openMore(activity).rows.btnCheck.tap()
    waitFor(activity, R.id.loginFragment)
    val login = activity.binding() as LoginFormBinding
    login.inputEditText.setText(phone)
    idleUntil { login.loginButton.isEnabled } // the binding enables OK on its next pass, as a finger sees it light up
    login.loginButton.tap()
    waitFor(activity, R.id.otpFragment)
    idleUntil { BackendServer.lastOtp(phone) != null }
    return activity.screen() as OtpFragment
}

/** Types [code] into the OTP screen and submits it. */
fun OtpFragment.submit(code: String) {
    (binding as OtpBinding).otpField.setText(code)
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) // the binding enables submit on its next pass
    (binding as OtpBinding).submitButton.tap()
}

/** Signs the stand-in's member in by taps (More, log in, phone number, the OTP it printed); ends home. */
fun AppRun.signIn(activity: MainActivity, phone: String = "0812345678") {
    requestOtp(activity, phone).submit(BackendServer.lastOtp(phone))
    waitFor(activity, R.id.homeFragment)
}

/** Stores the stand-in's [user]'s session where the app's requests read it, as a sign-in leaves it (no taps). */
fun AppRun.storeSession(user: String, password: String) {
    runBlocking {
        val session = get<UserApi>(UserApi::class.java).login(LoginUserRequest(user, password))
        get<AppDataRepository>(AppDataRepository::class.java).saveAuthToken(session.toSessionInfo())
    }
}

/**
 * Answers the system's permission prompt the app opened last as the user does (Robolectric shows no
 * system dialog): allow or don't allow.
 */
fun MainActivity.answerPermission(granted: Boolean) {
    val request = shadowOf(this).lastRequestedPermission
    val result = if (granted) android.content.pm.PackageManager.PERMISSION_GRANTED else android.content.pm.PackageManager.PERMISSION_DENIED
    onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
    shadowOf(Looper.getMainLooper()).idle()
}

/** The top screen's open dialog, if any. */
fun MainActivity.dialog(): DialogFragment? = screen()?.childFragmentManager?.fragments?.filterIsInstance<DialogFragment>()?.lastOrNull()

/** Taps the open dialog's button that reads [text]. */
fun MainActivity.tapDialog(text: String) =
    views(dialog()!!.dialog!!.window!!.decorView, TextView::class.java).last { it.text.toString() == text }.tap()

/** The compose nodes shown under [view]. */
fun composeNodes(view: View): List<SemanticsNode> {
    fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
    return views(view, View::class.java).filterIsInstance<ViewRootForTest>().flatMap { all(it.semanticsOwner.rootSemanticsNode) }
}

fun SemanticsNode.texts(): List<String> = config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }

/** Taps the compose node that shows [text]. */
fun tapCompose(view: View, text: String) =
    tapNode(view, composeNodes(view).first { n -> n.texts().any { it.contains(text) } && SemanticsActions.OnClick in n.config })

/**
 * Taps [node], shown under [root], as a finger does: a touch at its middle on the compose view that shows it.
 * A node that is disabled or has no size inside that view is refused.
 */
fun tapNode(root: View, node: SemanticsNode) {
    fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
    check(SemanticsProperties.Disabled !in node.config) { "disabled: $node" }
    val owner = views(root, View::class.java).first { it is ViewRootForTest && all(it.semanticsOwner.unmergedRootSemanticsNode).any { n -> n.id == node.id } }
    val b = node.boundsInRoot
    check(b.width > 0 && b.height > 0 && b.center.x < owner.width && b.center.y < owner.height) { "no size on the screen: $node" }
    owner.touch(b.center.x, b.center.y)
}
