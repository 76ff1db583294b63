package com.dalnovex.majorcineplex.ui.nextticket.fragment;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;

import app.config.ServiceProviderLambda;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import com.dalnovex.majorcineplex.R;

import d8.ResultCallbackLambda;

import app.base.fragment.AuthViewModel;
import app.base.fragment.BaseFragment;
import app.base.fragment.ListState;

import androidx.activity.result.contract.ActivityResultContracts;

import app.model.TicketEntity;

import app.mgen.ui.KindedCallback;
import app.mgen.ui.ViewModelFactory;

import lm.ViewModelOwnerLambda;

import app.checkout.state.SessionToken;

import app.nextticket.handlers.TicketDetailsArgumentLambda;
import app.nextticket.handlers.TicketDetailsClickListener;
import app.nextticket.handlers.TicketDetailsCompanion;

import app.home3.UserNameViewModel;

import app.databinding.TicketDetailBinding;
import app.databinding.TicketDetailBindingImpl;

import app.quarevo.FragmentEventHandler;

/**
 * Shows one booking's ticket, and the QR section stays hidden until setQrVisible(true) is called.
 */
public final class TicketDetailsFragment extends BaseFragment {
    public static final TicketDetailsCompanion Companion = new TicketDetailsCompanion();
    public final int ticketDetailsId;
    public final String title;
    public final Lazy viewModel$delegate;
    public final Lazy selectedBookingNumber;
    public final Lazy bookingNumber;
    public final Lazy qrCodeLoader$delegate;
    public final Lazy barcodeLoader$delegate;
    public final ActivityResultLauncher resultLauncher;

    public TicketDetailsFragment() {
        super(R.layout.fragment_ticket_details);
        this.ticketDetailsId = R.id.ticketDetailsFragment;
        this.title = "My Ticket Page";
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, new ViewModelOwnerLambda(this, 2), 27));
        // Two arguments are kept apart: selectedBookingNumber keys the load request, and
        // bookingNumber is only shown through the binding.
        this.selectedBookingNumber = LazyKt.lazy(new TicketDetailsArgumentLambda(this, 1));
        this.bookingNumber = LazyKt.lazy(new TicketDetailsArgumentLambda(this, 2));
        // Synchronized lazy, so the loaders are built once even if they are first touched from
        // several threads.
        this.qrCodeLoader$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProviderLambda(this, 27));
        this.barcodeLoader$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProviderLambda(this, 28));
        
        // Activity result launchers must be registered during initialization, before the fragment
        // is created, and registering later throws IllegalStateException.
        ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ResultCallbackLambda(this, 14));
        Intrinsics.checkNotNullExpressionValue(resultLauncher, "registerForActivityResult(...)");
        this.resultLauncher = resultLauncher;
    }

    @Override
    public final int getNavigationId() {
        return this.ticketDetailsId;
    }

    @Override
    public final String getScreenName() {
        return this.title;
    }

    @Override
    public final AuthViewModel getViewModel() {
        return (UserNameViewModel) viewModel$delegate.getValue();
    }

    /**
     * Opens the QR dialog only when the bound ticket has both a QR code and a barcode. Otherwise
     * it does nothing, including before any ticket is bound.
     */
    public final void openBookingDetail() {
        TicketEntity ticket = ((TicketDetailBinding) getBinding()).layoutTicket.mTicket;
        if (ticket != null) {
            String qrCode = ticket.qrCode;
            if (qrCode != null) {
                TicketEntity currentTicket = ((TicketDetailBinding) getBinding()).layoutTicket.mTicket;
                if (currentTicket != null && currentTicket.barcode != null) {
                    this.showQrCodeDialog(qrCode, "My Tickets");
                }
            }
        }
    }

    public final void setQrVisible(boolean visible) {
        View qrCodeView = ((TicketDetailBinding) getBinding()).layoutTicket.ivQrCode;
        Intrinsics.checkNotNullExpressionValue(qrCodeView, "ivQrCode");
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so hidden views keep their space and the
        // layout does not shift.
        qrCodeView.setVisibility(visible ? 0 : 4);
        View clickToExpandSection = ((TicketDetailBinding) getBinding()).layoutTicket.tvClickToExpand;
        Intrinsics.checkNotNullExpressionValue(clickToExpandSection, "tvClickToExpand");
        clickToExpandSection.setVisibility(visible ? 0 : 4);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((TicketDetailBinding) getBinding()).layoutTicket.ivQrCode.setOnClickListener(new TicketDetailsClickListener(this, 0));
        ((TicketDetailBinding) getBinding()).layoutTicket.tvClickToExpand.setOnClickListener(new TicketDetailsClickListener(this, 1));
        ((TicketDetailBinding) getBinding()).layoutTicket.btnAction.setOnClickListener(new TicketDetailsClickListener(this, 2));
        getHostController().prepare();
        // The QR starts hidden, while its enclosing layoutCode is forced visible (0).
        setQrVisible(false);
        ((TicketDetailBinding) getBinding()).layoutTicket.layoutCode.setVisibility(0);
        initViews();
        // Set the bound booking number, mark it dirty and request a rebind.
        TicketDetailBindingImpl binding = (TicketDetailBindingImpl) (TicketDetailBinding) getBinding();
        binding.mBookingNumber = (String) this.bookingNumber.getValue();
        synchronized (binding) {
            // Bit 8 marks the booking number dirty, and the flags are guarded by the binding's
            // monitor.
            binding.mDirtyFlags |= 8L;
        }
        binding.notifyPropertyChanged(28);
        binding.l();
        ((TicketDetailBinding) getBinding()).btnBack.setOnClickListener(new TicketDetailsClickListener(this, 3));
        ListState listState = ((UserNameViewModel) viewModel$delegate.getValue()).uiState;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        FragmentEventHandler handler = new FragmentEventHandler(this, 27);
        // The observer is attached before the load request below is sent.
        listState.observe(lifecycleOwner, new KindedCallback(21, handler));
        ((TicketDetailBinding) getBinding()).setIsVisible(Boolean.TRUE);
        getHostController().refresh();
        ((UserNameViewModel) viewModel$delegate.getValue()).actions.h(new SessionToken((String) this.selectedBookingNumber.getValue()));
    }
}
