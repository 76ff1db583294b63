/*
 * Shows a ticket coupon's details and reacts to UI events that carry a loading, success or error
 * result. Loading a promo ticket either warns that its discount belongs to another coupon, or
 * picks a ticket type, asking the user when there are several. Applying the coupon to an order
 * stores the order, tracks it and shows a success dialog. A terms result opens a dialog that lists
 * the coupon's validity. Every loading or error path goes through setLoading, which flips the
 * binding's loading and content flags, and handleError maps each CheckoutErrorCode to a dialog. A
 * chosen ticket type ends in submitTicketType, which posts a LoadState to the view model.
 */
package com.dalnovex.majorcineplex.ui.coupons;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.os.Bundle;

import alerts.ErrorDialogs;

import app.analytics.AnalyticsTracker;
import app.analytics.VoucherAppliedEvent;

import analytics.AnalyticsService;
import analytics.SelectPromotionTracker;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.ContentModel;
import com.dalnovex.majorcineplex.domain.models.CouponModel;
import com.dalnovex.majorcineplex.domain.models.OrderModel;
import com.dalnovex.majorcineplex.domain.models.PromoTicketModel;
import com.dalnovex.majorcineplex.domain.models.PromoTicketTypeModel;
import com.dalnovex.majorcineplex.domain.models.PromotionModel;
import com.dalnovex.majorcineplex.ui.common.MessageDialog;
import com.dalnovex.majorcineplex.ui.common.EmptyAction;
import com.dalnovex.majorcineplex.ui.common.TwoButtonDialog;

import app.common2.AppUtils;
import app.common.DateFormats;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import app.coupons.TicketCouponArgumentProvider;
import coupons.TicketCouponCompanion;
import app.coupons.TicketCouponDetailClickListener;
import app.coupons.TicketCouponNavigator;

import databinding.FragmentTicketMcouponDetailBinding;
import databinding.FragmentTicketMcouponDetailBindingImpl;

import app.deferred.ActionDispatchLambda;

import com.dalnovex.majorcineplex.ui.common.NoOpAction;

import app.api.CheckoutErrorCode;
import app.api.ErrorCode;

import app.wrap.ViewTokenFlagged;
import app.wrap.ViewTokenC;
import app.wrap.ViewTokenE;
import app.wrap.ViewTokenA;
import app.wrap.ViewTokenD;
import app.wrap.UiEvent;

import kotlin.NoWhenBranchMatchedException;

import app.model.Channel;
import model.LabelSelectors;

import app.promotion.SeatSelectorDialogFragment;

import result.AddressErrorResult;
import result.AddressLoadingResult;
import result.AddressResult;
import result.AddressSuccessResult;

import app.cinema.favorites.TermsConditionDialogFragment;

import ticketsummary.LoadState;

import kotlin.LazyKt;
import util.StringsUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import androidx.navigation.fragment.NavHostFragment;
import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extends CouponDetailFragment2 and overrides its hooks for UI events, view setup, loading state,
 * coupon display and layout id.
 */
public final class TicketCouponDetailFragment extends CouponDetailFragment2 {
    public static final TicketCouponCompanion Companion = new TicketCouponCompanion();
    /**
     * Holds a navigation destination id, not a layout resource, and getLayoutId returns it
     * unchanged.
     */
    public final int ticketSummaryScreenId;
    public final List sourceList;
    /**
     * The provider runs on the first getValue call, in submitTicketType, and its result is cached
     * after that.
     */
    public final Lazy orderIdLazy;
    /**
     * Read only through getTicketCount, which unboxes the cached value as a Number.
     */
    public final Lazy ticketCountLazy;

    public TicketCouponDetailFragment() {
        // The layout passed up here is the one whose generated binding the setLoading and
        // showCoupon casts expect.
        super(R.layout.fragment_ticket_mcoupon_detail);

        this.ticketSummaryScreenId = R.id.ticketSummaryPromotionDetailFragment;
        this.sourceList = StringsUtils.channelsFor(Channel.APP);
        // Because lazy defers the providers, nothing is read from them while the constructor runs;
        // the values are produced only when first requested.
        this.orderIdLazy = LazyKt.lazy(new TicketCouponArgumentProvider(this, 1));
        this.ticketCountLazy = LazyKt.lazy(new TicketCouponArgumentProvider(this, 0));
    }

