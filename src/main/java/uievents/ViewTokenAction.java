package uievents;

import app.wrap.UiEvent;

/**
 * A coupon-screen event that is neither the coupon load nor the terms load; CouponDetailFragment2
 * hands it to handleViewAction, which subclasses may override.
 */
public abstract class ViewTokenAction extends UiEvent {
}
