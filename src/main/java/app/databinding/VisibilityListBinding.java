/*
 * Binds a section that shows either its list or an icon-and-label placeholder, driven by the
 * inherited showContent flag. invalidateAll sets bit 2 in dirtyFlags and requests a rebind.
 * executeBindings takes and clears the flags under the lock; when bit 1 or 2 is set, it unboxes
 * showContent and sets the visibility of all three views together. As a result the list and the
 * placeholder are never visible at the same time.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for sections that show either a list or an icon and label placeholder.
 */
public final class VisibilityListBinding extends SectionListBinding {

    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean showContent = this.showContent;
        long changed = dirtyFlags & 3L;
        int placeholderVisibility = 0;
        int listVisibility;
        if (changed != 0L) {
            // safeUnbox turns a null showContent into false. So after invalidateAll with nothing
            // set, the list is VISIBLE and the icon and label are GONE.
            boolean empty = ViewDataBinding.safeUnbox(showContent);
            if (changed != 0L) {
                // Bits 40 and 20 only record which branch was taken, and no later line reads them.
                dirtyFlags |= empty ? 40L : 20L;
            }
            // True (an empty list) hides the list and shows the icon and
            // label, and false does the reverse.
            listVisibility = empty ? View.GONE : View.VISIBLE;
            if (!empty) {
                placeholderVisibility = View.GONE;
            }
        }
        else {
            listVisibility = 0;
        }
        if ((dirtyFlags & 3L) != 0L) {
            this.icon.setVisibility(placeholderVisibility);
            this.list.setVisibility(listVisibility);
            this.label.setVisibility(placeholderVisibility);
        }
    }

    public VisibilityListBinding(Object obj, View view, ConstraintLayout container, ImageView icon, RecyclerView list, TextView label) {
        super(obj, view, container, icon, list, label);
    }
    public VisibilityListBinding(DataBindingComponent bindingComponent, View root) {
        // There are four slots: index 0 is the root container, 1 the list, 2 the icon and 3 the
        // label. The private constructor reorders them to match the parameter list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private VisibilityListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[2],
                (RecyclerView) bindings[1],
                (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[3]).setTag(null);
        // Tagging the root with this binding lets the binding be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }
}