    @Override
    public final void handleUiEvent(UiEvent event) {
        if (event != null) {
            // Stays null unless the terms branch finds a validUntil date, so a null here becomes
            // the missing end time in the formatted period text.
            String validUntilTime = null;
            if (event instanceof ViewTokenA) {
                // A ViewTokenA token is the promo ticket load; its success data is cast to
                // PromoTicketModel and may be null.
                AddressResult result = ((ViewTokenA) event).token;
                if (result instanceof AddressLoadingResult) {
                    this.setLoading(true);
                } else if (result instanceof AddressSuccessResult) {
                    this.setLoading(false);
                    AddressSuccessResult success = (AddressSuccessResult) result;
                    PromoTicketModel promoTicket = (PromoTicketModel) success.data;
                    PromotionModel discount;
                    // A null ticket gives a null discount and a null type list, which skips the
                    // mismatch check and reaches the INVALID_SEAT_SELECTION dialog below.
                    if (promoTicket != null) {
                        discount = promoTicket.getDiscount();
                    } else {
                        discount = null;
                    }
                    PromoTicketModel promoTicketForTypes = (PromoTicketModel) success.data;
                    List<PromoTicketTypeModel> ticketTypeList;
                    if (promoTicketForTypes != null) {
                        ticketTypeList = promoTicketForTypes.getTicketTypeList();
                    } else {
                        ticketTypeList = null;
                    }
                    // the discount of the loaded ticket belongs to another coupon
                    if (discount != null && !Intrinsics.areEqual(discount.getId(), this.getCouponId())) {
                        Pair[] pairs = new Pair[1];
                        String title = this.getString(R.string.discount_details_incorrect_match_title);
                        String description = this.getString(R.string.discount_details_incorrect_match_description);
                        String viewPromotion = this.getString(R.string.discount_details_incorrect_match_view_promotion);
                        TwoButtonDialog.Model model = new TwoButtonDialog.Model(title, description, viewPromotion, null,
                                R.drawable.ic_error);
                        // Confirming runs the dispatch lambda with the mismatched discount, and
                        // cancelling runs NoOpAction, so only the confirm button leads anywhere.
                        ActionDispatchLambda onConfirm = new ActionDispatchLambda(20, this, discount);
                        NoOpAction onCancel = NoOpAction.INSTANCE;
                        TwoButtonDialog dialog = new TwoButtonDialog(onConfirm, onCancel);
                        pairs[0] = new Pair("key_dialog_two_buttons_model", model);
                        dialog.setArguments(BundleKt.bundleOf(pairs));
                        dialog.setCancelable(true);
                        dialog.show(this.getChildFragmentManager(), "tag_dialog_two_buttons");
                    } else if (ticketTypeList != null && !ticketTypeList.isEmpty()) {
                        if (ticketTypeList.size() == 1) {
                            this.submitTicketType(CollectionsKt.first(ticketTypeList));
                        } else {
                            SeatSelectorDialogFragment seatDialog = new SeatSelectorDialogFragment(
                                    new TicketCouponNavigator(this, 1));
                            Bundle bundle = new Bundle();
                            // The list is copied into an ArrayList because
                            // Bundle.putParcelableArrayList only accepts that type.
                            bundle.putParcelableArrayList("seat_type_list", new ArrayList<>(ticketTypeList));
                            seatDialog.setArguments(bundle);
                            // With setCancelable(false), back presses and outside touches cannot
                            // close the selector, so it stays until its navigator callback acts.
                            seatDialog.setCancelable(false);
                            seatDialog.show(this.getChildFragmentManager(), "fragment_tag_seat_selection");
                        }
                    } else {
                        // A null or empty type list lands here; getErrorTitle then gives the
                        // coupon_invalid_seat title and showCouponErrorDialog gives the
                        // coupon_apply_invalid_seat message.
                        this.showCouponErrorDialog(CheckoutErrorCode.INVALID_SEAT_SELECTION, null);
                    }
                } else {
                    // Only the loading, success and error results are expected; any other result
                    // throws NoWhenBranchMatchedException instead of being ignored.
                    if (!(result instanceof AddressErrorResult)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    AddressErrorResult error = (AddressErrorResult) result;
                    this.handleError(error.code, error.message);
                }
            } else if (event instanceof ViewTokenC) {
                // A ViewTokenC token carries the order after the coupon was applied. Unlike the
                // ViewTokenA branch, a result type it does not know is skipped without an
                // exception.
                AddressResult result = ((ViewTokenC) event).token;
                if (result instanceof AddressLoadingResult) {
                    this.setLoading(true);
                } else if (result instanceof AddressSuccessResult) {
                    this.setLoading(false);
                    AnalyticsService bookingAnalytics = this.getTicketRepository();
                    AddressSuccessResult success = (AddressSuccessResult) result;
                    // The order goes onto the repository object before launchTracking is called on
                    // that same object.
                    bookingAnalytics.order = (OrderModel) success.data;
                    AnalyticsService promotionAnalytics = this.getTicketRepository();
                    promotionAnalytics.launchTracking(new SelectPromotionTracker(promotionAnalytics, null));
                    OrderModel order = (OrderModel) success.data;
                    Pair[] pairs = new Pair[1];
                    String title = this.getString(R.string.common_successful);
                    String message = this.getString(R.string.discount_details_discount_applied);
                    String continueText = this.getString(R.string.common_continue);
                    Integer icon = R.drawable.ic_payment_check;
                    MessageDialog.DisplayModel display = new MessageDialog.DisplayModel(title, message, null,
                            continueText, "", "", true, icon);
                    // Dismissing the success dialog runs the dispatch lambda with this fragment
                    // and the updated order; the other two actions are EmptyAction.
                    ActionDispatchLambda onDismiss = new ActionDispatchLambda(21, this, order);
                    MessageDialog dialog = new MessageDialog(EmptyAction.INSTANCE, EmptyAction.INSTANCE, onDismiss);
                    pairs[0] = new Pair("key_content", display);
                    dialog.setArguments(BundleKt.bundleOf(pairs));
                    // setCancelable(false) stops back presses and outside touches from closing it,
                    // so the user must use the continue button.
                    dialog.setCancelable(false);
                    dialog.show(this.getChildFragmentManager(), "error_dialog_tag");
                } else if (result instanceof AddressErrorResult) {
                    AddressErrorResult error = (AddressErrorResult) result;
                    this.handleError(error.code, error.message);
                }
            } else if (event instanceof ViewTokenFlagged) {
                // Results of this kind are passed unchanged to the inherited handleAddressResult.
                this.handleAddressResult((ViewTokenFlagged) event);
            } else if (event instanceof ViewTokenD) {
                AddressResult result = ((ViewTokenD) event).token;
                // On success the data is the list of server terms. If that list is null, nothing
                // is shown and loading is not cleared on this path.
                if (result instanceof AddressSuccessResult) {
                    List terms = (List) ((AddressSuccessResult) result).data;
                    if (terms != null) {
                        Context context = this.requireContext();
                        Locale locale = AppUtils.getCurrentLocale(context);
                        // Each missing date gives a null string, and those nulls are passed as
                        // they are into the period format arguments.
                        Date validSinceDate = this.getCouponModel().validSince;
                        String validSinceDay;
                        if (validSinceDate != null) {
                            validSinceDay = DateFormats.formatDayMonthYearShort(validSinceDate, locale);
                        } else {
                            validSinceDay = null;
                        }
                        Date validSinceTimeDate = this.getCouponModel().validSince;
                        String validSinceTime;
                        if (validSinceTimeDate != null) {
                            validSinceTime = DateFormats.formatTimeOfDay(validSinceTimeDate);
                        } else {
                            validSinceTime = null;
                        }
                        Date validUntilDate = this.getCouponModel().validUntil;
                        String validUntilDay;
                        if (validUntilDate != null) {
                            validUntilDay = DateFormats.formatDayMonthYearShort(validUntilDate, locale);
                        } else {
                            validUntilDay = null;
                        }
                        Date validUntilTimeDate = this.getCouponModel().validUntil;
                        if (validUntilTimeDate != null) {
                            validUntilTime = DateFormats.formatTimeOfDay(validUntilTimeDate);
                        }
                        CouponModel couponModel = this.getCouponModel();
                        String validPeriod;
                        // A coupon limited to certain days gets the period text, a newline, then
                        // formatDays for the current locale. With no day limit, the all-week
                        // string is used, which takes the same four arguments.
                        if (!couponModel.days.isEmpty()) {
                            String description = this.getString(R.string.discount_toc_valid_period_description,
                                    validSinceDay, validSinceTime, validUntilDay, validUntilTime);
                            Context dayContext = this.requireContext();
                            Locale dayLocale = AppUtils.getCurrentLocale(dayContext);
                            validPeriod = description + "\n" + couponModel.formatDays(dayLocale);
                        } else {
                            validPeriod = this.getString(R.string.discount_toc_valid_period_description_all_week,
                                    validSinceDay, validSinceTime, validUntilDay, validUntilTime);
                        }
                        // Items go in a fixed order: cinemas, then movies, each only when
                        // non-empty, then the period, which is always added, then the server
                        // terms.
                        ArrayList<ContentModel> contentList = new ArrayList<>();
                        List cinemas = couponModel.cinemas;
                        if (!cinemas.isEmpty()) {
                            String itemTitle = this.getString(R.string.discount_toc_valid_cinemas);
                            // joinToString puts one name per line with no prefix or postfix. A
                            // limit of -1 means no truncation, so the "..." is never used, and
                            // LabelSelectors.CINEMA sits in the transform position that turns each
                            // cinema into text.
                            String cinemaNames = CollectionsKt.joinToString(cinemas, "\n", "", "", -1, "...", LabelSelectors.CINEMA);
                            contentList.add(new ContentModel(itemTitle, cinemaNames));
                        }
                        List movies = couponModel.movies;
                        if (!movies.isEmpty()) {
                            String itemTitle = this.getString(R.string.discount_toc_valid_movies);
                            String movieNames = CollectionsKt.joinToString(movies, "\n", "", "", -1, "...", LabelSelectors.MOVIE);
                            contentList.add(new ContentModel(itemTitle, movieNames));
                        }
                        String periodTitle = this.getString(R.string.discount_toc_valid_period);
                        contentList.add(new ContentModel(periodTitle, validPeriod));
                        Pair[] pairs = new Pair[1];
                        List mutableContent = CollectionsKt.toMutableList((Collection) contentList);
                        TermsConditionDialogFragment termsDialog = new TermsConditionDialogFragment();
                        // plus returns a new list with the server terms after the built items; the
                        // result is cast to ArrayList before it goes into the bundle.
                        ArrayList allContent = (ArrayList) CollectionsKt.plus((Collection) mutableContent, (Iterable) terms);
                        pairs[0] = new Pair("key_terms_condition", allContent);
                        termsDialog.setArguments(BundleKt.bundleOf(pairs));
                        termsDialog.show(this.getChildFragmentManager(), "tag_terms_condition_fragment");
                        // Loading is cleared only after the terms dialog has been shown.
                        this.setLoading(false);
                    }
                } else if (result instanceof AddressErrorResult) {
                    AddressErrorResult error = (AddressErrorResult) result;
                    // Terms errors skip handleError and its code mapping, going straight to the
                    // generic error dialog with the server message and code.
                    ErrorDialogs.showErrorDialog(this, error.message, null, null, null, error.code, null, null, 110);
                    this.setLoading(false);
                } else {
                    if (!(result instanceof AddressLoadingResult)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // A loading result turns on the loading state and hides the content until a
                    // success or error arrives.
                    this.setLoading(true);
                }
            } else {
                // ViewTokenE is recognised but has no action.
                boolean isNoActionEvent = event instanceof ViewTokenE;
            }
        }
    }

    @Override
    public final void setupViews() {
        FragmentTicketMcouponDetailBinding binding = (FragmentTicketMcouponDetailBinding) this.getBinding();
        ((FragmentTicketMcouponDetailBinding) this.getBinding()).bookButton
                .setOnClickListener(new TicketCouponDetailClickListener(this, 0));
        ((FragmentTicketMcouponDetailBinding) this.getBinding()).posterImage
                .setOnClickListener(new TicketCouponDetailClickListener(this, 1));
        ((FragmentTicketMcouponDetailBinding) this.getBinding()).ratingText
                .setOnClickListener(new TicketCouponDetailClickListener(this, 2));
    }

    @Override
    public final void setLoading(boolean isLoading) {
        FragmentTicketMcouponDetailBindingImpl loadingBinding = (FragmentTicketMcouponDetailBindingImpl) this.getBinding();
        loadingBinding.mIsLoading = isLoading;
        // The dirty flags are changed while holding the binding's own monitor, the same lock its
        // generated rebind code takes when it reads and clears them.
        synchronized (loadingBinding) {
            loadingBinding.mDirtyFlags |= 0x10L;
        }
        loadingBinding.notifyPropertyChanged(66);
        loadingBinding.requestRebind();
        FragmentTicketMcouponDetailBindingImpl contentBinding = (FragmentTicketMcouponDetailBindingImpl) this.getBinding();
        contentBinding.mShowContent = !isLoading;
        synchronized (contentBinding) {
            contentBinding.mDirtyFlags |= 0x100L;
        }
        contentBinding.notifyPropertyChanged(87);
        contentBinding.requestRebind();
    }

    @Override
    public final void showCoupon(CouponModel couponModel, boolean headerEnabled) {
        FragmentTicketMcouponDetailBindingImpl binding = (FragmentTicketMcouponDetailBindingImpl) this.getBinding();
        binding.mCoupon = couponModel;
        synchronized (binding) {
            binding.mDirtyFlags |= 4L;
        }
        binding.notifyPropertyChanged(114);
        binding.requestRebind();
        Date validSince = couponModel.validSince;
        Unit handled = null;
        // Example: validSince is in the past and validUntil is null. handled is still null at the
        // inner check, so the branch for a start with no end date runs. handled is then set, so
        // the no-start-date branch below is skipped.
        if (validSince != null) {
            LinkedHashMap formatCache = DateFormats.formatCache;
            // new Date() is read at call time, so the branch shows the window as it stands when
            // showCoupon runs; it does not change later.
            if (new Date().before(validSince)) {
                // promotion has not started yet
                this.getBinding();
                this.getBinding();
                this.getBinding();
            } else {
                Date validUntil = couponModel.validUntil;
                if (validUntil != null) {
                    if (new Date().before(validUntil)) {
                        // promotion is running
                        this.getBinding();
                        this.getBinding();
                        this.getBinding();
                    } else {
                        // promotion has ended
                        this.getBinding();
                        this.getBinding();
                        this.getBinding();
                    }
                    handled = Unit.INSTANCE;
                }
                if (handled == null) {
                    // started, without an end date
                    this.getBinding();
                    this.getBinding();
                    this.getBinding();
                }
            }
            handled = Unit.INSTANCE;
        }
        if (handled == null) {
            // no start date
            this.getBinding();
            this.getBinding();
            this.getBinding();
        }
    }

    /**
     * Records a VoucherAppliedEvent, then asks the view model to go on with the chosen ticket
     * type. The value passed as couponCode is the ticket type's price, converted with
     * String.valueOf.
     */
    public final void submitTicketType(PromoTicketTypeModel ticketModelWithType) {
        AnalyticsTracker tracker = this.getSharedViewModel();
        String couponCode = String.valueOf(ticketModelWithType.getPrice());
        new VoucherAppliedEvent(tracker, couponCode, null);
        androidx.lifecycle.MutableLiveData ticketSummaryEvent = this.getViewModel().actions;
        // This is the first read of orderIdLazy, so its provider runs here.
        String orderId = (String) this.orderIdLazy.getValue();
        String couponId = this.getCouponId();
        String areaCode = ticketModelWithType.getAreaCode();
        ticketModelWithType.getPrice();
        // Posts a LoadState holding the order id, coupon id and the area code of the chosen type.
        // LiveData.setValue has to be called on the main thread.
        ticketSummaryEvent.setValue(new LoadState(orderId, couponId, areaCode));
    }

    public final int getTicketCount() {
        return ((Number) this.ticketCountLazy.getValue()).intValue();
    }

    /**
     * Maps a code to a title string. Any code not listed, including null, falls back to the
     * generic error_message title. For example, PAYMENT_EXISTS gives promo_apply_invalid_code.
     */
    public final String getErrorTitle(ErrorCode errorCode) {
        String title = this.getString(errorCode == CheckoutErrorCode.ORDER_EXPIRED || errorCode == CheckoutErrorCode.FORBIDDEN
                ? R.string.order_expired_title
                : errorCode == CheckoutErrorCode.FULLY_REDEEMED ? R.string.promo_apply_redeem_title
                : errorCode == CheckoutErrorCode.INVALID_PROMOTION || errorCode == CheckoutErrorCode.PAYMENT_EXISTS
                        ? R.string.promo_apply_invalid_code
                : errorCode == CheckoutErrorCode.INVALID_SEAT_SELECTION ? R.string.coupon_invalid_seat
                : R.string.error_message);
        return title;
    }

    /**
     * Loading is cleared first, so the spinner is off whatever follows. Each known code gets its
     * own dialog or navigation step. Any other non-null code goes to showCouponErrorDialog, and
     * only a null code reaches the generic dialog with the raw server message.
     */
    public final void handleError(ErrorCode errorCode, String errorMessage) {
        this.setLoading(false);
        if (errorCode == CheckoutErrorCode.ORDER_ALREADY_COMPLETED) {
            // With inclusive set to false, everything above homeFragment is popped and
            // homeFragment stays on top. No dialog is shown for this code.
            NavHostFragment.findNavController(this).popBackStack(R.id.homeFragment, false);
        } else if (errorCode == CheckoutErrorCode.ORDER_EXPIRED) {
            // The expired order goes through showCouponErrorDialog, whose dismiss action is built
            // with the code, not through the plain dialog helpers.
            this.showCouponErrorDialog(errorCode, errorMessage);
        } else if (errorCode == CheckoutErrorCode.FULLY_REDEEMED) {
            String title = this.getErrorTitle(errorCode);
            String message = this.getString(R.string.coupon_fully_redeem);
            // showSimpleErrorDialog also adds the extra provider callback, which the direct
            // ErrorDialogs calls in this method pass as null.
            this.showSimpleErrorDialog(title, message);
        } else if (errorCode == CheckoutErrorCode.CONDITION_WEEKDAY_FAILED) {
            String title = this.getString(R.string.coupon_failed_to_apply);
            String message = this.getString(R.string.coupon_failed_to_apply_condition_weekday_failed);
            ErrorDialogs.showErrorDialog(this, message, title, null, null, null, null, null, 124);
        } else if (errorCode == CheckoutErrorCode.REDEMPTION_LIMIT_PER_CUSTOMER_EXCEEDED) {
            String title = this.getString(R.string.discount_quota_reached_per_customer_title);
            String message = this.getString(R.string.discount_quota_reached_per_customer_message);
            this.showSimpleErrorDialog(title, message);
        } else if (errorCode == CheckoutErrorCode.REDEMPTION_LIMIT_PER_DAY_EXCEEDED) {
            String title = this.getString(R.string.discount_quota_reached_per_day_title);
            String message = this.getString(R.string.discount_quota_reached_per_day_message);
            this.showSimpleErrorDialog(title, message);
        } else if (errorCode == CheckoutErrorCode.REDEMPTION_FAILED) {
            String title = this.getString(R.string.coupon_redemption_failed_title);
            String message = this.getString(R.string.coupon_redemption_failed_message);
            ErrorDialogs.showErrorDialog(this, message, title, null, null, null, null, null, 124);
        } else if (errorCode == CheckoutErrorCode.CONDITION_MOVIE_FAILED) {
            String title = this.getString(R.string.coupon_failed_to_apply);
            String message = this.getString(R.string.coupon_condition_movie_failed);
            ErrorDialogs.showErrorDialog(this, message, title, null, null, null, null, null, 124);
        } else if (errorCode == CheckoutErrorCode.CONDITION_CINEMA_FAILED) {
            String title = this.getString(R.string.coupon_failed_to_apply);
            String message = this.getString(R.string.coupon_condition_cinema_failed);
            ErrorDialogs.showErrorDialog(this, message, title, null, null, null, null, null, 124);
        } else if (errorCode == CheckoutErrorCode.PAYMENT_EXISTS) {
            String title = this.getString(R.string.coupon_payment_existed);
            String message = this.getString(R.string.coupon_payment_existed_message);
            ErrorDialogs.showErrorDialog(this, message, title, null, null, null, null, null, 124);
        } else if (errorCode == CheckoutErrorCode.INVALID_COUPON) {
            String title = this.getString(R.string.coupon_unavailable);
            String message = this.getString(R.string.coupon_unavailable_message);
            this.showSimpleErrorDialog(title, message);
        } else if (errorCode == CheckoutErrorCode.COUPON_ALREADY_APPLIED) {
            String message = this.getString(R.string.coupon_already_applied_on_this_order);
            String title = this.getString(R.string.coupon_already_applied_title);
            this.showSimpleErrorDialog(title, message);
        } else {
            Unit shown;
            // Codes that get here have no dedicated branch; a non-null one still gets a coupon
            // dialog with a title from getErrorTitle.
            if (errorCode != null) {
                this.showCouponErrorDialog(errorCode, errorMessage);
                shown = Unit.INSTANCE;
            } else {
                shown = null;
            }
            if (shown == null) {
                ErrorDialogs.showErrorDialog(this, errorMessage, null, null, null, errorCode, null, null, 110);
            }
        }
    }

    /**
     * The title comes from getErrorTitle, and the message resource is chosen only for the four
     * codes listed. Example: INVALID_PROMOTION gets the promo_apply_invalid_code title and, with
     * no message resource, the server's errorMessage, or "" when that is null.
     */
    public final void showCouponErrorDialog(ErrorCode errorCode, String errorMessage) {
        String title = this.getErrorTitle(errorCode);
        Number messageId;
        if (errorCode == CheckoutErrorCode.ORDER_EXPIRED || errorCode == CheckoutErrorCode.FORBIDDEN) {
            messageId = R.string.order_expired_message;
        } else if (errorCode == CheckoutErrorCode.FULLY_REDEEMED) {
            messageId = R.string.coupon_fully_redeem;
        } else if (errorCode == CheckoutErrorCode.INVALID_COUPON) {
            messageId = R.string.coupon_unavailable_message;
        } else if (errorCode == CheckoutErrorCode.INVALID_SEAT_SELECTION) {
            messageId = R.string.coupon_apply_invalid_seat;
        } else {
            messageId = null;
        }
        String message;
        // In this method the dialog message is never null: a missing resource id falls back to
        // errorMessage, and a null errorMessage becomes the empty string.
        if (messageId == null || (message = this.getString(messageId.intValue())) == null) {
            message = errorMessage == null ? "" : errorMessage;
        }
        String okText = this.getString(R.string.common_ok);
        MessageDialog.DisplayModel display = new MessageDialog.DisplayModel(title, message, null, okText, "", "",
                true, R.drawable.ic_error);
        // The dismiss action is built with the error code and this fragment, so it receives the
        // code of the error that was shown.
        ActionDispatchLambda onDismiss = new ActionDispatchLambda(19, errorCode, this);
        MessageDialog dialog = new MessageDialog(EmptyAction.INSTANCE, EmptyAction.INSTANCE, onDismiss);
        dialog.setArguments(BundleKt.bundleOf(new Pair("key_content", display)));
        // Unlike the success dialog, this one can be closed with back or an outside tap.
        dialog.setCancelable(true);
        dialog.show(this.getChildFragmentManager(), "error_dialog_tag");
    }

    /**
     * Passes the title and message with a TicketCouponArgumentProvider in the callback slot and a
     * different trailing flag value from the direct ErrorDialogs calls.
     */
    public final void showSimpleErrorDialog(String title, String errorMessage) {
        ErrorDialogs.showErrorDialog(this, errorMessage, title, null, null, null, null,
                new TicketCouponArgumentProvider(this, 2), 60);
    }

    @Override
    public final int getLayoutId() {
        return this.ticketSummaryScreenId;
    }
}
