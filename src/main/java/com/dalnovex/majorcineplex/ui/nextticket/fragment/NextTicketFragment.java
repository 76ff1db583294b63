/*
 * Shows the user's tickets as a card list that snaps one card at a time. onViewCreated observes
 * the view model's navigation state, wires three views' clicks, sizes cards from the screen's
 * shape and hooks up a scroll listener. It then sets IdleState followed by ProcessingState on the
 * view model's actions; ProcessingState is the same value the scroll listener sets to ask for more
 * tickets. The adapter and layout manager are lazy and live as long as the fragment, so
 * onDestroyView detaches the manager before the view goes.
 */
package com.dalnovex.majorcineplex.ui.nextticket.fragment;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;
import app.model.Ticket;
import androidx.recyclerview.widget.PagerSnapHelper;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Pair;

import com.dalnovex.majorcineplex.R;

import app.base.fragment.BaseFragment;
import app.base.fragment.ListState;

import go.CommonUtilsKt;

import app.model.LinkTarget;

import app.mgen.ui.KindedCallback;
import app.mgen.ui.ViewModelFactory;

import lm.ViewModelOwnerLambda;

import app.checkout.state.IdleState;
import app.checkout.state.ItemSpacingDecoration;
import app.checkout.state.ProcessingState;

import adapter.TicketAdapter;


import app.nextticket.handlers.NextTicketActionLambda;
import app.nextticket.handlers.NextTicketClickListener;
import app.nextticket.handlers.NextTicketEventHandler;

import app.home3.HomeViewModel;


import app.databinding.TicketSummaryBindingBase;
import app.ui.text.ViewExtensionsKt;

public final class NextTicketFragment extends BaseFragment<TicketSummaryBindingBase> {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Starts as an empty link opened in the browser. The field is public and not final, so other
     * code can replace it.
     */
    public Pair urlConfig;
    public final int navigationId;
    /**
     * Returned by getScreenName as this screen's name.
     */
    public final String title;
    public final Lazy viewModel$delegate;
    private final Lazy adapter;
    public final RecyclerView.OnScrollListener scrollListener;
    public final Lazy layoutManager;

