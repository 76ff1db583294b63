/*
 * Shows one booking's ticket. The view model, two argument values and two service objects are
 * lazy, and a permission launcher is registered in the constructor. onViewCreated wires click
 * listeners, hides the QR code, binds the booking number and starts observing the view model's
 * navigation state, then sends a SessionToken built from the selected booking number. Saving runs
 * through onActionClicked, which launches a drawing coroutine, and saveTicketImage, which writes a
 * JPEG through MediaStore and removes the entry again if writing fails.
 */
package com.dalnovex.majorcineplex.ui.nextticket.fragment;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;

import app.config.ServiceProviderLambda;
import app.analytics.WishlistTracker;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import com.dalnovex.majorcineplex.R;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;
import java.io.OutputStream;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.nextticket.handlers.TicketDetailsDrawCoroutine;

import app.base.fragment.BaseViewModel;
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
import app.databinding.MemberCardBaseBinding;

import app.quarevo.FragmentEventHandler;
import app.base.fragment.AuthViewModel;
import app.ui.text.ViewExtensionsKt;

public final class TicketDetailsFragment extends BaseFragment {
    public static final TicketDetailsCompanion Companion = new TicketDetailsCompanion();
    /**
     * Returned by getLayoutId as a navigation destination id; the layout resource goes to super.
     */
    public final int ticketDetailsId;
    public final String title;
    public final Lazy viewModel$delegate;
    public final Lazy selectedBookingNumber;
    public final Lazy bookingNumber;
    public final Lazy qrCodeLoader$delegate;
    public final Lazy barcodeLoader$delegate;
    public final ActivityResultLauncher<String[]> resultLauncher;

