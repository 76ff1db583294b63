/*
 * Lists existing membership items with the same flow as MemberLinkFragment, but through the
 * BookingSummaryBinding fields seatMap and isEnabled. onViewCreated hides the confirm button,
 * observes state, and wires the confirm, icon and cancel listeners, a touch listener and the
 * adapter. It then sends the member-list argument with a false flag to the view model. On a
 * MembershipViewAction, handleAction fills the adapter, binds the first view-type-1003 membership
 * into seatMap and sets isEnabled when any item has view type 1001. After that it runs the base
 * screen-view logging that its own override skips.
 */
package com.dalnovex.majorcineplex.ui.login.fragment;

import kotlin.LazyKt;

import app.cinema.MembershipItemsBuilder;

import app.viewaction.MembershipViewAction;
import app.viewaction.ViewAction;

import adapters.BaseMemberListAdapter;

import analytics.AnalyticsService;
import analytics.VerifyFailedTracker;

import android.os.Bundle;
import app.analytics.AnalyticsTracker;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import com.dalnovex.majorcineplex.R;

import common.StateLiveData;

import app.databinding.BookingSummaryBinding;
import databinding.MgenAccountExistBinding;


import app.api.CheckoutErrorCode;
import app.api.ErrorCode;

import events.MovieListEvent;

import app.quarevo.FragmentEventHandler;

import java.util.Iterator;
import java.util.List;

import app.cinema.favorites.MemberListTouchListener;
import app.cinema.favorites.MgenMemberListClickListener;
import login.MgenMemberListFragmentCompanion;
import app.cinema.favorites.MgenMemberListLambda;

import observers.ObserverAdapter;


import signin.LinkItem;
import signin.MembershipLinkItem;
import signin.MembershipViewModel;

import viewmodels.OwnerProducer;
import viewmodels.ViewModelProducer;

public final class MgenMemberListFragment extends BaseLoginFragment {
    public static final MgenMemberListFragmentCompanion Companion = new MgenMemberListFragmentCompanion();
    public final int pageId;
    public final String title;
    public final int cinemaActionId;
    public final int genresActionId;
    public final int noActionId;
    /**
     * NONE mode skips locking, so the view model must only be fetched on the main thread.
     */
    public final Lazy viewModel;
    public final Lazy adapter;
    public final Lazy memberList;

