package app.deferred

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.KeyEvent
import booking.OrderUiState
import checkout.CheckoutState
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.OrderModel
import com.dalnovex.majorcineplex.domain.models.PromotionModel
import com.dalnovex.majorcineplex.ui.rendabex.fragment.RendaBexFragment
import com.dalnovex.majorcineplex.ui.coupons.TicketCouponDetailFragment
import com.dalnovex.majorcineplex.ui.bravivel.fragment.BraviVelFragment
import com.dalnovex.majorcineplex.ui.login.fragment.OtpFragment
import com.dalnovex.majorcineplex.ui.nextticket.fragment.TicketDetailsFragment
import com.dalnovex.majorcineplex.ui.promotion.fragment.TicketPromotionDetailFragment
import com.dalnovex.majorcineplex.ui.seatmap.fragment.SeatMapFragment
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowModel
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowTimeModel
import com.dalnovex.majorcineplex.ui.ticketsummary.fragment.TicketSummaryFragment
import app.common2.BackNavigator
import coupons.CouponDetailLambda
import errors.AppError
import errors.CommonError
import errors.OrderError
import java.io.File
import java.io.OutputStream
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import navigation.NavigationExtensions
import orders.OrderCreated
import orders.OrderFailed
import orders.OrderPending
import promotions.DeleteTarget
import session.BookingSession
import t3.o2_2
import app.core.lambdas.p2_2
import app.core.lambdas.r2_2
import app.core.lambdas.x2_2
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.NavHostFragment

/**
 * Runs one of several deferred actions, chosen by [opcode], on the captured [target] and [payload].
 */
