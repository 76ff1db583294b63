package app.nextticket.handlers;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;

import kotlin.Lazy;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dalnovex.majorcineplex.R;

import app.base.fragment.BaseBottomSheetFragment;
import app.coupons.FragmentArgumentProvider;
import ma.AppBottomSheetDialog;
import ps.ProgressIndicator;
import app.databinding.FramedImageBinding;

/**
 * Bottom sheet that shows the ticket's QR code, built from a string read lazily from the fragment
 * arguments.
 */
public final class ScanTicketSheet extends BaseBottomSheetFragment {
    public static final ConfigStore Companion = new ConfigStore();
    public BottomSheetBehavior bottomSheetBehavior;

    public final Lazy qrContent;

    public ScanTicketSheet() {
        super(R.layout.layout_scan_ticket);
        this.qrContent = LazyKt.lazy(new FragmentArgumentProvider(this, 23));
    }

    @Override
    public void onStart() {
        super.onStart();
        // bottomSheetBehavior is set only in onCreateDialog, which runs before onStart. The null
        // check covers a dialog that returned no behaviour.
        BottomSheetBehavior bottomSheetBehavior = this.bottomSheetBehavior;
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.I(3);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // An empty QR string leaves the image view untouched.
        if (((String) this.qrContent.getValue()).length() > 0) {
            // The same size is used for width and height, so the bitmap is square.
            int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.scan_ticket_qr_code_size);
            // Encoding failures are logged and swallowed, so the sheet still opens without an
            // image.
            try {
                ((FramedImageBinding) getBinding()).imageView.setImageBitmap(ProgressIndicator.encodeQrCode(dimensionPixelSize, dimensionPixelSize, (String) this.qrContent.getValue()));
            } catch (Exception e) {
                ox.Logger.instance.log("genarate QRCode : " + e);
            }
        }
    }

    @Override
    public AppBottomSheetDialog onCreateDialog(Bundle bundle) {
        AppBottomSheetDialog dialog = super.onCreateDialog(bundle);
        // Kept so onStart can reach the same behaviour.
        this.bottomSheetBehavior = dialog.getBehavior();
        BottomSheetBehavior bottomSheetBehavior = this.bottomSheetBehavior;
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.J = true;
        }
        return dialog;
    }
}