    public MgenMemberListFragment() {
        super(R.layout.fragment_mgen_member_list);
        this.pageId = R.id.mGenmemberListFragment;
        this.title = "Log in Existing Prompt";
        this.cinemaActionId = R.id.action_memberLink_to_favouriteCinema;
        this.genresActionId = R.id.action_memberLink_to_favouriteGenres;
        this.noActionId = -1;
        OwnerProducer ownerProducer = new OwnerProducer(this, 26);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProducer(this, ownerProducer, 23));
        // A single adapter instance is built on first use and shared by handleAction and
        // setAdapter.
        this.adapter = LazyKt.lazy(new MgenMemberListLambda(this, 0));
        // Read once when the list event is sent in onViewCreated.
        this.memberList = LazyKt.lazy(new MgenMemberListLambda(this, 3));
        LazyKt.lazy(new MgenMemberListLambda(this, 1));
        LazyKt.lazy(new MgenMemberListLambda(this, 2));
    }

    /**
     * Empty so that nothing is logged on first display; handleAction calls the base logging after
     * the list is bound.
     */
    @Override
    public final void logScreenView() {
    }

    @Override
    public final int getFallbackDestinationId() {
        return this.cinemaActionId;
    }

    @Override
    public final int getSuccessDestinationId() {
        return this.genresActionId;
    }

    @Override
    public final int getTitleResId() {
        return this.noActionId;
    }

    @Override
    public final MembershipItemsBuilder getViewModel2() {
        return this.getViewModel();
    }

    @Override
    public final void showError(final ErrorCode error, final String message) {
        // An invalid card number is tracked with the membership number bound in seatMap, or an
        // empty string when none is bound, and the model's error flag is then set; any other code
        // goes to the base handler.
        if (error == CheckoutErrorCode.INVALID_MEMBERSHIP_CARD_NUMBER) {
            final AnalyticsService analytics = this.getTicketRepository();
            final MembershipViewModel membershipViewModel = ((BookingSummaryBinding) this.getBinding()).seatMap;
            String memberShipNumber;
            if (membershipViewModel == null || (memberShipNumber = membershipViewModel.getMemberShipNumber()) == null) {
                memberShipNumber = "";
            }
            analytics.launchTracking(new VerifyFailedTracker(analytics, memberShipNumber, null));
            // When seatMap is null, the tracking still happens but no error flag is set.
            final MembershipViewModel membershipViewModel2 = ((BookingSummaryBinding) this.getBinding()).seatMap;
            if (membershipViewModel2 != null) {
                membershipViewModel2.setShowError(true);
            }
        } else {
            super.showError(error, message);
        }
    }

    @Override
    public final void handleAction(final ViewAction action) {
        if (action instanceof MembershipViewAction) {
            // The adapter gets the full list first, whatever the searches below find.
            final List membershipList = ((MembershipViewAction) action).membershipList;
            ((BaseMemberListAdapter) this.adapter.getValue()).submitItems(membershipList);
            final Iterable items = (Iterable) membershipList;
            final Iterator iterator = items.iterator();
            Object memberItem;
            Object next;
            // Find the first item of type 1003
            do {
                // memberItem is set to null only to give it a definite value; next stays null when
                // the list has no item of view type 1003. Each element must be a LinkItem or the
                // cast fails.
                final boolean hasNext = iterator.hasNext();
                memberItem = null;
                if (!hasNext) {
                    next = null;
                    break;
                }
                next = iterator.next();
            } while (((LinkItem) next).getViewType() != 1003);
            final LinkItem accountItem = (LinkItem) next;
            final boolean fallback = false;
            // With no such item, seatMap keeps its earlier value.
            if (accountItem != null) {
                final BookingSummaryBinding binding = (BookingSummaryBinding) this.getBinding();
                MembershipLinkItem linkItem;
                // Only a MembershipLinkItem supplies a membership; any other matching item binds
                // null.
                if (accountItem instanceof MembershipLinkItem) {
                    linkItem = (MembershipLinkItem) accountItem;
                } else {
                    linkItem = null;
                }
                MembershipViewModel membershipViewModel;
                if (linkItem != null) {
                    membershipViewModel = linkItem.membership;
                } else {
                    membershipViewModel = null;
                }
                final MgenAccountExistBinding bindingImpl = (MgenAccountExistBinding) binding;
                // Registering the model lets its own changes rebind the view. Bit 1 of mDirtyFlags
                // is set inside the binding's lock before the property notice and the rebind
                // request.
                bindingImpl.updateRegistration(0, membershipViewModel);
                bindingImpl.seatMap = membershipViewModel;
                synchronized (bindingImpl) {
                    bindingImpl.mDirtyFlags |= 1L;
                }
                bindingImpl.notifyPropertyChanged(114);
                bindingImpl.requestRebind();
            }
            final BookingSummaryBinding binding = (BookingSummaryBinding) this.getBinding();
            // Walks the list a second time and stops at the first item with view type 1001.
            for (Object item : items) {
                if (((LinkItem) item).getViewType() == 1001) {
                    memberItem = item;
                    break;
                }
            }
            // Example: types 1003 and 1001 give isEnabled true, while a list holding only type
            // 1003 gives false.
            final Boolean hasMemberItem = memberItem != null ? true : fallback;
            final MgenAccountExistBinding bindingImpl = (MgenAccountExistBinding) binding;
            bindingImpl.isEnabled = hasMemberItem;
            synchronized (bindingImpl) {
                bindingImpl.mDirtyFlags |= 4L;
            }
            bindingImpl.notifyPropertyChanged(40);
            bindingImpl.requestRebind();
            // Runs after seatMap and isEnabled are updated, which are the values getScreenParams
            // reads.
            super.logScreenView();
            return;
        }
        super.handleAction(action);
    }

    @Override
    public final void setLoading(final boolean loading) {
        final BookingSummaryBinding bookingSummaryBinding = (BookingSummaryBinding) this.getBinding();
        final Boolean isLoading = loading;
        final MgenAccountExistBinding bindingImpl = (MgenAccountExistBinding) bookingSummaryBinding;
        // The flag is boxed into loadingFlag, and bit 8 is marked dirty under the binding's lock.
        bindingImpl.loadingFlag = isLoading;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 8L;
        }
        bindingImpl.notifyPropertyChanged(66);
        bindingImpl.requestRebind();
    }

    @Override
    public final MembershipItemsBuilder getViewModel() {
        return (MembershipItemsBuilder) this.viewModel.getValue();
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        // The confirm button starts hidden, though it still gets a click listener below.
        super.onViewCreated(view, savedInstanceState);
        ((BookingSummaryBinding) this.getBinding()).confirmButton.setVisibility(View.GONE);
        final StateLiveData state = this.getViewModel().state;
        final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        final FragmentEventHandler handler = new FragmentEventHandler(this, 4);
        // Tied to the view lifecycle and registered before the list event is sent.
        state.observe(viewLifecycleOwner, new ObserverAdapter(19, handler));
        final BookingSummaryBinding bookingSummaryBinding = (BookingSummaryBinding) this.getBinding();
        final MgenMemberListClickListener confirmListener = new MgenMemberListClickListener(this, 0);
        bookingSummaryBinding.confirmButton.setOnClickListener(confirmListener);
        final BookingSummaryBinding bookingSummaryBinding2 = (BookingSummaryBinding) this.getBinding();
        final MgenMemberListClickListener iconListener = new MgenMemberListClickListener(this, 1);
        bookingSummaryBinding2.icon.setOnClickListener(iconListener);
        final BookingSummaryBinding bookingSummaryBinding3 = (BookingSummaryBinding) this.getBinding();
        final MgenMemberListClickListener cancelListener = new MgenMemberListClickListener(this, 2);
        bookingSummaryBinding3.cancelButton.setOnClickListener(cancelListener);
        final BookingSummaryBinding bookingSummaryBinding4 = (BookingSummaryBinding) this.getBinding();
        final MemberListTouchListener touchListener = new MemberListTouchListener(this, 1);
        bookingSummaryBinding4.list.addOnItemTouchListener(touchListener);
        final BookingSummaryBinding bookingSummaryBinding5 = (BookingSummaryBinding) this.getBinding();
        final BaseMemberListAdapter adapterValue = (BaseMemberListAdapter) this.adapter.getValue();
        bookingSummaryBinding5.list.setAdapter(adapterValue);
        // Passes false where the member-link screen passes its visibility flag.
        this.getViewModel().events.send(new MovieListEvent((List) this.memberList.getValue(), false));
    }

    @Override
    public final String getScreenName() {
        return this.title;
    }

    /** The OTP token the OTP step passed under "key_otp_token"; null when none was passed. */
    public final String getOtpToken() {
        // The arguments are read on each call, so the result always reflects the current
        // arguments.
        Bundle arguments = getArguments();
        return arguments != null ? arguments.getString("key_otp_token") : null;
    }

    /** The app's event tracker (the shared AnalyticsTracker). */
    public final AnalyticsTracker getTracker() {
        return getSharedViewModel();
    }

    @Override
    public final int getLayoutId() {
        return this.pageId;
    }

    @Override
    public final Bundle getScreenParams() {
        final Bundle bundle = super.getScreenParams();
        double step;
        // Example: isEnabled null or false gives 2.1, true with seatMap null gives 2.3, and true
        // with a bound membership gives 2.2.
        if (!Boolean.TRUE.equals(((BookingSummaryBinding) this.getBinding()).isEnabled)) {
            step = 2.1;
        } else if (((BookingSummaryBinding) this.getBinding()).seatMap == null) {
            step = 2.3;
        } else {
            step = 2.2;
        }
        if (step != 2.1) {
            // Each step except 2.1 replaces the screen name; the exact double comparison holds
            // because only the three literals are assigned.
            bundle.putString("screen_name", "Log in Existing Multiple");
        }
        bundle.putDouble("login_step", step);
        // The same double is stored under both step keys.
        bundle.putDouble("registration_step", step);
        return bundle;
    }
}
