package launch

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalnovex.majorcineplex.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView

/** The view and all views under it. */
fun views(root: View): List<View> =
    listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/** Taps a shown text as a finger does: the nearest view from the text up that takes taps. */
fun tapText(root: View, text: String) {
    var view: View? = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    view!!.performClick()
}

/** Picks a bottom-bar item and waits for its screen. */
fun AppRun.openTab(activity: MainActivity, item: Int) {
    views(activity.window.decorView).filterIsInstance<BottomNavigationView>().first().selectedItemId = item
    idleUntil { activity.navController.currentDestination?.id == item }
}

/** Waits until the screen shows all [texts]. */
fun AppRun.waitFor(activity: MainActivity, vararg texts: String) = idleUntil { shownText(activity).containsAll(texts.toList()) }
