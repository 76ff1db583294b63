package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnovex.majorcineplex.R;

import binding.ViewDataBinding;
import app.common2.ViewAnimator;
import app.cinema.db.IncludedLayouts;
import adapters.BindingAdapters;

public final class ContactUsBinding extends ToolbarListBinding {
    /**
     * The size 5 matches the slot count passed in the constructor.
     */
    public static final IncludedLayouts includeMap = new IncludedLayouts(5);
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        // The loading_overlay layout is included at slot 1, which the constructor casts to
        // LoadingOverlayBinding.
        includeMap.setIncludes(0, new String[]{"loading_overlay"}, new int[]{1}, new int[]{R.layout.loading_overlay});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.clContact, 2);
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.rvContactUs, 4);
    }

    public ContactUsBinding(View root) {
        this(root, ViewDataBinding.i(root, 5, includeMap, viewIdMap));
    }

    private ContactUsBinding(View root, Object[] regions) {
        super(null, root, (FrameLayout) regions[0], (LoadingOverlayBinding) regions[1], (RecyclerView) regions[4],
                (Toolbar) regions[3]);
        ConstraintLayout contactLayout = (ConstraintLayout) regions[2];

        this.container.setTag(null);

        // the included overlay reports its changes to this binding
        ViewDataBinding boundEmpty = this.emptyView;
        if (boundEmpty != null) {
            boundEmpty.i = this;
        }

        root.setTag(R.id.dataBinding, this);
        g();
    }

    @Override
    public final void b() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean expanded = this.isExpanded;
        long expandedDirty = 6L & flags;
        // Bit 4 comes only from g(), so the padding is applied once per full rebind.
        if ((flags & 4L) != 0L) {
            ViewAnimator.applyInsetsPadding(this.container, true, false);
        }

        if (expandedDirty != 0L) {
            // isExpanded is passed as is, including null.
            BindingAdapters.setVisible(this.emptyView.d, expanded);
        }

        // The included overlay is processed on every call, even when none of this binding's own
        // bits are set.
        this.emptyView.c();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
        }
        // This binding reports dirty if either it or the overlay has pending changes.
        return this.emptyView.f();
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // The overlay is reset before this binding's own l() call.
        this.emptyView.g();
        this.l();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        // Only local field 0 with field id 0 sets bit 1. Bit 1 matches neither the 4L nor the 6L
        // test in b(), so it updates no view directly.
        if (localFieldId != 0) return false;

        LoadingOverlayBinding overlay = (LoadingOverlayBinding) object;
        if (fieldId != 0) return false;

        synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public final void o(LifecycleOwner owner) {
        super.o(owner);
        // The same owner is passed on to the overlay.
        this.emptyView.o(owner);
    }

    @Override
    public final void setExpanded(Boolean value) {
        this.isExpanded = value;
        synchronized (this) {
            // Bit 2 lies in the 6L mask, so only the overlay's visibility is rewritten.
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(66);
        this.l();
    }
}
