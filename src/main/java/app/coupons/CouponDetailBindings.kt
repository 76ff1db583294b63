package app.coupons

import androidx.databinding.ViewDataBinding
import app.databinding.ContentBaseBinding
import com.dalnovex.majorcineplex.domain.models.CouponModel
import com.dalnovex.majorcineplex.ui.coupons.CouponDetailFragment

// The M-coupon screen's binding (ContentBaseBinding) and navigation under the names its
// callbacks use; the screen's getBinding() is typed as a plain ViewDataBinding.

/** The coupon the M-coupon screen shows. */
internal val ViewDataBinding.pricingModel: CouponModel?
    get() = (this as ContentBaseBinding).pricingModel

/** Whether the M-coupon screen lists its active kiosk codes (with their progress). */
internal var ViewDataBinding.isShowProgress: Boolean
    get() = (this as ContentBaseBinding).showProgress == true
    set(value) = (this as ContentBaseBinding).setShowProgress(value)

/** Opens the kiosk QR screen for [qrCode], which expires at [expiryInMills] (epoch milliseconds). */
internal fun CouponDetailFragment.navigateToFenleBex(expiryInMills: Long, qrCode: String) =
    navigateToFenleBex(expiryInMills, qrCode as String?)
