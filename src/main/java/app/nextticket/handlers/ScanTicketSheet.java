/*
 * Shows a bottom sheet holding a QR code generated on the device from a text argument. The
 * constructor sets up a lazy read of that argument. onCreateDialog keeps the sheet's behavior and
 * disables the collapsed state, and onStart then expands the sheet so it opens at full height.
 * onViewCreated renders the QR code into the layout's image view, with its size taken from a
 * dimension resource.
 */
package app.nextticket.handlers;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;

import kotlin.Lazy;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dalnovex.majorcineplex.R;

import app.base.fragment.BaseBottomSheetFragment;
import android.graphics.Bitmap;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import timber.log.Timber;
import app.databinding.FramedImageBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.ui.text.ViewExtensionsKt;

public final class ScanTicketSheet extends BaseBottomSheetFragment {
    public static final ScanTicketSheetCompanion Companion = new ScanTicketSheetCompanion();
    public BottomSheetBehavior bottomSheetBehavior;

    /**
     * Read at most once, on first use, from the ARG_TEXT_FOR_GENERATE argument.
     */
    public final Lazy qrContent;

    public ScanTicketSheet() {
        super(R.layout.layout_scan_ticket);
        this.qrContent = LazyKt.lazy(new SheetArgumentReader(this, "ARG_TEXT_FOR_GENERATE"));
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetBehavior bottomSheetBehavior = this.bottomSheetBehavior;
        // State 3 is BottomSheetBehavior.STATE_EXPANDED. The null check covers a start before
        // onCreateDialog has stored the behavior.
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(3);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ViewExtensionsKt.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Empty content skips encoding and leaves the image view as the layout inflates it.
        if (((String) this.qrContent.getValue()).length() > 0) {
            int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.scan_ticket_qr_code_size);
            try {
                ((FramedImageBinding) getBinding()).imageView.setImageBitmap(encodeQrCode(dimensionPixelSize, dimensionPixelSize, (String) this.qrContent.getValue()));
            } catch (Exception e) {
                // Any failure while encoding, such as a WriterException, is only logged, so the
                // sheet still opens without a code.
                Timber.e("genarate QRCode : " + e);
            }
        }
    }

    @Override
    public BottomSheetDialog onCreateDialog(Bundle bundle) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        this.bottomSheetBehavior = dialog.getBehavior();
        BottomSheetBehavior bottomSheetBehavior = this.bottomSheetBehavior;
        if (bottomSheetBehavior != null) {
            // Skipping the collapsed state means that dragging down from expanded goes straight to
            // hidden instead of stopping halfway.
            bottomSheetBehavior.setSkipCollapsed(true);
        }
        return dialog;
    }

    /** The QR code of [content] as a black-on-white picture of the given size. */
    private static Bitmap encodeQrCode(int width, int height, String content) throws WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Each set module becomes opaque black and every other pixel opaque white, with
                // one setPixel call per pixel; a 600-pixel size means 360,000 calls.
                bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        return bitmap;
    }
}
