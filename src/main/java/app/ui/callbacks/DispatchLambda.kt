/*
 * One function object whose behaviour is chosen by kind, with three captured values whose types
 * depend on that kind. invoke dispatches on kind: kinds 0, 1, 9 and 15 go to createResult, kinds 4
 * to 6 go to placeChildren, and any kind not listed in invoke goes to onCancellation with the
 * argument cast to Throwable. The captured values are cast without checks, so a kind paired with
 * objects of other types fails with ClassCastException when invoked.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.callbacks

import android.view.ViewTreeObserver
import androidx.activity.c0_2
import androidx.lifecycle.w_2
import bv.k_2
import bv.m_2
import com.google.firebase.messaging.y_2
import com.dalnovex.majorcineplex.domain.models.PromoTicketTypeModel
import com.dalnovex.majorcineplex.domain.models.PromotionModel
import com.dalnovex.majorcineplex.ui.seatmap.fragment.SeatMapFragment
import app.ui.callbacks.g_2
import app.ui.callbacks.j_2
import app.ui.screen.n_2
import g1.v0_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import n0.r0_2
import n0.y3_2
import app.membership.a1_2
import app.membership.h0
import app.membership.q0_2
import app.membership.u_2
import v1.g0
import v1.o0_2
import v1.t0_2
import v1.u0_2
import w4.e0_2
import w4.z0_2
import x0.t_2
import app.dispatch2.s0_2
import app.dispatch2.y1_2
import app.core.lambdas.b0_2
import app.core.lambdas.q_2
import app.core.lambdas.w1_2
import app.ui.cinema2.p_2
import z.k0_2
import z.n0_2

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
/**
 * first, second and third are read differently by every branch; kind must match the branch set of
 * the method that invoke routes it to.
 */
class DispatchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Kind 15 has no case here and takes the else branch, so for it first must be a t_2, second a
     * NavBackStackEntry and third a p_2.
     */
    fun createResult(): r0_2 =
        when (kind) {
            0 -> {
                val dispatcher = first as c0_2
                val owner = second as LifecycleOwner
                val callback = third as j_2
                // The callback is registered with the dispatcher before it is wrapped into the
                // returned g_2.
                dispatcher.a(owner, callback)
                g_2(callback, 0)
            }

            1 -> u.h_2(first as t_2, second, third as u_2)

            9 -> {
                val registry = first as w0.j_2
                // A key moves from registry.a into registry.b, so a second registration with the
                // same key, such as a repeated "x", throws instead of replacing the first
                // provider.
                if (registry.b.containsKey(second)) {
                    throw IllegalArgumentException("Key $second was used multiple times ")
                }
                registry.a.remove(second)
                val provider = third as w0.i_2
                registry.b.put(second, provider)
                u.h_2(provider, registry, second)
            }

            else -> {
                val list = first as t_2
                val entry = second as NavBackStackEntry
                // The entry is appended before the call, so the callee already sees it in the
                // list.
                list.add(entry)
                u.h_2(third as p_2, entry, list)
            }
        }

    /**
     * Reached from invoke for every kind that invoke does not list, so besides 13, 17 and 19, all
     * other such kinds use the else branch.
     */
    fun onCancellation(cause: Throwable) {
        when (kind) {
            // first is invoked with the cause before holder.d is given the cause, and only then
            // are the remaining elements drained.
            13 -> {
                (first as (Throwable) -> Any?).invoke(cause)
                val holder = second as y_2
                (holder.d as k_2<*>).l(cause)
                // passes each remaining element together with the cause to the handler
                do {
                    var element = (holder.d as k_2<*>).e()
                    // An m_2 result counts as no element, so the loop stops on it just as on null.
                    if (element is m_2) {
                        element = null
                    }
                    val delivered = if (element == null) {
                        null
                    } else {
                        (third as (Any?, Throwable) -> Any?).invoke(element, cause)
                        // Unit marks a delivered element; the loop repeats until e() yields null
                        // or an m_2.
                        Unit
                    }
                } while (delivered != null)
            }

            17 -> {
                val sizeResolver = first as d7.k_2<*>
                val observer = second as ViewTreeObserver
                val listener = third as d7.j_2
                // On a ViewTreeObserver that is no longer alive, Android throws
                // IllegalStateException, so the listener is removed through the view's current
                // observer instead.
                if (observer.isAlive)
                    observer.removeOnPreDrawListener(listener)
                else
                    (sizeResolver as d7.f_2<*>).a.viewTreeObserver.removeOnPreDrawListener(listener)
            }

            // Nothing is done when first is the very object bv.i_2.l; the comparison is by
            // reference.
            19 -> if (first !== bv.i_2.l) {
                val onUndeliveredElement = (second as bv.g_2<Any?>).b
                val context = (third as gv.f_2).a
                val exception = ts.a_2.f(onUndeliveredElement, first, null)
                // A non-null result of ts.a_2.f is handed with the context to os.c_2.e instead of
                // being thrown here.
                if (exception != null) {
                    os.c_2.e(context, exception)
                }
            }

            else -> {
                // Same handling as kind 19 but without the reference check, with the element taken
                // from second rather than first.
                val onUndeliveredElement = first as (Any?) -> Unit
                val context = third as fu.j_2
                val exception = ts.a_2.f(onUndeliveredElement, second, null)
                if (exception != null) {
                    os.c_2.e(context, exception)
                }
            }
        }
    }

    /**
     * Reached from invoke for kinds 4, 5 and 6; kind 6 takes the else branch.
     */
    fun placeChildren(scope: t0_2) {
        when (kind) {
            4 -> {
                val placementScope = scope as g0
                val coordinates = when (placementScope.a) {
                    0 -> {
                        val node = placementScope.b as s0_2
                        val result = if (node.h) null else node.f0()
                        // When node.h is true, or f0 yields null, node.k0().w.b() is called; the
                        // placement below happens either way.
                        if (result == null) {
                            node.k0().w.b()
                        }
                        result
                    }

                    else -> (placementScope.b as b0_2).root.v_3.c
                }
                if (coordinates != null) {
                    // the results are not used further; the calls only run for their checks
                    (first as o0_2).P()
                    second as a1_2
                }
                // The third value is always placed at offset 0, 0, whether or not coordinates were
                // found.
                t0_2.d(scope, third as u0_2, 0, 0)
            }

            5 -> {
                val padding = first as k0_2
                val placeable = second as u0_2
                val density = third as o0_2
                // padding.r selects t0_2.f over t0_2.d; both receive the same offsets, converted
                // by density.a0 from padding.n and padding.o.
                if (padding.r)
                    t0_2.f(scope, placeable, density.a0(padding.n), density.a0(padding.o))
                else
                    t0_2.d(scope, placeable, density.a0(padding.n), density.a0(padding.o))
            }

            else -> {
                val placeable = first as u0_2
                val measureScope = second as o0_2
                val paddingNode = third as n0_2
                // The horizontal offset depends on the layout direction, while the vertical offset
                // does not.
                t0_2.d(
                    scope,
                    placeable,
                    measureScope.a0(paddingNode.n.b(measureScope.layoutDirection)),
                    measureScope.a0(paddingNode.n.c())
                )
            }
        }
    }

    override operator fun invoke(p1: Any?): Any? =
        when (kind) {
            0,
            1,
            9,
            15 ->
                createResult()

            2 -> {
                val graphicsLayer = p1 as g1.o0_2
                // Each holder may be null; a missing scale falls back to 1.0f and a missing v0_2
                // falls back to v0_2.b. With first null and second holding 0.5, the calls are
                // a(1.0f), g(0.5f) and h(0.5f).
                val scaleValue = (first as y3_2<*>?)?.let { (it.value as Number).toFloat() } ?: 1.0f
                graphicsLayer.a(scaleValue)
                val scaleValueY = (second as y3_2<*>?)?.let { (it.value as Number).toFloat() } ?: 1.0f
                graphicsLayer.g(scaleValueY)
                graphicsLayer.h(scaleValueY)
                val cameraEffect = (third as y3_2<*>?)?.let { (it.value as v0_2).a } ?: v0_2.b
                graphicsLayer.k(cameraEffect)
                Unit
            }

            3 -> {
                // the first set value of the two transitions, in an order chosen by the state
                val origin: v0_2? = when ((p1 as h0).ordinal) {
                    // State 0 prefers second over third, state 2 prefers third over second, and
                    // state 1 uses first directly; any other ordinal throws.
                    0 -> (second as q0_2).a.b?.let { v0_2(it.b) }
                        ?: (third as u.r0_2).a.b?.let { v0_2(it.b) }

                    1 -> first as v0_2?
                    2 -> (third as u.r0_2).a.b?.let { v0_2(it.b) }
                        ?: (second as q0_2).a.b?.let { v0_2(it.b) }

                    else -> throw a2.e_2(0, 0)
                }
                // When no value is set, v0_2.b is used, and the result is always wrapped in a new
                // v0_2.
                v0_2(origin?.a ?: v0_2.b)
            }

            4,
            5,
            6 -> {
                placeChildren(p1 as t0_2)
                Unit
            }

            7 -> {
                val scope = p1 as n_2
                val dp = second as e2.d_2<*>
                val baseStyle = (dp.a as e2.l_2).b()?.a
                val linkState = third as d0.l_2
                // Each bit enables one layer from dp.a.b(); each enabled layer is merged onto the
                // previous non-null result through c. With baseStyle null and the value 0b100, b0
                // and b2 stay null and style is the d layer alone; with baseStyle set and the
                // value 0, style is still built from baseStyle by calling c with null.
                val listenToExtra0 = (linkState.a.intValue and 0b001) != 0
                var b0 = if (listenToExtra0) (dp.a as e2.l_2).b()?.b else null
                if (baseStyle != null) {
                    b0 = baseStyle.c(b0)
                }
                val listenToExtra1 = (linkState.a.intValue and 0b010) != 0
                var b2 = if (listenToExtra1) (dp.a as e2.l_2).b()?.c else null
                if (b0 != null) {
                    b2 = b0.c(b2)
                }
                val listenToExtra3 = (linkState.a.intValue and 0b100) != 0
                var style = if (listenToExtra3) (dp.a as e2.l_2).b()?.d else null
                if (b2 != null) {
                    style = b2.c(style)
                }
                // Nothing is applied only when the base style and all enabled layers are absent.
                if (style != null) {
                    scope.a.a(style, dp.b, dp.c)
                }
                Unit
            }

            10 -> {
                val dragEvent = p1 as c1.f_2

                // When dragEvent.m is false, the whole subtree is skipped.
                if (dragEvent.m) {
                    // A leftover o from an earlier session is reported through jp.f_2.b0 and then
                    // overwritten.
                    if (dragEvent.o != null) {
                        jp.f_2.b0("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                    }

                    dragEvent.o = q_2.p.invoke(first as c1.b_2) as c1.d_2?
                    val containsValidTarget = dragEvent.o != null
                    if (containsValidTarget) {
                        ((x1.g_2.u(second as c1.f_2) as b0_2).dragAndDropManager as w1_2).b.add(dragEvent)
                    }

                    val found = third as Ref.BooleanRef
                    // The flag is OR-ed, so once any node yields a target it stays true for the
                    // rest of the traversal.
                    found.element = found.element || containsValidTarget

                    y1_2.ContinueTraversal
                } else
                    y1_2.SkipSubtreeAndContinueTraversal
            }

            11 -> {
                val dropTarget = p1 as c1.f_2
                val dragManager = (x1.g_2.u(second as c1.f_2) as b0_2).dragAndDropManager as w1_2
                val isSelected = dragManager.b.contains(dropTarget)

                // Only nodes recorded in the manager's set by kind 10 are hit-tested; the others
                // are passed over.
                if (isSelected) {
                    val event = third as c1.b_2
                    val position = l6.f_2.b(event.a.x, event.a.y)
                    if (uq.m_2.d(dropTarget, position)) {
                        (first as Ref.ObjectRef<Any?>).element = dropTarget
                        // The first matching node is stored in first and the traversal stops, so
                        // later nodes cannot replace it.
                        y1_2.CancelTraversal
                    } else
                        y1_2.ContinueTraversal
                } else
                    y1_2.ContinueTraversal
            }

            12 -> {
                val focusTarget = p1 as e1.q_2
                // Reaching the target in first ends the search with false; reaching second's d
                // throws; any other target is decided by third.
                if (focusTarget == first as e1.q_2?) {
                    false
                } else {
                    if (focusTarget == (second as androidx.compose.ui.focus.a_2).d) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    (third as (e1.q_2) -> Boolean).invoke(focusTarget)
                }
            }

            14 -> {
                val navBackStackEntry = p1 as NavBackStackEntry
                val navDestination = navBackStackEntry.b as? e0_2
                if (navDestination != null) {
                    val navigator = first as z0_2<e0_2>
                    val args = navBackStackEntry.a()
                    val navOptions = second as w4.n0_2?
                    af.b_2.x(third)
                    val newDestination = navigator.c(navDestination, args, navOptions)
                    // The result is null when the destination is not an e0_2 or navigator.c
                    // returns null, and it is the same entry when the destination is unchanged.
                    // Otherwise a new entry is built with the arguments merged by
                    // newDestination.g.
                    if (newDestination != null) {
                        if (newDestination == navDestination) {
                            navBackStackEntry
                        } else {
                            val navigatorState = navigator.b()
                            val combinedArgs = newDestination.g(navBackStackEntry.a())
                            val controller = navigatorState.h
                            bh.b_2.q(controller.a, newDestination, combinedArgs, controller.m(), controller.p)
                        }
                    } else
                        null
                } else
                    null
            }

            16 -> {
                val entry = p1 as LifecycleOwner?
                val navigator = first as z4.k_2
                val fragment = second as androidx.fragment.app.e0_2
                // The entries of navigator.g are read as pairs whose first value is compared with
                // the fragment's tag.
                val containsKey = navigator.g.any { (it as Pair<*, *>).first == fragment.tag }
                // The observer is added only for a non-null owner, an untracked tag, and a
                // lifecycle for which b().a(CREATED) holds.
                if (entry != null && !containsKey) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    if (lifecycle.b().a(androidx.lifecycle.p_2.CREATED)) {
                        lifecycle.a(navigator.i.invoke(third as NavBackStackEntry) as w_2)
                    }
                }
                Unit
            }

            18 -> {
                val model = p1 as PromoTicketTypeModel
                (first as SeatMapFragment).viewModel.invokeTicketSeats(
                    second as List<Nothing>,
                    Pair(third as PromotionModel, model.areaCode)
                )
                Unit
            }

            else -> {
                // p1 must be a Throwable here, or the cast throws before any handler runs.
                onCancellation(p1 as Throwable)
                Unit
            }
        }
}
