package app.binding.util;

import android.widget.TextView;

import java.util.Date;

/** Binding adapters of the coupon screens. */
public final class CouponListingBindingAdapters {

    private CouponListingBindingAdapters() {
    }

    /** Shows "valid until" validDate, or the scan-barcode message for a barcode coupon. */
    public static void bindValidDate(TextView view, Date validDate, Boolean isBarcode) {
        AppHelpers.setPromotionValidText(view, validDate, isBarcode);
    }
}
