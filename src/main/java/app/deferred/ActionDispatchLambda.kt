/*
 * Runs one deferred UI action, picked by an integer opcode, on values captured when the function
 * object was built: target and payload, plus extra for opcode 12. Each branch casts the captured
 * values to the types it needs, so a creator must pair each opcode with matching values or invoke
 * throws ClassCastException. The error and order-update branches set a flag or an order on the
 * fragment's sessionManager before popping the back stack. Other branches navigate with a bundle
 * or save a bitmap to the media store and show a message. An opcode with no branch does nothing.
 */
package app.deferred

import android.content.ContentResolver
import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import app.analytics.AnalyticsTracker
import app.api.CheckoutErrorCode
import app.api.ErrorCode
import app.api.ErrorType
import app.common2.BackNavigator
import app.coupons.TicketCouponNavigator
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.OrderModel
import com.dalnovex.majorcineplex.domain.models.PromotionModel
import com.dalnovex.majorcineplex.ui.coupons.TicketCouponDetailFragment
import com.dalnovex.majorcineplex.ui.login.fragment.OtpFragment
import com.dalnovex.majorcineplex.ui.nextticket.fragment.TicketDetailsFragment
import com.dalnovex.majorcineplex.ui.promotion.fragment.TicketPromotionDetailFragment
import java.io.IOException
import java.io.OutputStream
import kotlin.jvm.internal.Lambda
import navigation.NavigationHelper
import com.dalnovex.majorcineplex.ui.bravivel.fragment.BraviVelFragment
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowTimeModel
import state.PaymentNavigationState

/**
 * Runs one of several deferred actions, chosen by [opcode], on the captured [target] and [payload].
 */
class ActionDispatchLambda(
    val opcode: Int,
    val target: Any?,
    val payload: Any?
) : Lambda<Unit>(0), Function0<Unit> {

    /** The second captured value of the opcodes that take two (12: the showtime, with the cinema id in [payload]). */
    var extra: Any? = null
        /**
         * Only the four-argument constructor sets extra. With the three-argument constructor it
         * stays null.
         */
        private set

    /**
     * Opcode 12 casts extra to ShowTimeModel, so that opcode needs this constructor with a
     * non-null showtime.
     */
    constructor(opcode: Int, target: Any?, payload: Any?, extra: Any?) : this(opcode, target, payload) {
        this.extra = extra
    }

    override fun invoke() {
        val result = Unit
        when (opcode) {
            19 -> {
                val error = target as ErrorCode?
                if (error == CheckoutErrorCode.ORDER_EXPIRED || error == ErrorType.SERVER_ERROR || error == CheckoutErrorCode.FORBIDDEN) {
                    val thisRef = payload as TicketCouponDetailFragment
                        // The flag goes on the shared session manager before the back stack is
                        // popped.
                        thisRef.sessionManager.reloadOrder = true
                    val navController = NavHostFragment.findNavController(thisRef)
                    // Unless bookingSource is "fastbook", the stack pops to the seat map.
                    // Otherwise it pops to the destination whose id is held in ticketCount. With
                    // inclusive false, that destination stays on the stack in both cases.
                    if (AnalyticsTracker.bookingSource != "fastbook") {
                        navController.popBackStack(R.id.seatMapFragment, false)
                    } else {
                        navController.popBackStack(thisRef.ticketCount, false)
                    }
                }
            }
            20 -> {
                val fragment = target as TicketCouponDetailFragment
                val promotion = payload as PromotionModel
                // Ordinal 0 leads to the coupon detail and ordinals 1 and 2 to the promotion
                // detail. Any other ordinal throws before any navigation happens.
                val destId: Int = when (promotion.type.ordinal) {
                    0 -> R.id.ticketSummaryCouponDetailFragment
                    1, 2 -> R.id.ticketSummaryPromotionDetailFragment
                    else -> throw NoWhenBranchMatchedException()
                }
                val navController = NavHostFragment.findNavController(fragment)
                // Both branches build the same three entries, so only the destination depends on
                // the promotion type.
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

                    else -> throw NoWhenBranchMatchedException()
                }
                navController.navigate(destId, bundle, navOptions(TicketCouponNavigator(fragment, 0)))
            }
            21 -> {
                val fragment = target as TicketCouponDetailFragment
                val order = payload as OrderModel
                // The order is stored before the pop, so it is already on the session manager when
                // the destination at ticketCount is back on top.
                fragment.sessionManager.updatedOrder = order
                NavHostFragment.findNavController(fragment).popBackStack(fragment.ticketCount, false)
            }
            24 -> {
                val thisRef = target as OtpFragment
                val token = payload as String
                val navController = NavHostFragment.findNavController(thisRef)
                // Navigates from the current destination by the create-user action and passes the
                // OTP token under key_otp_token.
                NavigationHelper.navigate(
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
                // The name is a prefix plus the current millisecond count; for example, a count of
                // 123 gives Major_123.
                val name = "Major_" + System.currentTimeMillis()
                val resolver: ContentResolver = thisRef.requireContext().contentResolver
                val contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

                // On API 29 and above the name gets a .jpg extension and lands under Pictures
                // through RELATIVE_PATH. Older versions set title, name and description to the
                // bare name.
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

                // If insert returns null, or no stream opens, the action returns here without
                // writing and without showing a message.
                val imageUri = resolver.insert(contentUri, contentValues)
                fos = imageUri?.let { resolver.openOutputStream(it) }
                if (fos == null) return

                // If an IOException is thrown while writing, the inserted row is deleted so no
                // empty entry stays behind. The exception is then rethrown, which skips the
                // success message.
                try {
                    fos.use {
                        // JPEG quality 100 is the highest on the 0 to 100 scale.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                        it.flush()
                        it.close()
                    }
                } catch (e: IOException) {
                    imageUri?.let { resolver.delete(it, null, null) }
                    throw e
                }
                // Reached only when the write finished without an exception.
                BackNavigator.showMessage(thisRef, thisRef.getString(R.string.ticket_saved_to_gallery))
            }
            26 -> {
                // Mirrors opcode 19 for the promotion detail screen, with intArgument as the
                // fallback destination id.
                val error = target as ErrorCode?
                if (error == CheckoutErrorCode.ORDER_EXPIRED || error == ErrorType.SERVER_ERROR || error == CheckoutErrorCode.FORBIDDEN) {
                    val thisRef = payload as TicketPromotionDetailFragment
                        thisRef.sessionManager.reloadOrder = true
                    val navController = NavHostFragment.findNavController(thisRef)
                    if (AnalyticsTracker.bookingSource != "fastbook") {
                        navController.popBackStack(R.id.seatMapFragment, false)
                    } else {
                        navController.popBackStack(thisRef.intArgument, false)
                    }
                }
            }
            27 -> {
                val fragment = target as TicketPromotionDetailFragment
                val order = payload as OrderModel
                fragment.sessionManager.updatedOrder = order
                // Mirrors opcode 21: the order is stored first, then the stack pops to the id in
                // intArgument, keeping that destination.
                NavHostFragment.findNavController(fragment).popBackStack(fragment.intArgument, false)
            }
            12 -> {
                // The fast booking screen's special show dialog went on: the showtime's seat map
                // loads, as for a plain showtime.
                val fragment = target as BraviVelFragment
                fragment.viewModel.uiEvent.send(PaymentNavigationState(extra as ShowTimeModel, payload as String))
            }
        }
        return result
    }
}
