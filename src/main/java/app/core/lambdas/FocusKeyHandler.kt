/*
 * Gives a host view three behaviours chosen by id: answering input-mode requests, turning hardware
 * key presses into focus moves, and running actions on the host's handler thread. For key events,
 * the key code maps to a FocusMove and the focus owner searches within the host first. Only when
 * that search explicitly fails for next or previous does the code walk FocusFinder to hand focus
 * to a view outside the host, then falls back to the owner again. The result is a Boolean for the
 * first two ids and Unit for the third.
 */
package app.core.lambdas

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.FocusFinder
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import app.focus.FocusMove
import app.focus.FocusMoves
import app.input.InputModeValue
import app.input.key.KeyCodes
import app.input.key.KeyInput
import app.keytype.KeyEventTypes

/**
 * Handles input mode requests, focus keys and UI thread runs for [host], selected by [id].
 */
class FocusKeyHandler(
    @JvmField
    val host: HostView,
    @JvmField
    val id: Int
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        var handled = true
        when (id) {
            0 -> {
                val mode = (value as InputModeValue).value
                // Mode 1 succeeds exactly when the host is in touch mode. Mode 2 requests focus
                // from touch only in touch mode and otherwise reports success unchanged. Any other
                // mode fails.
                if (mode == 1) {
                    handled = host.isInTouchMode
                } else if (mode == 2) {
                    if (host.isInTouchMode) {
                        handled = host.requestFocusFromTouch()
                    }
                } else {
                    handled = false
                }
                return handled
            }
            1 -> {
                val keyEvent: KeyEvent = (value as KeyInput).nativeKeyEvent
                val key = androidx.compose.ui.input.key.a_2.a(keyEvent.keyCode)
                // Tab gives move 1, or 2 with Shift held. Keys with no mapping leave move null,
                // which ends handling with false.
                val move: FocusMove? = if (KeyCodes.same(key, KeyCodes.TAB)) {
                    FocusMove(if (keyEvent.isShiftPressed) 2 else 1)
                } else if (KeyCodes.same(key, KeyCodes.DPAD_RIGHT)) {
                    FocusMove(4)
                } else if (KeyCodes.same(key, KeyCodes.DPAD_LEFT)) {
                    FocusMove(3)
                } else if (KeyCodes.same(key, KeyCodes.DPAD_UP) || KeyCodes.same(key, KeyCodes.PAGE_UP)) {
                    FocusMove(5)
                } else if (KeyCodes.same(key, KeyCodes.DPAD_DOWN) || KeyCodes.same(key, KeyCodes.PAGE_DOWN)) {
                    FocusMove(6)
                } else if (KeyCodes.same(key, KeyCodes.DPAD_CENTER) || KeyCodes.same(key, KeyCodes.ENTER) ||
                    KeyCodes.same(key, KeyCodes.NUMPAD_ENTER)
                ) {
                    FocusMove(7)
                } else if (KeyCodes.same(key, KeyCodes.BACK) || KeyCodes.same(key, KeyCodes.ESCAPE)) {
                    FocusMove(8)
                } else {
                    null
                }
                // Only events whose type matches 2 are handled, so other event types for a mapped
                // key return false without moving focus.
                if (move == null || !KeyEventTypes.same(androidx.compose.ui.input.key.a_2.b(keyEvent), 2)) {
                    return false
                }
                val bounds = host.focusedBounds()
                val focusOwner = host.focusOwner
                val direction = move.value
                val searchResult = (focusOwner as androidx.compose.ui.focus.a_2)
                    .c(direction, bounds, FocusSearchCallback(move, 1))
                // A null or true search result counts as handled. Only an explicit false continues
                // to the search across views.
                if (searchResult == null || searchResult) {
                    return true
                }
                // only next/previous may leave the host for another view
                if (!FocusMove.same(direction, 1) && !FocusMove.same(direction, 2)) {
                    return false
                }
                // Throws when the move has no view direction or no focused bounds exist, rather
                // than returning false.
                val viewDirection: Int = FocusMoves.toViewDirection(direction)?.toInt()
                    ?: throw IllegalStateException("Invalid focus direction")
                val rect: Rect = (if (bounds != null) androidx.compose.ui.graphics.a_2.r(bounds) else null)
                    ?: throw IllegalStateException("Invalid rect")
                var view: View? = host
                // Each pass asks FocusFinder for the next candidate after view within the root. A
                // null result ends the loop, and reaching the host means the search wrapped round.
                // A candidate nested inside the host is skipped by searching again from it.
                search@ while (true) {
                    if (view == null) {
                        break
                    }
                    val rootView = host.rootView as ViewGroup
                    view = FocusFinder.getInstance().findNextFocus(rootView, view, viewDirection)
                    if (view == null) {
                        continue
                    }
                    if (view == host) {
                        break
                    }
                    // candidates inside the host itself are skipped
                    var parent: ViewParent? = view.parent
                    while (parent != null) {
                        if (parent === host) {
                            continue@search
                        }
                        parent = parent.parent
                    }
                    break
                }
                // A search that came back to the host is treated as finding nothing.
                if (view == host) {
                    view = null
                }
                if (view != null && FocusMoves.requestViewFocus(view, viewDirection, rect)) {
                    return true
                }
                // If the owner's call with these flags returns false, the key is still reported as
                // handled.
                if (!(host.focusOwner as androidx.compose.ui.focus.a_2).a(direction, false, false)) {
                    return true
                }
                // The second search passes no bounds and a callback built with 0. A null result
                // falls back to handled, which is still true at this point.
                val retryResult = (host.focusOwner as androidx.compose.ui.focus.a_2)
                    .c(direction, null, FocusSearchCallback(move, 0))
                return retryResult ?: handled
            }
            else -> {
                val action = value as () -> Any?
                val handler: Handler? = host.handler
                // On the handler's own looper the action runs immediately; otherwise it is posted.
                // With no handler, the looper comparison is against null, so the action runs only
                // on a thread without a looper, and the post is otherwise skipped.
                if (handler?.looper == Looper.myLooper()) {
                    action()
                } else {
                    host.handler?.post(RunnableAdapter(action, 0))
                }
                return Unit
            }
        }
    }
}
