/*
 * Concrete binding for a message dialog: it reads a MessageDialog.DisplayModel and passes its
 * image URL, close icon, title, subtitle state and two button labels to the views. Nothing is
 * observed, so the views change only after invalidateAll() sets the dirty bit and
 * executeBindings() runs, taking and clearing the bits under the lock. A button with empty or null
 * text is hidden with GONE, and the subtitle's gone flag is true only for an empty string.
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

import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.common.MessageDialog;

import adapters.BindingAdapters;
import app.binding.adapter.TextBindingAdapters;

public final class MessageDialogBinding2 extends MessageDialogBinding
{
    /**
     * Maps three layout ids that carry no binding tag to slots 7 to 9 of the ten-slot bindings
     * array, so mapBindings can find them.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static
    {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.clImage, 7);
        viewIdMap.put(R.id.clContent, 8);
        viewIdMap.put(R.id.space, 9);
    }

    public MessageDialogBinding2(final View root)
    {
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, viewIdMap));
    }

    private MessageDialogBinding2(final View root, final Object[] bindings)
    {
        super(null, root, (ConstraintLayout) bindings[0], (ImageView) bindings[2],
                (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4],
                (MaterialButton) bindings[5], (MaterialButton) bindings[6]);
        // Temporary value; invalidateAll() at the end of the constructor replaces it with 2.
        this.dirtyFlags = -1L;
        this.root.setTag(null);
        this.logoImage.setTag(null);
        this.closeImage.setTag(null);
        this.tvErrorSubtitle.setTag(null);
        this.titleText.setTag(null);
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        // Lets the data binding library find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        long l;
        synchronized (this)
        {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final MessageDialog.DisplayModel localDisplayModel = this.displayModel;

        final long l2 = l & 0x3;
        int positiveVisibility = View.VISIBLE;
        int negativeVisibility = View.VISIBLE;
        boolean bool1 = false;
        boolean bool3 = false;
        boolean bool4 = false;
        Integer localInteger = null;
        String negativeText = null;
        String positiveText = null;
        String str3 = null;
        String str4 = null;
        // Every value below keeps its default when displayModel is null: both buttons end up
        // hidden because TextUtils.isEmpty(null) is true, and false is passed to setVisible for
        // the logo because its URL is null.
        if (l2 != 0L)
        {
            String str5 = null;
            if (localDisplayModel != null)
            {
                str4 = localDisplayModel.getImgUrl();
                localInteger = localDisplayModel.getIcon();
                bool3 = localDisplayModel.getShowIcon();
                negativeText = localDisplayModel.getBtnNegative();
                positiveText = localDisplayModel.getBtnPositive();
                str3 = localDisplayModel.getTitle();
                str5 = localDisplayModel.getSubtitle();
            }
            // True whenever a URL is present, even an empty one.
            bool4 = str4 != null;

            boolean negativeEmpty = TextUtils.isEmpty(negativeText);
            boolean positiveEmpty = TextUtils.isEmpty(positiveText);
            if (l2 != 0L) {
                l |= negativeEmpty ? 8L : 4L;
            }
            if ((l & 0x3) != 0L) {
                l |= positiveEmpty ? 32L : 16L;
            }
            // A null subtitle leaves bool1 false; only an empty string passes true to setGone.
            if (str5 != null) {
                bool1 = str5.isEmpty();
            }
            // buttons without text are hidden
            negativeVisibility = negativeEmpty ? View.GONE : View.VISIBLE;
            positiveVisibility = positiveEmpty ? View.GONE : View.VISIBLE;
        }

        // Example: positive text "OK" and negative text "" give a visible positive button labelled
        // OK and a negative button set to GONE.
        if ((l & 0x3) != 0L)
        {

            BindingAdapters.setVisible(this.logoImage, bool4);
            ImageBindingAdapters.loadImage(this.logoImage, str4, null, null);
            BindingAdapters.setVisible(this.closeImage, bool3);
            ImageBindingAdapters.setImageResource(this.closeImage, localInteger);
            BindingAdapters.setGone(this.tvErrorSubtitle, bool1);
            TextViewBindingAdapter.setText(this.titleText, str3);
            TextViewBindingAdapter.setText(this.negativeButton, negativeText);
            this.negativeButton.setVisibility(negativeVisibility);
            TextViewBindingAdapter.setText(this.positiveButton, positiveText);
            this.positiveButton.setVisibility(positiveVisibility);

        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll()
    {
        // Bit 0x2 is the only bit set here, and it falls inside the 0x3 mask that
        // executeBindings() checks.
        synchronized (this)
        {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int paramInt1, final Object paramObject, final int paramInt2)
    {
        // Nothing is observed, so only invalidateAll() triggers a rebind.
        return false;
    }
}
