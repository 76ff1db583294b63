/*
 * Binds a SpecialShowTimeModel into a dialog layout: an optional poster image, two texts, and an
 * action label whose visibility depends on whether its text is empty. The constructor maps eight
 * slots, three of them by id through viewIdMap, clears tags and calls invalidateAll(), which sets
 * bit 2. executeBindings() copies and clears the flags, then writes all content views when mask 3
 * matches and applies the action label's margin only when bit 2 is present.
 */
package app.databinding;

import binding.ImageBindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.common.SpecialShowMessageDialog;

import app.common2.ViewAnimator;
import adapters.BindingAdapters;
import app.binding.adapter.TextBindingAdapters;

public final class SpecialShowDialogBinding extends SpecialShowBinding {
    /**
     * Views with these ids are placed in slots 5 to 7.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * The invalidateAll() call in the constructor replaces this -1 with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.clContent, 5);
        viewIdMap.put(R.id.clBody, 6);
        viewIdMap.put(R.id.imgSpecialEvent, 7);
    }

    public SpecialShowDialogBinding(View v) {
        this(v, ViewDataBinding.mapBindings(null, v, 8, null, viewIdMap));
    }

    private SpecialShowDialogBinding(View v, Object[] res) {
        super(null, v, (ImageView) res[1], (NestedScrollView) res[0], (TextView) res[3], (TextView) res[2],
                (TextView) res[4]);
        ConstraintLayout mainContainer = (ConstraintLayout) res[6];
        ConstraintLayout contentContainer = (ConstraintLayout) res[5];
        ImageView imgSpecialEvent = (ImageView) res[7];

        this.posterView.setTag(null);
        this.scrollView.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.timeText.setTag(null);

        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SpecialShowMessageDialog.SpecialShowTimeModel showTime = this.showTime;
        boolean empty = false;
        String posterUrl = null;
        String btnPositive = null;
        String title = null;
        int timeVisibility = 0;
        boolean hasPoster = false;
        String message = null;

        long p0 = dirtyFlags & 3L;
        if (p0 != 0L) {
            if (showTime != null) {
                // With a null model, every string stays null: the poster view is set not visible
                // and the action label is GONE.
                posterUrl = showTime.getImgUrl();
                btnPositive = showTime.getBtnPositive();
                title = showTime.getTitle();
                message = showTime.getSubtitle();
            }

            // Only null counts as having no poster, so an empty URL still makes the image view
            // visible.
            hasPoster = posterUrl != null;
            boolean btnEmpty = TextUtils.isEmpty(btnPositive);

            if (p0 != 0L) {
                // Bits 8 and 4 lie outside mask 3 and bit 2, so they do not affect the blocks
                // below.
                dirtyFlags |= btnEmpty ? 8L : 4L;
            }

            if (message != null) {
                // A null subtitle leaves empty false, so titleText is hidden only when the
                // subtitle is non-null and empty.
                empty = message.isEmpty();
            }

            // For example, btnPositive "OK" gives VISIBLE, while null or "" gives GONE.
            timeVisibility = btnEmpty ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.setVisible(this.posterView, hasPoster);
            ImageBindingAdapters.loadImage(this.posterView, posterUrl, null, null);
            // titleText shows the model's subtitle and messageText shows its title, each through a
            // different text adapter.
            BindingAdapters.setHidden(this.titleText, empty);
            TextBindingAdapters.setText(this.titleText, message);
            TextViewBindingAdapter.setText(this.messageText, title);
            TextBindingAdapters.setText(this.timeText, btnPositive);
            this.timeText.setVisibility(timeVisibility);
        }

        if ((dirtyFlags & 2L) != 0L) {
            // In this class only invalidateAll() sets bit 2, so the margin is applied only on full
            // rebinds.
            ViewAnimator.applyMargin(this.timeText, false, true);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never dirties this binding.
        return false;
    }
}
