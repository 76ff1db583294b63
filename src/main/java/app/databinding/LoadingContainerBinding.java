package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.x_2;

import adapters.BindingAdapters;

import com.dalnovex.majorcineplex.R;

public final class LoadingContainerBinding extends FrameBinding {

    public static final fh.j0_2 includedLayouts;
    public long dirtyFlags;

    public LoadingContainerBinding(Object bindingComponent, View root, FrameLayout frameLayout, LoadingOverlayBinding loadingOverlayBinding) {
        super(bindingComponent, root, frameLayout,loadingOverlayBinding);

    }

    @Override
    public void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // bit 0x1: included overlay, bit 0x2: visibility, bit 0x4: full rebind
        Boolean visible2 = this.isVisible;
        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.setVisible(this.stateView.d, visible2);
        }
        // Runs on every pass, not only when a bit is set.
        this.stateView.c();
    }

    @Override
    public void g() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // The included overlay is also marked for a full rebind.
        this.stateView.g();
        l();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included overlay counts as pending here.
        if (this.stateView.f()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean j(int localFieldId, int fieldId, Object obj) {
        // Only local field 0, the overlay, with field id 0 raises bit 0x1. Anything else is
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        LoadingOverlayBinding loadingOverlayBinding = (LoadingOverlayBinding) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void o(x_2 lifecycleOwner) {
        super.o(lifecycleOwner);
        // The same lifecycle owner is passed on to the included overlay.
        this.stateView.o(lifecycleOwner);
    }

    @Override
    public void setVisible(Boolean isVisible) {
        this.isVisible = isVisible;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(66);
        l();
    }

    static {
        fh.j0_2 includedLayouts2 = new fh.j0_2(2);
        includedLayouts = includedLayouts2;
        includedLayouts2.N(0, new String[]{"loading_overlay"}, new int[]{1}, new int[]{R.layout.loading_overlay});
    }
}
