/*
 * Binds the main navigation layout: a bottom navigation view and a fragment container inside a
 * root ConstraintLayout. No variables are bound, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalnovex.majorcineplex.R;

public final class MainNavBinding extends MainNavigationBinding {

    public static final SparseIntArray viewIdMap;

    /**
     * Every bit starts set, so a rebind is pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.navHostFragment, 1);
        viewIdMap.put(R.id.bottomNavigation, 2);
    }

    public MainNavBinding(View rootView) {
        // There are three slots: the root, navHostFragment at 1 and bottomNavigation at 2.
        this(rootView, mapBindings(null, rootView, 3, null, viewIdMap));
    }

    private MainNavBinding(View rootView, Object[] bindings) {
        super(null, rootView, (BottomNavigationView) bindings[2], (FragmentContainerView) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the data binding library can find it from the view.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing depends on the flag. Clearing it only makes hasPendingBindings return false.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
