package app.ui.discount;

import app.model.DiscountQuota;

/**
 * The case numbers the discount status text switches on: 1 for a customer who used up the quota,
 * 2 for the daily limit, 3 for the total limit, 0 (no message) for an unlimited discount.
 */
public final class WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] cases = new int[DiscountQuota.values().length];
        cases[DiscountQuota.CUSTOMER_REACHED.ordinal()] = 1;
        cases[DiscountQuota.DAILY_REACHED.ordinal()] = 2;
        cases[DiscountQuota.TOTAL_REACHED.ordinal()] = 3;
        $EnumSwitchMapping$0 = cases;
    }

    private WhenMappings() {
    }
}
