/*
 * An abstract coupon detail screen. Once its view exists, it starts observing the checkout view
 * model's state, sends a CouponViewEvent carrying the coupon id to the view model's actions, and
 * lets the subclass build its views. Incoming UI events are split by type. A ViewTokenFlagged
 * result stores the coupon in couponModel and hands it to showCoupon. A ViewTokenD result opens a
 * terms and conditions dialog built from that stored coupon. A ViewTokenAction goes to an
 * overridable hook. Subclasses supply the layout, setupViews, showCoupon and setLoading, which the
 * result paths switch on or off.
 */
package com.dalnovex.majorcineplex.ui.coupons;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.common2.AppUtils;

import app.base.fragment.BaseFragment;
import app.base.fragment.ListState;

import app.checkout2.CheckoutViewModel;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.ContentModel;
import com.dalnovex.majorcineplex.domain.models.CouponModel;

import app.coupons.CouponDetailFragmentCompanion;
import app.coupons.FragmentArgumentProvider;

import app.common.DateFormats;

import kotlin.LazyKt;

import app.dispatch.DispatchLambda;

import kotlin.NoWhenBranchMatchedException;

import events.CouponViewEvent;

import accountmanagement.CouponViewModelLazy;
import accountmanagement.FragmentActivityProvider;

import app.model.BulletFormatter;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Pair;

import observers.FunctionObserver;

import result.AddressErrorResult;
import result.AddressLoadingResult;
import result.AddressResult;
import result.AddressSuccessResult;

import app.cinema.favorites.TermsConditionDialogFragment;

import app.wrap.UiEvent;
import uievents.ViewTokenAction;
import app.wrap.ViewTokenFlagged;
import app.wrap.ViewTokenD;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import androidx.core.os.BundleKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import app.ui.text.ViewExtensionsKt;

public abstract class CouponDetailFragment2 extends BaseFragment {

    public static final CouponDetailFragmentCompanion Companion = new CouponDetailFragmentCompanion();

    /**
     * Set only by a successful ViewTokenFlagged result with non-null data, and read through
     * getCouponModel, which fails while it is still null.
     */
    public CouponModel couponModel;

    /**
     * Both lazies are built in the constructor, but their blocks run only on first access, never
     * during construction.
     */
    public final Lazy couponId;
    /**
     * LazyThreadSafetyMode.NONE takes no lock, so the first read must happen on one thread; here
     * it is read from fragment callbacks.
     */
    public final Lazy viewModel;