class ActionDispatchLambda(
    val opcode: Int,
    val target: Any?,
    val payload: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Builds opcode 8. The reference becomes the target and the layout node becomes the payload,
     * the reverse of the parameter order.
     */
    constructor(layoutNode: x1.h0, configRef: Ref.ObjectRef<Any?>) : this(8, configRef, layoutNode)

    override fun invoke(): Any? {
        // Opcodes that do not return early hand back this shared value, never null.
        val result: Any = Unit
        when (opcode) {
            // The payload cast fails fast with ClassCastException if the captured value is not a
            // ValueReaderNode.
            0 -> (target as Ref.ObjectRef<Any?>).element =
                x1.g_2.i(payload as ValueReaderNode, v1.s0_2.a)
            1 -> {
                val bounds = target as f1.d_2?
                if (bounds == null) {
                    val layoutCoordinates = payload as v1.r_2
                    var coordinates: v1.r_2? = null
                    if (layoutCoordinates.i()) {
                        coordinates = layoutCoordinates
                    }
                    return if (coordinates != null) {
                        com.google.crypto.tink.internal.t_2.d(0L, uq.g_2.A(coordinates.k()))
                    } else null
                }
                return bounds
            }
            2 -> {
                if (target != null) {
                    val textState = target as d0.s_2
                    val text: e2.e_2?
                    val functions = textState.d
                    // With no functions the cached textState.c is reused as is. Otherwise the text
                    // is rebuilt from textState.a, applying each function in list order, and the
                    // result replaces the cache.
                    if (functions.isEmpty()) {
                        text = textState.c
                    } else {
                        val builder = e2.c_2()
                        builder.b(textState.a)
                        val scope = d0.n_2(builder)
                        for (index in 0 until functions.size) {
                            (functions[index] as Function1<d0.n_2, *>).invoke(scope)
                        }
                        text = builder.g()
                    }
                    textState.c = text
                    if (text != null) {
                        return text
                    }
                }
                // If no text was produced, or there is no target, the payload is the fallback.
                return payload as e2.e_2?
            }
            3 -> {
                // This cast only checks the payload's type. Its value is not used.
                payload as n0.i1_2
                n0.s_2.b(target as n0.s_2, null, null)
            }
            4 -> {
                val set = target as s.f0_2
                val observer = payload as n0.h0
                val elements = set.b
                val metadata = set.a
                // The scan runs over words 0 to size - 2, so the last metadata word is never read,
                // and an array of fewer than two words visits nothing.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    // Each metadata word describes eight slots; a clear high bit marks an occupied one.
                    while (true) {
                        var j = metadata[i]
                        // Words whose eight bytes all fail this mask test are skipped without
                        // looking at single slots.
                        if ((((j.inv() shl 7) and j) and -9187201950435737472L) != -9187201950435737472L) {
                            val slotCount =
                                8 - ((i - lastIndex).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if (java.lang.Long.compare(j and 255, 128L) < 0) {
                                    // Word i covers elements i * 8 to i * 8 + 7. For example, word
                                    // 2, slot 3 reads element 19.
                                    val element = elements[(i shl 3) + slot]
                                    (observer as n0.z_2).A(element)
                                }
                                j = j shr 8
                            }
                            // Only the final word yields fewer than eight slots, so this ends the
                            // scan there.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
            }
            5 -> (target as d1.c_2).p.invoke(payload as d1.d_2)
            6 -> (target as Ref.ObjectRef<Any?>).element = (payload as e1.q_2).B0()
            8 -> {
                val nodes = (payload as x1.h0).v_3
                val configRef = target as Ref.ObjectRef<Any?>
                // The bit-8 flag on the aggregate is checked first, so chains with no matching
                // node are skipped whole.
                if ((nodes.e.d and 8) != 0) {
                    var node = nodes.d
                    while (node != null) {
                        if ((node.c and 8) != 0) {
                            // This is a depth-first walk. A single matching child is followed in
                            // place, and only branches with several matching children use the
                            // stack.
                            var current: z0.n_2? = node
                            var stack: p0.e_2<z0.n_2>? = null
                            while (current != null) {
                                if (current is x1.w1_2) {
                                    if ((current as x1.w1_2).C()) {
                                        // Each node whose C() is true starts a fresh config with c
                                        // = true, replacing the one held so far.
                                        configRef.element = c2.i_2()
                                        (configRef.element as c2.i_2).c = true
                                    }
                                    // When C() was false this relies on configRef.element already
                                    // holding a c2.i_2. A null there fails the cast.
                                    if ((current as x1.w1_2).m0()) {
                                        (configRef.element as c2.i_2).b = true
                                    }
                                    (current as x1.w1_2).b0(configRef.element as c2.i_2)
                                } else if ((current.c and 8) != 0 && current is x1.o_2) {
                                    var count = 0
                                    var child = current.o
                                    while (child != null) {
                                        if ((child.c and 8) != 0) {
                                            count++
                                            if (count == 1) {
                                                current = child
                                            } else {
                                                if (stack == null) {
                                                    // The stack is created lazily with room for 16
                                                    // entries.
                                                    stack = p0.e_2(arrayOfNulls<z0.n_2>(16))
                                                }
                                                // Once a second match is found, the child first
                                                // taken as current is moved onto the stack with it.
                                                if (current != null) {
                                                    stack.c(current)
                                                    current = null
                                                }
                                                stack.c(child)
                                            }
                                        }
                                        child = child.f
                                    }
                                    if (count == 1) {
                                        // Only one match was found, so the walk goes on into that
                                        // child without popping.
                                        continue
                                    }
                                }
                                // The next node to visit is taken from the stack. The inner loop
                                // ends once this yields null.
                                current = x1.g_2.f(stack)
                            }
                        }
                        node = node.e
                    }
                }
            }
            9 -> {
                val measureDelegate = target as x1.p0_2
                // The placement scope comes from o?.i when it is present, and otherwise from the
                // owner of measureDelegate.a.
                val placement = measureDelegate.a().o?.i
                    ?: (x1.k0_2.a(measureDelegate.a) as y1.b0_2).getPlacementScope()
                val placeRequest = payload as x1.n0_2
                val lambda = placeRequest.B
                val alphaProvider = placeRequest.C
                // An alpha provider takes precedence over a layer lambda. Every branch first
                // registers the same placeable with the placement scope.
                if (alphaProvider != null) {
                    val it = measureDelegate.a()
                    v1.t0_2.c(placement, it)
                    it.Q0(p2.g_2.c(placeRequest.D, it.e), placeRequest.E, alphaProvider)
                } else if (lambda == null) {
                    val it: v1.u0_2 = measureDelegate.a()
                    v1.t0_2.c(placement, it)
                    it.N(p2.g_2.c(placeRequest.D, it.e), placeRequest.E, null)
                } else {
                    val it: v1.u0_2 = measureDelegate.a()
                    v1.t0_2.c(placement, it)
                    it.N(p2.g_2.c(placeRequest.D, it.e), placeRequest.E, lambda)
                }
            }
            10 -> {
                val pointerInteropFilter = (target as x1.t1_2).a
                val click = pointerInteropFilter.c()
                if (click != null) {
                    val layoutDelegate = payload as x1.s0_2
                    click.invoke(x1.r0_2(layoutDelegate))
                }
            }
            11 -> return y1.b0_2.e(target as y1.b0_2, payload as KeyEvent)
            12 -> {
                val scope = target as p2_2
                val layoutVerticalCoordinate = scope.e
                val layoutHorizontalCoordinate = scope.f
                // The change since the last stored value is computed, and it is 0 while no earlier
                // value exists. For example, stored 10f and current 25f give f = 15f.
                val f = if (layoutVerticalCoordinate != null && scope.c != null) {
                    (layoutVerticalCoordinate.a.invoke() as Number).toFloat() - scope.c!!.toFloat()
                } else 0.0f

                val f2 = if (layoutHorizontalCoordinate != null && scope.d != null) {
                    (layoutHorizontalCoordinate.a.invoke() as Number).toFloat() - scope.d!!.toFloat()
                } else 0.0f

                // Bounds, invalidation and the scroll bookkeeping for the node run only when an
                // axis actually moved.
                if (f != 0.0f || f2 != 0.0f) {
                    val delegate = payload as y1.s0_2
                    val scrollNodeId = scope.a
                    val virtualId = delegate.E(scrollNodeId)
                    val focusedNode = delegate.t().g(delegate.n) as r2_2?
                    if (focusedNode != null) {
                        // An IllegalStateException from bounds lookup is ignored, so the
                        // invalidate below still runs.
                        try {
                            val nodeInfo = delegate.o
                            if (nodeInfo != null) {
                                val bounds: Rect = delegate.k(focusedNode)
                                nodeInfo.a.setBoundsInScreen(bounds)
                            }
                        } catch (_: IllegalStateException) {
                        }
                    }
                    delegate.d.invalidate()
                    val scrolledNode = delegate.t().g(virtualId) as r2_2?
                    if (scrolledNode != null) {
                        val semanticsNode = scrolledNode.a
                        if (semanticsNode != null) {
                            val layoutNode = semanticsNode.c
                            if (layoutNode != null) {
                                if (layoutVerticalCoordinate != null) delegate.q.k(virtualId, layoutVerticalCoordinate)
                                if (layoutHorizontalCoordinate != null) delegate.r.k(virtualId, layoutHorizontalCoordinate)
                                delegate.A(layoutNode)
                            }
                        }
                    }
                }
                // The current values are always stored, so the next call measures its change from
                // here even when nothing moved.
                if (layoutVerticalCoordinate != null) {
                    scope.c = layoutVerticalCoordinate.a.invoke() as Float?
                }
                if (layoutHorizontalCoordinate != null) {
                    scope.d = layoutHorizontalCoordinate.a.invoke() as Float?
                }
            }
            13 -> (target as y1.a_2).removeOnAttachStateChangeListener(payload as x2_2)
            14 -> (target as androidx.lifecycle.q_2).c(payload as androidx.lifecycle.v_2)
            15 -> {
                val context = target as Context
                val name = (payload as g4.b_2).a
                // The file is placed under filesDir of the application context, not of the passed
                // context.
                val fileName = uq.k_2.O(".preferences_pb", name)
                return File(
                    context.applicationContext.filesDir,
                    uq.k_2.O(fileName, "datastore/")
                )
            }
            16 -> (target as y4.p_2).i(payload as NavBackStackEntry, false)
            17 -> {
                val tracker = target as i6.d_2
                val listener = payload as i6.b_2
                val lock = tracker.a.c
                // The removal and the empty check happen under the same lock. d() runs only when
                // this call removed the last listener, and never for a listener that was absent.
                synchronized(lock) {
                    if (tracker.a.d.remove(listener) && tracker.a.d.isEmpty()) {
                        tracker.a.d()
                    }
                }
            }
            18 -> {
                val fragment = target as RendaBexFragment
                val modelSelect = payload as ShowModel
                RendaBexFragment.Companion
                // The selected show is stored before navigating. The bundle marks this checkout as
                // starting from the cinema home screen.
                fragment.viewModel.selectedShow = modelSelect
                val navController = NavHostFragment.findNavController(fragment)
                val bundle = Bundle()
                bundle.putString("key_checkout_type", "cinema_home")
                NavigationExtensions.navigateSafely(
                    navController,
                    fragment.fragmentId,
                    R.id.action_rendaBexFragment_to_seatMapFragment,
                    bundle
                )
            }
            19 -> {
                val error = target as AppError
                // Only these three errors leave the screen. Fastbook checkouts return to the
                // destination held in ticketCount, and all others return to the seat map.
                if (error == OrderError.ORDER_EXPIRED || error == CommonError.SERVER_ERROR || error == OrderError.FORBIDDEN) {
                    val thisRef = payload as TicketCouponDetailFragment
                    TicketCouponDetailFragment.Companion
                    thisRef.viewModel.orderFailed = true
                    val navController = NavHostFragment.findNavController(thisRef)
                    if (CheckoutState.checkoutType != "fastbook") {
                        navController.u(R.id.seatMapFragment, false)
                    } else {
                        navController.u(thisRef.ticketCount, false)
                    }
                }
            }
            20 -> {
                val fragment = target as TicketCouponDetailFragment
                val promotion = payload as PromotionModel
                TicketCouponDetailFragment.Companion
                // Type ordinal 0 opens coupon detail and 1 or 2 opens promotion detail. Any other
                // ordinal throws before navigating.
                val destId: Int = when (promotion.type.ordinal) {
                    0 -> R.id.ticketSummaryCouponDetailFragment
                    1, 2 -> R.id.ticketSummaryPromotionDetailFragment
                    else -> throw a2.e_2(0, 0)
                }
                val navController = NavHostFragment.findNavController(fragment)
                // Both kinds receive the same three arguments. Only the destination differs.
                val bundle = when (promotion.type.ordinal) {
                    0 -> androidx.core.os.bundleOf(
                        Pair("arg_promotion_id", promotion.id),
                        Pair("arg_order_id", fragment.orderIdLazy.value),
                        Pair("key_anchor_screen", fragment.ticketCount)
                    )

                    1, 2 -> androidx.core.os.bundleOf(
                        Pair("arg_promotion_id", promotion.id),
                        Pair("arg_order_id", fragment.orderIdLazy.value),
                        Pair("key_anchor_screen", fragment.ticketCount)
                    )

                    else -> throw a2.e_2(0, 0)
                }
                navController.p(
                    destId, bundle, com.google.crypto.tink.internal.t_2.w(
                        CouponDetailLambda(
                            fragment, 0
                        )
                    )
                )
            }
            21 -> {
                val fragment = target as TicketCouponDetailFragment
                val order = payload as OrderModel
                TicketCouponDetailFragment.Companion
                fragment.viewModel.order = order
                NavHostFragment.findNavController(fragment).popBackStack(fragment.ticketCount, false)
            }
            22 -> {
                val state = target as OrderUiState
                val thisRef = payload as BraviVelFragment
                // Pending and unknown results leave the screen unchanged.
                when (val orderResult = state.result) {
                    is OrderFailed -> BraviVelFragment.showOrderError(thisRef, orderResult.error)
                    is OrderPending -> {}
                    is OrderCreated -> BraviVelFragment.showPaymentDialog(thisRef)
                    else -> {}
                }
            }
            23 -> {
                val showModel = target as ShowTimeModel
                val fragmentBraviVel = payload as BraviVelFragment
                // An empty URL opens nothing. Any failure to start the viewer, such as no app
                // handling the intent, is swallowed.
                if (showModel.websiteUrl.isNotEmpty()) {
                    try {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(showModel.websiteUrl)
                        )
                        fragmentBraviVel.requireContext().startActivity(intent)
                    } catch (_: Exception) {
                    }
                }
            }
            24 -> {
                val thisRef = target as OtpFragment
                val token = payload as String
                OtpFragment.Companion
                val navController = NavHostFragment.findNavController(thisRef)
                NavigationExtensions.navigateSafely(
                    navController,
                    thisRef.currentDestinationId,
                    R.id.action_otp_to_createUser,
                    androidx.core.os.bundleOf(Pair("key_otp_token", token))
                )
            }
            25 -> {
                val thisRef = target as TicketDetailsFragment
                val bitmap = payload as Bitmap
                var fos: OutputStream? = null
                TicketDetailsFragment.Companion
                val name = o2_2.h("Major_", System.currentTimeMillis())
                val resolver: ContentResolver = thisRef.requireContext().contentResolver
                val contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

                // From API 29 the image goes into the Pictures relative path with a ".jpg" display
                // name. Older versions set title, display name and description to the bare name.
                val contentValues = if (Build.VERSION.SDK_INT >= 29) {
                    ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, "$name.jpg")
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                    }
                } else {
                    ContentValues().apply {
                        put(MediaStore.Images.Media.TITLE, name)
                        put(MediaStore.Images.Media.DISPLAY_NAME, name)
                        put(MediaStore.Images.Media.DESCRIPTION, name)
                        put(MediaStore.Images.Media.MIME_TYPE, "image/jpg")
                    }
                }

                // If the insert or the stream open returns null, no bitmap data is written.
                val imageUri = resolver.insert(contentUri, contentValues)
                fos = imageUri?.let { resolver.openOutputStream(it) }

                fos?.let {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    it.flush()
                    it.close()
                }
                BackNavigator.showMessage(thisRef, thisRef.getString(R.string.ticket_saved_to_gallery))
            }
            26 -> {
                val error = target as AppError
                if (error == OrderError.ORDER_EXPIRED || error == CommonError.SERVER_ERROR || error == OrderError.FORBIDDEN) {
                    val thisRef = payload as TicketPromotionDetailFragment
                    TicketPromotionDetailFragment.Companion
                    thisRef.viewModel.orderFailed = true
                    val navController = NavHostFragment.findNavController(thisRef)
                    if (CheckoutState.checkoutType != "fastbook") {
                        navController.u(R.id.seatMapFragment, false)
                    } else {
                        navController.u(thisRef.ticketQuantity, false)
                    }
                }
            }
            27 -> {
                val fragment = target as TicketPromotionDetailFragment
                val order = payload as OrderModel
                TicketPromotionDetailFragment.Companion
                fragment.viewModel.order = order
                NavHostFragment.findNavController(fragment).popBackStack(fragment.ticketQuantity, false)
            }
            28 -> {
                val seatMapFragment = target as SeatMapFragment
                val showTimeModel = payload as ShowTimeModel
                SeatMapFragment.onShowTimeSelected(seatMapFragment, showTimeModel)
            }

            else -> {
                val error = target as AppError
                // Both handled errors clear the discounts. An expired order also pops the seat map
                // itself. A server error instead sets key_delete_order = true on the seat map
                // entry and returns to it. Any other error leaves the screen as it is.
                if (error == OrderError.ORDER_EXPIRED) {
                    val thisRef = payload as TicketSummaryFragment
                    TicketSummaryFragment.Companion
                    BookingSession.deleteTarget = DeleteTarget.DISCOUNTS
                    NavHostFragment.findNavController(thisRef).popBackStack(R.id.seatMapFragment, true)
                } else if (error == CommonError.SERVER_ERROR) {
                    val fragmentManager = payload as TicketSummaryFragment
                    val navController = NavHostFragment.findNavController(fragmentManager)
                    TicketSummaryFragment.Companion
                    BookingSession.deleteTarget = DeleteTarget.DISCOUNTS
                    val navBackStackEntry = navController.h(R.id.seatMapFragment)
                    navBackStackEntry.b().c(true, "key_delete_order")
                    navController.u(R.id.seatMapFragment, false)
                }
            }
        }
        return result
    }
}
