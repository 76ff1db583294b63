/*
 * Presents a list of existing membership items during login. onViewCreated sets the primary
 * button's visibility, observes state, and wires three click listeners, a touch listener and the
 * list adapter. It then sends the member-list argument and the visibility flag to the view model.
 * On a MembershipViewAction, handleAction fills the adapter, binds the membership of the first
 * item with view type 1003, and sets the secondary state from whether any item has view type 1001.
 * Only then does it run the base screen-view logging, which this class's own override skips.
 * getScreenParams turns those two bound values into a login step.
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

import app.databinding.AccountExistBinding;
import app.databinding.ButtonListBinding;


import app.api.CheckoutErrorCode;
import app.api.ErrorCode;

import events.MovieListEvent;
import com.dalnovex.majorcineplex.domain.models.ExistingMembershipModel;

import app.quarevo.FragmentEventHandler;

import java.util.Iterator;
import java.util.List;

import app.cinema.favorites.MemberLinkClickListener;
import login.MemberLinkFragmentCompanion;
import app.cinema.favorites.MemberLinkLambda;
import app.cinema.favorites.MemberListTouchListener;

import observers.ObserverAdapter;


import signin.LinkItem;
import signin.MembershipLinkItem;
import signin.MembershipViewModel;

import viewmodels.OwnerProducer;
import viewmodels.ViewModelProducer;

public final class MemberLinkFragment extends BaseLoginFragment {
    public static final MemberLinkFragmentCompanion Companion = new MemberLinkFragmentCompanion();
    public final int pageId;
    public final String title;
    public final int cinemaActionId;
    public final int genresActionId;
    public final int noActionId;
    public final Lazy viewModel$delegate;
    public final Lazy adapter$delegate;
    /** The same lazy adapter, by the name the list's touch listener reads (as on MgenMemberListFragment). */
    public final Lazy adapter;
    public final Lazy memberList$delegate;
    /**
     * Read twice in onViewCreated, once for the button's visibility and once for the event;
     * caching keeps both reads equal.
     */
    public final Lazy isLinkVisible$delegate;

    public MemberLinkFragment() {
        super(R.layout.fragment_member_link);
        this.pageId = R.id.memberLinkFragment;
        this.title = "Log in Existing Prompt";
        this.cinemaActionId = R.id.action_memberLink_to_favouriteCinema;
        this.genresActionId = R.id.action_memberLink_to_favouriteGenres;
        this.noActionId = -1;
        OwnerProducer ownerProducer = new OwnerProducer(this, 25);
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProducer(this, ownerProducer, 22));
        // One adapter instance serves handleAction and setAdapter, because the adapter field
        // points to this same Lazy.
        this.adapter$delegate = LazyKt.lazy(new MemberLinkLambda(this, 0));
        this.adapter = this.adapter$delegate;
        this.memberList$delegate = LazyKt.lazy(new MemberLinkLambda(this, 3));
        this.isLinkVisible$delegate = LazyKt.lazy(new MemberLinkLambda(this, 1));
    }

    /**
     * Left empty so the base logging does not run when the screen first appears; handleAction
     * calls the base version once the list is bound.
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
        // Delegates to getViewModel, so both return the same lazily created model.
        return this.getViewModel();
    }

    @Override
    public final void showError(final ErrorCode error, final String message) {
        // Only an invalid card number is handled here. The failure is tracked with the bound
        // membership number, or an empty string when no model or number is bound, and then the
        // model's error flag is set. Every other code goes to the base handler.
        if (error == CheckoutErrorCode.INVALID_MEMBERSHIP_CARD_NUMBER) {
            final AnalyticsService analytics = this.getTicketRepository();
            final MembershipViewModel membershipViewModel = ((ButtonListBinding) this.getBinding()).buttonState;
            String memberShipNumber;
            if (membershipViewModel == null || (memberShipNumber = membershipViewModel.getMemberShipNumber()) == null) {
                memberShipNumber = "";
            }
            analytics.launchTracking(new VerifyFailedTracker(analytics, memberShipNumber, null));
            // Re-read from the binding; when no membership is bound, only the tracking happens.
            final MembershipViewModel membershipViewModel2 = ((ButtonListBinding) this.getBinding()).buttonState;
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
            // The items reach the adapter before the binding updates, so the list shows even when
            // no item matches the searches below.
            final List membershipList = ((MembershipViewAction) action).membershipList;
            ((BaseMemberListAdapter) this.adapter$delegate.getValue()).submitItems(membershipList);
            final Iterable items = (Iterable) membershipList;
            final Iterator iterator = items.iterator();
            Object memberItem;
            Object next;
            // Find the first item of type 1003
            do {
                // memberItem is reset on each pass only so that it holds a definite value before
                // the later search; next ends as null when no item has view type 1003. Every
                // element is cast to LinkItem.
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
            // When no item has view type 1003, the bound membership keeps its previous value
            // instead of being cleared.
            if (accountItem != null) {
                final ButtonListBinding binding = (ButtonListBinding) this.getBinding();
                MembershipLinkItem linkItem;
                // An item of view type 1003 that is not a MembershipLinkItem is still bound, but
                // with a null membership.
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
                final AccountExistBinding bindingImpl = (AccountExistBinding) binding;
                // updateRegistration makes the binding listen to the new membership model, so that
                // model's own changes trigger rebinds. The dirty bit is set under the binding's
                // lock, which guards mDirtyFlags, before the property notice and the rebind
                // request.
                bindingImpl.updateRegistration(0, membershipViewModel);
                bindingImpl.buttonState = membershipViewModel;
                synchronized (bindingImpl) {
                    bindingImpl.mDirtyFlags |= 1L;
                }
                bindingImpl.notifyPropertyChanged(114);
                bindingImpl.requestRebind();
            }
            final ButtonListBinding binding = (ButtonListBinding) this.getBinding();
            // A second pass over the same list, which works because a List can be iterated again;
            // the first item with view type 1001 is enough.
            for (Object item : items) {
                if (((LinkItem) item).getViewType() == 1001) {
                    memberItem = item;
                    break;
                }
            }
            // Example: items of types 1001 and 1003 give true plus a bound membership, while an
            // empty list gives false and leaves the membership unchanged.
            final Boolean hasMemberItem = memberItem != null ? true : fallback;
            final AccountExistBinding bindingImpl = (AccountExistBinding) binding;
            bindingImpl.secondaryEnabled = hasMemberItem;
            synchronized (bindingImpl) {
                bindingImpl.mDirtyFlags |= 4L;
            }
            bindingImpl.notifyPropertyChanged(40);
            bindingImpl.requestRebind();
            // Runs only after both binding values change; getScreenParams derives its step from
            // those values.
            super.logScreenView();
            return;
        }
        // Any other kind of action goes to the base handler.
        super.handleAction(action);
    }

    @Override
    public final void setLoading(final boolean loading) {
        final ButtonListBinding binding = (ButtonListBinding) this.getBinding();
        final Boolean isLoading = loading;
        final AccountExistBinding bindingImpl = (AccountExistBinding) binding;
        // The flag is boxed into the binding field, and bit 8 is marked dirty under the same lock
        // pattern that handleAction uses.
        bindingImpl.loadingFlag = isLoading;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 8L;
        }
        bindingImpl.notifyPropertyChanged(66);
        bindingImpl.requestRebind();
    }

    @Override
    public final MembershipItemsBuilder getViewModel() {
        return (MembershipItemsBuilder) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final ButtonListBinding buttonListBinding = (ButtonListBinding) this.getBinding();
        final Lazy isLinkVisible = this.isLinkVisible$delegate;
        // 0 and 8 are View.VISIBLE and View.GONE, so a false flag removes the primary button
        // without keeping its space.
        final int visibility = ((Boolean) isLinkVisible.getValue()).booleanValue() ? 0 : 8;
        buttonListBinding.primaryButton.setVisibility(visibility);
        final StateLiveData state = this.getViewModel().state;
        final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        final FragmentEventHandler handler = new FragmentEventHandler(this, 3);
        // Registered on the view lifecycle and before the event at the end of this method is sent.
        state.observe(viewLifecycleOwner, new ObserverAdapter(18, handler));
        final ButtonListBinding buttonListBinding2 = (ButtonListBinding) this.getBinding();
        final MemberLinkClickListener primaryListener = new MemberLinkClickListener(this, 0);
        buttonListBinding2.primaryButton.setOnClickListener(primaryListener);
        final ButtonListBinding buttonListBinding3 = (ButtonListBinding) this.getBinding();
        final MemberLinkClickListener secondaryListener = new MemberLinkClickListener(this, 1);
        buttonListBinding3.secondaryButton.setOnClickListener(secondaryListener);
        final ButtonListBinding buttonListBinding4 = (ButtonListBinding) this.getBinding();
        final MemberLinkClickListener iconListener = new MemberLinkClickListener(this, 2);
        buttonListBinding4.iconView.setOnClickListener(iconListener);
        final ButtonListBinding buttonListBinding5 = (ButtonListBinding) this.getBinding();
        final MemberListTouchListener touchListener = new MemberListTouchListener(this, 0);
        buttonListBinding5.itemList.addOnItemTouchListener(touchListener);
        final ButtonListBinding buttonListBinding6 = (ButtonListBinding) this.getBinding();
        final BaseMemberListAdapter adapterValue = (BaseMemberListAdapter) this.adapter$delegate.getValue();
        buttonListBinding6.itemList.setAdapter(adapterValue);
        // The list and the flag come from the same cached lazies used above, so the event matches
        // the button visibility already applied.
        this.getViewModel().events.send(new MovieListEvent((List) this.memberList$delegate.getValue(), (Boolean) isLinkVisible.getValue()));
    }

    @Override
    public final String getScreenName() {
        return this.title;
    }

    /** The OTP token the OTP step passed under "key_otp_token"; null when none was passed. */
    public final String getOtpToken() {
        Bundle arguments = getArguments();
        return arguments != null ? arguments.getString("key_otp_token") : null;
    }

    /** The app's event tracker (the shared AnalyticsTracker). */
    public final AnalyticsTracker getTracker() {
        return getSharedViewModel();
    }

    /** The existing memberships passed under "key_membership_list" (MemberLinkLambda index 3). */
    public final List<ExistingMembershipModel> getMemberList() {
        // An unchecked cast; a list of another element type fails only when one of its elements is
        // read.
        return (List<ExistingMembershipModel>) this.memberList$delegate.getValue();
    }

    /** This screen's destination in the nav graph, where navigation from it starts. */
    public final int getCurrentDestinationId() {
        // Returns the same id that getLayoutId returns.
        return this.pageId;
    }

    @Override
    public final int getLayoutId() {
        return this.pageId;
    }

    @Override
    public final Bundle getScreenParams() {
        final Bundle bundle = super.getScreenParams();
        double step;
        // Example: a secondary state that is not true gives 2.1, true with no bound membership
        // gives 2.3, and true with a membership gives 2.2. A null secondaryEnabled, as before the
        // first list arrives, counts as not true.
        if (!Boolean.TRUE.equals(((ButtonListBinding) this.getBinding()).secondaryEnabled)) {
            step = 2.1;
        } else if (((ButtonListBinding) this.getBinding()).buttonState == null) {
            step = 2.3;
        } else {
            step = 2.2;
        }
        if (step != 2.1) {
            // Every step except 2.1 overrides the screen name; the != test is exact because step
            // only ever holds one of the three literals.
            bundle.putString("screen_name", "Log in Existing Multiple");
        }
        bundle.putDouble("login_step", step);
        // The same double goes under both keys, whereas the landing and create-user screens store
        // ints.
        bundle.putDouble("registration_step", step);
        return bundle;
    }
}
