package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.dalnovex.majorcineplex.R;

/**
 * This binding has no bound values: executeBindings() only clears the flags, and onFieldChange() reports no change for any
 * observed object.
 */
public final class MoviePosterDialogBinding extends TwoButtonBinding {

    public static final SparseIntArray VIEW_ID_TO_INDEX;
    /**
     * Starts at 0, unlike the other bindings here, and the views constructor does not call invalidateAll() (the one taking the root view does).
     */
    public long dirtyFlags;

    public MoviePosterDialogBinding(Object component, View view, MaterialButton materialButton, MaterialButton materialButton2, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2) {
        super(component, view, materialButton, materialButton2, constraintLayout, imageView, imageView2);
    }
    public MoviePosterDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_ID_TO_INDEX));
    }

    private MoviePosterDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (MaterialButton) bindings[5],
                (MaterialButton) bindings[4],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[3],
                (ImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        VIEW_ID_TO_INDEX = new SparseIntArray();
        VIEW_ID_TO_INDEX.put(R.id.cvMoviePoster, 1);
        VIEW_ID_TO_INDEX.put(R.id.ivMoviePoster, 2);
        VIEW_ID_TO_INDEX.put(R.id.ivClose, 3);
        VIEW_ID_TO_INDEX.put(R.id.btnShare, 4);
        VIEW_ID_TO_INDEX.put(R.id.btnDownload, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 makes hasPendingBindings() return true until the next executeBindings() clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