    public NextTicketFragment() {
        super(R.layout.fragment_next_ticket);
        this.urlConfig = new Pair("", LinkTarget.BROWSER);
        // Returned by getLayoutId, which here gives a navigation destination id; the layout
        // resource goes to super instead.
        this.navigationId = R.id.myTicketFragment;
        this.title = "My Tickets";
        // NONE: the view model is created without locking on first access, so that access should
        // come from the main thread.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, new ViewModelOwnerLambda(this, 1), 26));
        this.adapter = LazyKt.lazy(new NextTicketActionLambda(this, 3));
        // Reaching the last card asks for the next page of tickets.
        this.scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager manager = getLayoutManager();
                // dx > 0 limits this to scrolling toward later cards. Example: with 5 tickets the
                // check is position >= 4, so it holds once the fifth card is in view. It holds
                // again on each later forward scroll event while that card stays visible.
                if (dx > 0 && manager.findLastVisibleItemPosition() >= getAdapter().getItemCount() - 1) {
                    getViewModel().actions.setValue(ProcessingState.INSTANCE);
                }
            }
        };
        // Made once per fragment, so the same manager instance is offered to each new view's list.
        this.layoutManager = LazyKt.lazy(new NextTicketActionLambda(this, 1));
    }

    public final TicketAdapter getAdapter() {
        return (TicketAdapter) adapter.getValue();
    }

    @Override
    public final int getLayoutId() {
        return this.navigationId;
    }

    @Override
    public final HomeViewModel getViewModel() {
        return (HomeViewModel) viewModel$delegate.getValue();
    }

    @Override
    public final String getScreenName() {
        return this.title;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewExtensionsKt.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        // super.onCreateView's return value is dropped and the root of the binding it set up is
        // returned instead, so super must have created the binding.
        View root = ((TicketSummaryBindingBase) getBinding()).getRoot();
        ViewExtensionsKt.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ViewExtensionsKt.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        HomeViewModel vm = getViewModel();
        getViewModel().getClass();
        vm.getClass();
        ListState listState = getViewModel().navigation;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        NextTicketEventHandler handler = new NextTicketEventHandler(this, 0);
        // Observed with the view's lifecycle owner, so the observer stops when the view is
        // destroyed and a new one is added for the next view.
        listState.observe(lifecycleOwner, new KindedCallback(20, handler));
        ((TicketSummaryBindingBase) getBinding()).ivPrimary.setOnClickListener(new NextTicketClickListener(this, 0));
        ((TicketSummaryBindingBase) getBinding()).tvTitle.setOnClickListener(new NextTicketClickListener(this, 1));
        ((TicketSummaryBindingBase) getBinding()).ivSecondary.setOnClickListener(new NextTicketClickListener(this, 2));
        // PagerSnapHelper makes the list settle with one card centered after each scroll or fling;
        // a new helper is attached for each view.
        new PagerSnapHelper().attachToRecyclerView(((TicketSummaryBindingBase) getBinding()).rvItems);
        // The check keeps the shared lazy manager from being set again if the list already has
        // one.
        if (((TicketSummaryBindingBase) getBinding()).rvItems.getLayoutManager() == null) {
            ((TicketSummaryBindingBase) getBinding()).rvItems.setLayoutManager((LinearLayoutManager) this.layoutManager.getValue());
        }
        // Item width follows the screen aspect ratio; the rest is split as side padding to center items.
        DisplayMetrics resources = requireContext().getResources().getDisplayMetrics();
        // The cast to double comes before the division, so the height-to-width ratio keeps its
        // fraction; for example, 2400 by 1080 gives about 2.22. If scaleForRatio returned 0.8, the
        // card width would be 0.8 × 1080 = 864 pixels, truncated to an int.
        int itemWidth = (int) (CommonUtilsKt.scaleForRatio((double) resources.heightPixels / resources.widthPixels) * requireContext().getResources().getDisplayMetrics().widthPixels);
        // Continuing the example, (1080 − 864) / 2 = 108 pixels on each side; integer division
        // drops an odd remainder pixel.
        int sidePadding = (requireContext().getResources().getDisplayMetrics().widthPixels - itemWidth) / 2;
        ItemSpacingDecoration spacingDecoration = new ItemSpacingDecoration((int) this.getResources().getDimensionPixelSize(R.dimen.my_ticket_left_space_recycler_view), 0);
        ((TicketSummaryBindingBase) getBinding()).rvItems.addItemDecoration(spacingDecoration);
        ((TicketSummaryBindingBase) getBinding()).rvItems.setPadding(sidePadding, 0, sidePadding, 0);
        ((TicketSummaryBindingBase) getBinding()).rvItems.setAdapter(getAdapter());
        // The adapter gets the same width that the side padding above was computed from.
        getAdapter().itemWidth = itemWidth;
        ((TicketSummaryBindingBase) getBinding()).rvItems.addOnScrollListener(this.scrollListener);
        getViewModel().actions.setValue(IdleState.INSTANCE);
        // Both values are set on every view creation, so coming back to this screen asks for
        // tickets again.
        getViewModel().actions.setValue(ProcessingState.INSTANCE);
    }

    /** The one lazy layout manager leaves this view's list, so the next view's list can take it. */
    @Override
    public final void onDestroyView() {
        ((TicketSummaryBindingBase) getBinding()).rvItems.setLayoutManager(null);
        super.onDestroyView();
    }

    public final LinearLayoutManager getLayoutManager() {
        return (LinearLayoutManager) this.layoutManager.getValue();
    }

    /** The promotion banner: opens its link as the banner's target says. */
    public final Object onAdClick() {
        // Calls the same listener that the primary image gets, with a null view, and returns Unit
        // for Kotlin callers.
        new NextTicketClickListener(this, 0).onClick(null);
        return kotlin.Unit.INSTANCE;
    }

    /** Opens the details (QR code, seats) of the ticket with [bookingNumber]; the e-mail confirmation shows the member's e-mail. */
    public final void openTicketDetails(String bookingNumber, String source) {
        // The e-mail is read from the view model at the moment of the click, not when the fragment
        // was created.
        NavHostFragment.findNavController(this).navigate(R.id.ticketDetailsFragment,
                BundleKt.bundleOf(new Pair("key_booking_number", bookingNumber), new Pair("key_source", source), new Pair("key_user_email", getViewModel().getUserEmail())), null);
    }

    /**
     * The status button of a cancelled, draft or partly cancelled ticket card: the card hands over the
     * ticket's [status] (not a booking number), and the status sheet tells what it means, as the ticket
     * history's rows do.
     */
    public final void onDownloadClick(String status) {
        showTicketStatusInfo(status);
    }

    public final void showError(String message, app.api.ErrorCode errorCode) {
        // Only the message and error code are filled in; the other argument slots are null.
        BaseFragment.showErrorDialog(this, message, null, null, null, errorCode, null, null, 110);
    }
}