    public CouponDetailFragment2(int layoutId) {
        super(layoutId);
        FragmentArgumentProvider argBlock = new FragmentArgumentProvider(this, 0);
        final FragmentActivityProvider block = new FragmentActivityProvider(this, 18);
        Lazy lazyViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CouponViewModelLazy(this, block, 15));
        this.viewModel = lazyViewModel;
        this.couponId = LazyKt.lazy(argBlock);
    }

    /**
     * Evaluates the couponId lazy on first call and casts the result to String; onViewCreated
     * reads it to build the CouponViewEvent.
     */
    public final String getCouponId() {
        return (String) this.couponId.getValue();
    }

    /**
     * Fails while no coupon has been loaded. throwUninitialized is expected to throw, and if it
     * returns, throw null raises a NullPointerException, so this method never returns null.
     */
    public final CouponModel getCouponModel() {
        CouponModel couponModel = this.couponModel;
        if (couponModel != null) {
            return couponModel;
        }
        ViewExtensionsKt.throwUninitialized("couponModel");
        throw null;
    }

    @Override
    public final CheckoutViewModel getViewModel() {
        return (CheckoutViewModel) this.viewModel.getValue();
    }

    /**
     * Handles the three result kinds; any other result type falls through with loading left
     * unchanged.
     */
    public final void handleAddressResult(ViewTokenFlagged addressToken) {
        AddressResult result = addressToken.token;
        if (result instanceof AddressSuccessResult) {
            CouponModel data = (CouponModel) ((AddressSuccessResult) result).data;
            // A success with null data keeps the previous coupon and skips showCoupon, but still
            // clears the loading state.
            if (data != null) {
                this.couponModel = data;
                // couponModel is stored before showCoupon runs, so the subclass can also read it
                // through getCouponModel; the event's flag is passed on unchanged.
                showCoupon(data, addressToken.flagged);
            }
            setLoading(false);
            return;
        }
        if (result instanceof AddressErrorResult) {
            AddressErrorResult errorResult = (AddressErrorResult) result;
            // Only the message and error code are passed; the other dialog arguments are left
            // null.
            BaseFragment.showErrorDialog(this, errorResult.message, null, null, null, errorResult.errorCode, null, null, 110);
            setLoading(false);
            return;
        }
        if (result instanceof AddressLoadingResult) {
            setLoading(true);
        }
    }

    public void handleViewAction(ViewTokenAction action) {
        // Hook for subclasses; nothing to do by default.
    }

    /**
     * Events are matched in the order ViewTokenFlagged, ViewTokenD, ViewTokenAction; any other
     * event is ignored.
     */
    public void handleUiEvent(UiEvent event) {
        if (event instanceof ViewTokenFlagged) {
            handleAddressResult((ViewTokenFlagged) event);
            return;
        }
        if (event instanceof ViewTokenD) {
            // Unlike handleAddressResult, a result here that is not success, error or loading
            // throws NoWhenBranchMatchedException.
            AddressResult result = ((ViewTokenD) event).token;
            if (result instanceof AddressSuccessResult) {
                List terms = (List) ((AddressSuccessResult) result).data;
                // A success with null terms returns without showing anything and without clearing
                // the loading state.
                if (terms != null) {
                    // Throws if the coupon result has not arrived yet, so a terms result must
                    // follow a successful ViewTokenFlagged result.
                    CouponModel couponModel = getCouponModel();
                    Context requireContext = requireContext();
                    Locale currentLocale = AppUtils.getCurrentLocale(requireContext);
                    Date validSince = couponModel.validSince;
                    String endTime = null;
                    String startDate;
                    // Each of the four date and time strings stays null when its date is missing;
                    // getString formats with String.format, which prints a null argument as the
                    // text null.
                    if (validSince != null) {
                        startDate = DateFormats.formatDayMonthYearShort(validSince, currentLocale);
                    } else {
                        startDate = null;
                    }
                    String startTime;
                    if (validSince != null) {
                        startTime = DateFormats.formatTimeOfDay(validSince);
                    } else {
                        startTime = null;
                    }
                    Date validUntil = couponModel.validUntil;
                    String endDate;
                    if (validUntil != null) {
                        endDate = DateFormats.formatDayMonthYearShort(validUntil, currentLocale);
                    } else {
                        endDate = null;
                    }
                    if (validUntil != null) {
                        endTime = DateFormats.formatTimeOfDay(validUntil);
                    }
                    // Without day restrictions the whole week applies; otherwise the valid days are appended.
                    String string = couponModel.days.isEmpty()
                            ? getString(R.string.discount_toc_valid_period_description_all_week, startDate, startTime, endDate, endTime)
                            : getString(R.string.discount_toc_valid_period_description, startDate, startTime, endDate, endTime) + "\n" + couponModel.formatDays(AppUtils.getCurrentLocale(requireContext()));
                    // Sections are collected in a fixed order: valid cinemas and valid movies,
                    // each only when its list is non-empty, then the validity period, which is
                    // always added.
                    ArrayList<ContentModel> arrayList = new ArrayList<>();
                    List cinemas = couponModel.cinemas;
                    if (!cinemas.isEmpty()) {
                        String cinemasTitle = getString(R.string.discount_toc_valid_cinemas);
                        // Joins the cinemas one per line with no prefix or suffix. The limit of -1
                        // means no truncation, so the ellipsis is never used, and
                        // BulletFormatter(0) formats each entry.
                        arrayList.add(new ContentModel(cinemasTitle, CollectionsKt.joinToString(cinemas, "\n", "", "", -1, "...", (Function1) new BulletFormatter(0))));
                    }
                    List movies = couponModel.movies;
                    if (!movies.isEmpty()) {
                        String moviesTitle = getString(R.string.discount_toc_valid_movies);
                        arrayList.add(new ContentModel(moviesTitle, CollectionsKt.joinToString(movies, "\n", "", "", -1, "...", (Function1) new BulletFormatter(2))));
                    }
                    String periodTitle = getString(R.string.discount_toc_valid_period);
                    arrayList.add(new ContentModel(periodTitle, string));
                    List contents = CollectionsKt.toList(arrayList);
                    TermsConditionDialogFragment termsConditionDialogFragment = new TermsConditionDialogFragment();
                    // The coupon sections come before the loaded terms. For example, two coupon
                    // sections plus three terms give a five-entry list stored under
                    // key_terms_condition.
                    termsConditionDialogFragment.setArguments(BundleKt.bundleOf(new Pair("key_terms_condition", CollectionsKt.plus(contents, terms))));
                    // The dialog is added to this fragment's child fragment manager under a fixed
                    // tag, and loading is cleared only after it is shown.
                    termsConditionDialogFragment.show(getChildFragmentManager(), "tag_terms_condition_fragment");
                    setLoading(false);
                    return;
                }
                return;
            }
            if (result instanceof AddressErrorResult) {
                AddressErrorResult errorResult = (AddressErrorResult) result;
                BaseFragment.showErrorDialog(this, errorResult.message, null, null, null, errorResult.errorCode, null, null, 110);
                setLoading(false);
                return;
            }
            // Any result other than the three handled kinds is treated as impossible and throws.
            if (!(result instanceof AddressLoadingResult)) {
                throw new NoWhenBranchMatchedException();
            }
            setLoading(true);
            return;
        }
        if (event instanceof ViewTokenAction) {
            handleViewAction((ViewTokenAction) event);
        }
    }

    /**
     * Called once at the end of onViewCreated, after the coupon request has been sent.
     */
    public abstract void setupViews();

    /**
     * Receives the newly stored coupon and the flag from the ViewTokenFlagged event.
     */
    public abstract void showCoupon(CouponModel couponModel, boolean flagged);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The state observer is registered before the CouponViewEvent is posted, and setupViews
        // runs last.
        super.onViewCreated(view, savedInstanceState);
        closeMainActivity();
        ListState state = getViewModel().state;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        DispatchLambda stateBlock = new DispatchLambda(this, 27);
        final FunctionObserver observerWrapper = new FunctionObserver(12, stateBlock);
        // Tied to the view lifecycle owner, so observation ends with the view rather than with the
        // fragment.
        state.observe(viewLifecycleOwner, observerWrapper);
        getViewModel().actions.setValue(new CouponViewEvent(getCouponId()));
        setupViews();
    }

    /**
     * Called with true for loading results and with false after success or error results.
     */
    public abstract void setLoading(boolean loading);
}
