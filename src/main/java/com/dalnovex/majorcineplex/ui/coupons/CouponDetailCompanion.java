package com.dalnovex.majorcineplex.ui.coupons;

import app.coupons.CouponDetailFragmentCompanion;

/**
 * Holds no members; it only backs CouponDetailFragment.Companion, which the screen's click
 * listeners read as their base's companion.
 */
public final class CouponDetailCompanion extends CouponDetailFragmentCompanion {
}
