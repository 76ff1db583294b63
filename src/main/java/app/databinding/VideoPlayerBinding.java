/*
 * Sets logoView's image to a volume-off icon while mIsLoading is true and to a volume-up icon
 * otherwise; no other view of the player is updated. setIsLoading() stores the flag, sets its bit
 * and requests a rebind. executeBindings() takes and clears the bits and reloads the drawable only
 * when the flag or the first pass is marked.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;
import com.dalnovex.majorcineplex.R;

public final class VideoPlayerBinding extends PlayerBinding {

    /**
     * Views found by id land in slots 2 and 3; slots 0 and 1 are found by their binding tags.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.playerView, 2);
        viewIds.put(R.id.ivClose, 3);
    }

    // Bit set of bindings that still have to be re-evaluated.
    public long dirtyFlags = -1L;

    public VideoPlayerBinding(View root) {
        // mapBindings() returns the four-slot array that the private constructor unpacks by index.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIds));
    }

    private VideoPlayerBinding(View root, Object[] bindings) {
        super(null,
                root,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[3],
                (ImageView) bindings[1],
                (PlayerView) bindings[2]);
        // Only root and logoView are cleared here. Those are the two views this binding
        // updates.
        this.controlsContainer.setTag(null);
        this.logoView.setTag(null);
        // Lets DataBindingUtil.getBinding() find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Sets the initial-pass bit, so the first executeBindings() sets the icon.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing in one locked step keeps a setIsLoading() call made during the pass
        // from losing its bit.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean muteState = this.mIsLoading;

        Drawable muteStyle;
        // Bit 0x1 is mIsLoading and 0x2 is the initial pass. Bits 4 and 8 record which branch was
        // taken.
        if ((dirtyFlags & 3L) != 0L) {
            // safeUnbox() maps null to false, so before setIsLoading() is ever called the first
            // pass shows ic_volume_up_24.
            boolean state = ViewDataBinding.safeUnbox(muteState);
            if ((dirtyFlags & 3L) != 0L) {
                if (!state) {
                    dirtyFlags |= 4L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            Context context;
            int iconResId;
            // For example, setIsLoading(true) sets 0x1 and the next pass loads ic_volume_off_24,
            // while setIsLoading(false) loads ic_volume_up_24.
            if (state) {
                context = logoView.getContext();
                iconResId = R.drawable.ic_volume_off_24;
            } else {
                context = logoView.getContext();
                iconResId = R.drawable.ic_volume_up_24;
            }
            // AppCompatResources resolves the drawable with the view's context, which also handles
            // vector drawables on older platform versions.
            muteStyle = AppCompatResources.getDrawable(context, iconResId);
        } else {
            muteStyle = null;
        }

        // When neither bit is set, muteStyle is null, and this guard keeps it from being applied.
        if ((dirtyFlags & 3L) != 0L)
            this.logoView.setImageDrawable(muteStyle);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The 3L mask in executeBindings() includes this bit, so a full invalidation always
            // reloads the icon.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported here.
        return false;
    }

    @Override
    public final void setIsLoading(Boolean muteInd) {
        this.mIsLoading = muteInd;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies this binding's property listeners under id 75.
        notifyPropertyChanged(75);
        requestRebind();
    }
}
