/*
 * Binds a FaqModel held in mItem to an expandable row made of a chevron icon and two text views.
 * executeBindings() copies and clears dirtyFlags under the lock. When any bit of 0x3 is set, it
 * reads question, answer and isExpand, picks an up or down chevron, and sets both texts.
 * invalidateAll() sets bit 0x2 and requests a rebind, so the first pass after construction binds
 * every view.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.model.FaqModel;
import adapters.BindingAdapters;
import com.dalnovex.majorcineplex.R;
import app.binding.adapter.TextBindingAdapters;

public final class ChevronExpandBinding extends ItemBinding
{
    public long dirtyFlags;

    public ChevronExpandBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, null));
    }

    private ChevronExpandBinding(final View view, final Object[] array) {
        super(view, (ImageView)array[1], (TextView)array[2], (TextView)array[3], null);
        // -1 sets every bit. invalidateAll() below replaces it with 2, which is inside the 0x3 mask, so the
        // first pass still binds all views.
        this.dirtyFlags = -1L;
        this.iconImage.setTag((Object)null);
        ((ConstraintLayout)array[0]).setTag((Object)null);
        this.nameText.setTag((Object)null);
        this.detailText.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final FaqModel mItemModel = this.mItem;
        // After invalidateAll() the flags are 2, and 2 & 3 = 2, so the model is read.
        final long n = dirtyFlags & 0x3L;
        String question = null;
        Drawable drawable = null;
        boolean isExpand = false;
        String answer;
        if (n != 0L) {
            // A null model leaves both texts null and isExpand false, which gives the down chevron
            // and a hidden answer.
            if (mItemModel != null) {
                question = mItemModel.question;
                isExpand = mItemModel.isExpand;
                answer = mItemModel.answer;
            }
            else {
                answer = null;
            }
            if (n != 0L) {
                // Bits 0x8 and 0x4 only mark the branch in the local copy. They lie outside the
                // 0x3 mask tested below, so nothing reads them.
                dirtyFlags |= isExpand ? 0x8L : 0x4L;
            }
            drawable = AppCompatResources.getDrawable(this.iconImage.getContext(), isExpand ? R.drawable.ic_chevron_up : R.drawable.ic_chevron_down);
        }
        else {
            answer = null;
            question = null;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.iconImage.setImageDrawable(drawable);
            // nameText carries the answer and is visible only while isExpand is true, whereas
            // detailText always carries the question.
            BindingAdapters.setVisible(this.nameText, isExpand);
            TextBindingAdapters.setText(this.nameText, answer);
            TextBindingAdapters.setText(this.detailText, question);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable field is registered, so no field change dirties this row.
        return false;
    }
}
