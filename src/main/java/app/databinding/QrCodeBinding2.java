/*
 * A binding with three text views from ContentBaseBinding2 and no variables of its own.
 * onFieldChange() ignores every change and no setter sets a bit, so invalidateAll() is the only
 * source of dirty bits in this class. A pass that finds bit 8 sets all three texts to null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dalnovex.majorcineplex.R;

public final class QrCodeBinding2 extends ContentBaseBinding2 {

    /**
     * Maps four view ids to slots 4 to 7, shared by every instance.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.lyQRCode, 4);
        viewIdMap.put(R.id.ivQRCode, 5);
        viewIdMap.put(R.id.imgQrLogo, 6);
        viewIdMap.put(R.id.ivBarCode, 7);
    }

    /**
     * Bit 8 is the full-rebind bit written by invalidateAll(). executeBindings() pairs it with bit 1 for the first text
     * view, bit 2 for the third and bit 4 for the second.
     */
    public long dirtyFlags;

    @Override // ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // With only bit 8 set after invalidateAll(), 8 & 10, 8 & 12 and 8 & 9 are all non-zero, so
        // each view is written once.
        long thirdTextFlags = flags & 10;
        long secondTextFlags = flags & 12;
        if ((flags & 9) != 0) {
            // The adapter skips the write when the view already shows no text, so repeated passes
            // leave an empty view untouched.
            TextViewBindingAdapter.setText(this.firstTextView, null);
        }
        if (secondTextFlags != 0) {
            TextViewBindingAdapter.setText(this.secondTextView, null);
        }
        if (thirdTextFlags != 0) {
            TextViewBindingAdapter.setText(this.thirdTextView, null);
        }
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // ViewDataBinding
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        return false;
    }

    /**
     * The constructor only forwards to the superclass; dirtyFlags starts at 0, so nothing is
     * pending until invalidateAll() runs.
     */
    public QrCodeBinding2(Object obj, View view, ConstraintLayout contentLayout, FrameLayout contentFrame, TextView primaryText, TextView secondaryText, TextView tertiaryText) {
        super(obj, view, contentLayout, contentFrame, primaryText, secondaryText, tertiaryText);
    }
}
