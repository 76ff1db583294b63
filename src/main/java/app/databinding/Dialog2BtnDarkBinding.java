/*
 * Binds a dark two-button dialog model to its icon, title, message and two button labels.
 * setModel() stores the model and marks bit 1, invalidateAll() marks bit 2, and either bit makes
 * executeBindings() read the model and push every value to the views. The flags are swapped out
 * under the object lock so a setter running mid-pass is not lost, and hasPendingBindings() reports
 * any set bit.
 */
package app.databinding;

import binding.ImageBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.common.Message2BtnDarkDialog;

public final class Dialog2BtnDarkBinding extends DarkDialogBindingBase {

    /**
     * Maps the space view's id to slot 6 so mapBindings can place it in the array by id.
     */
    public static final SparseIntArray VIEW_ID_TO_INDEX;
    /**
     * All bits are set until the constructor's invalidateAll() call replaces the value with 2.
     */
    public long dirtyFlags = -1L;


    static {
        VIEW_ID_TO_INDEX = new SparseIntArray();
        VIEW_ID_TO_INDEX.put(R.id.space, 6);
    }

    public Dialog2BtnDarkBinding(View view) {
        // mapBindings walks the view tree once and returns a 7-slot array; slot 0 holds a
        // ConstraintLayout and slots 1 to 5 are the bound views.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, Dialog2BtnDarkBinding.VIEW_ID_TO_INDEX));
    }

    // The views are mapped once and then handed to the base binding.
    private Dialog2BtnDarkBinding(View view, Object[] bindings) {
        super(null, view,
                (ImageView) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]
        );
        Space space = (Space) bindings[6];
        // Clearing the tags removes the binding markers that mapBindings matched, so the views no
        // longer carry them once bound.
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.btnSecond.setTag(null);
        this.messageView.setTag(null);
        this.titleView.setTag(null);
        this.btnFirst.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets DataBindingUtil.getBinding()
        // return this instance for the view.
        view.setTag(R.id.dataBinding, this);
        // Sets the flags to 2 and requests a rebind, so the first executeBindings() fills every
        // view even before a model is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        Message2BtnDarkDialog.Display2BtnDarkModel model;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        model = this.model;
        String title = null;

        String secondText = null, subtitle = null;
        String firstText = null;


        int icon = 0;
        boolean hidden = false;


        // With a null model every value stays null or 0, so the texts are bound with null and the
        // icon with resource 0.
        if ((j & 3L) != 0) {
            if (model != null) {
                subtitle = model.getSubtitle();
                icon = model.getIcon();
                secondText = model.getBtnText2();
                title = model.getTitle();
                firstText = model.getBtnText1();
            }
            // A null subtitle leaves hidden false, while an empty string sets it true; for
            // example, "" gives hidden = true and "Seat A1" gives false.
            if (subtitle != null) {
                hidden = subtitle.isEmpty();
            }
        }

        if ((j & 3L) != 0) {
            ImageBindingAdapters.setImageResource(this.iconView, icon);
            TextViewBindingAdapter.setText(this.btnSecond, secondText);
            BindingAdapters.setVisibilityFlag(this.messageView, hidden);
            TextViewBindingAdapter.setText(this.messageView, subtitle);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.btnFirst, firstText);
        }

    }

    @Override
    public final void setModel(Message2BtnDarkDialog.Display2BtnDarkModel model) {
        this.model = model;
        synchronized (this) {
            // ORing bit 1 keeps any bit 2 from a pending invalidateAll(), so both causes are
            // served in one pass.
            this.dirtyFlags |= 1L;
        }
        // Listeners for property id 114 are told first; requestRebind() then schedules
        // executeBindings() rather than running it here.
        notifyPropertyChanged(114);
        requestRebind();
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
            // Assigning 2 drops bit 1, but mask 3 covers both, so the next pass still rebinds the
            // model.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false for every field, so a change in an observed object never marks this
        // binding dirty.
        return false;
    }

}