    public TicketDetailsFragment() {
        super(R.layout.fragment_ticket_details);
        this.ticketDetailsId = R.id.ticketDetailsFragment;
        this.title = "My Ticket Page";
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, new ViewModelOwnerLambda(this, 2), 27));
        // Read for the SessionToken request in onViewCreated and for the saved picture's file
        // name.
        this.selectedBookingNumber = LazyKt.lazy(new TicketDetailsArgumentLambda(this, 1));
        // Bound into the layout's mEmailAddress field in onViewCreated.
        this.bookingNumber = LazyKt.lazy(new TicketDetailsArgumentLambda(this, 2));
        // SYNCHRONIZED: the first getValue from any thread creates the object once, and other
        // threads wait for that result.
        this.qrCodeLoader$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProviderLambda(this, 27));
        this.barcodeLoader$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProviderLambda(this, 28));
        
        // The launcher must be registered before the fragment is created, which is why this is
        // done in the constructor. onActionClicked runs only if no permission came back denied; an
        // empty result map also passes, since it contains no FALSE.
        ActivityResultLauncher<String[]> resultLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), granted -> { if (!((java.util.Map) granted).containsValue(Boolean.FALSE)) onActionClicked(); });
        ViewExtensionsKt.checkNotNullExpressionValue(resultLauncher, "registerForActivityResult(...)");
        this.resultLauncher = resultLauncher;
    }

    @Override
    public final int getLayoutId() {
        return this.ticketDetailsId;
    }

    /** The Branch tracker (its context logs the purchase event), resolved on first use. */
    public final WishlistTracker getPurchaseTracker() {
        return (WishlistTracker) this.qrCodeLoader$delegate.getValue();
    }

    @Override
    public final String getScreenName() {
        return this.title;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (BaseViewModel) viewModel$delegate.getValue();
    }

    public final void openBookingDetail() {
        // This is null until the binding holds a ticket, and then the tap does nothing.
        TicketEntity ticket = ((MemberCardBaseBinding) getBinding()).ticketDetail.ticketModel;
        // The QR code encodes the booking number.
        if (ticket != null && ticket.bookingNumber != null) {
            this.showQrCodeDialog(ticket.bookingNumber, "My Tickets");
        }
    }

    public final void setQrVisible(boolean visible) {
        View qrCodeView = ((MemberCardBaseBinding) getBinding()).ticketDetail.qrImage;
        ViewExtensionsKt.checkNotNullExpressionValue(qrCodeView, "ivQrCode");
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the QR code and its hint are hidden but
        // keep their space in the layout.
        qrCodeView.setVisibility(visible ? 0 : 4);
        View clickToExpandSection = ((MemberCardBaseBinding) getBinding()).ticketDetail.helpText;
        ViewExtensionsKt.checkNotNullExpressionValue(clickToExpandSection, "tvClickToExpand");
        clickToExpandSection.setVisibility(visible ? 0 : 4);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ViewExtensionsKt.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((MemberCardBaseBinding) getBinding()).ticketDetail.qrImage.setOnClickListener(new TicketDetailsClickListener(this, 0));
        ((MemberCardBaseBinding) getBinding()).ticketDetail.helpText.setOnClickListener(new TicketDetailsClickListener(this, 1));
        ((MemberCardBaseBinding) getBinding()).footerLayout.setOnClickListener(new TicketDetailsClickListener(this, 2));
        // Both start hidden each time the view is created.
        setQrVisible(false);
        ((MemberCardBaseBinding) getBinding()).ticketDetail.detailLayout.setVisibility(View.VISIBLE);
        // Set the bound booking number, mark it dirty and request a rebind.
        TicketDetailBinding binding = (TicketDetailBinding) getBinding();
        // The lazy argument is first read here, so the arguments must already be set when the view
        // is made.
        binding.mEmailAddress = (String) this.bookingNumber.getValue();
        synchronized (binding) {
            binding.mDirtyFlags |= 8L;
        }
        binding.notifyPropertyChanged(28);
        binding.invalidateAll();
        ((TicketDetailBinding) getBinding()).btnBack.setOnClickListener(new TicketDetailsClickListener(this, 3));
        // The view model is cast to UserNameViewModel here, although getViewModel only promises a
        // BaseViewModel.
        ListState listState = ((UserNameViewModel) viewModel$delegate.getValue()).navigation;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        FragmentEventHandler handler = new FragmentEventHandler(this, 27);
        // Observation is attached before the SessionToken request below is sent, as the last steps
        // of view setup.
        listState.observe(lifecycleOwner, new KindedCallback(21, handler));
        ((TicketDetailBinding) getBinding()).setIsVisible(Boolean.TRUE);
        ((UserNameViewModel) viewModel$delegate.getValue()).actions.setValue(new SessionToken((String) this.selectedBookingNumber.getValue()));
    }

    /**
     * The save button: draws the ticket card to a picture and saves it to the gallery (asking for
     * storage access first where the OS needs it).
     */
    public final void onActionClicked() {
        // Runs on the default dispatcher in the fragment's lifecycle scope, so the work is
        // cancelled when the fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new TicketDetailsDrawCoroutine(this));
    }

    /** Writes the captured ticket picture into the gallery and tells the user. */
    public final void saveTicketImage(Bitmap bitmap) {
        ContentValues values = new ContentValues();
        // Example: selected booking B42 saved at 123456 ms gives ticket_B42_123456.jpg. The time
        // keeps repeated saves of one booking from sharing a name.
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "ticket_" + this.selectedBookingNumber.getValue() + "_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
        // A null Uri means no gallery entry was made, and the method then returns without any
        // message.
        Uri uri = requireContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return;
        }
        boolean saved = false;
        // try-with-resources closes the stream. A failed open either throws an IOException or
        // returns null, and both cases leave saved false.
        try (OutputStream stream = requireContext().getContentResolver().openOutputStream(uri)) {
            if (stream != null) {
                // Quality 100 is the highest JPEG setting; compress returns false if the picture
                // could not be written.
                saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            }
        } catch (java.io.IOException e) {
            saved = false;
        }
        if (!saved) {
            // Deletes the inserted entry so that a failed save leaves no empty image in the
            // gallery.
            requireContext().getContentResolver().delete(uri, null, null);
            return;
        }
        // Shown only after a successful write; failures end silently.
        Toast.makeText(requireContext(), R.string.common_save_success_fully, Toast.LENGTH_LONG).show();
    }
}
