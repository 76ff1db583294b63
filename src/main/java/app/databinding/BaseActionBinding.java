/*
 * Abstract data-binding base for a layout with an action button, a success container and a title
 * and subtitle text pair. A subclass passes the four views to the constructor, which stores them
 * in final fields after handing the binding component and root to ViewDataBinding. Binding by
 * variable id is turned off here, so values reach the layout only through setters a subclass adds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

import app.nointernet.NoInternetActionListener;

public abstract class BaseActionBinding extends ViewDataBinding {
    /**
     * These six nullable fields start null; nothing in this class reads or writes them, so their
     * use is left to subclasses.
     */
    public Boolean cachedBoolean;
    public Integer cachedInteger;
    public NoInternetActionListener observable;
    public Boolean mShowButton;
    public Integer mMarginBottom;
    public NoInternetActionListener mItemPromotion;
    public final MaterialButton actionButton;
    public final ConstraintLayout itemPromotionLayoutSuccess;
    public final TextView itemPromotionSubtitle;
    public final TextView itemPromotionTitle;

    public BaseActionBinding(Object bindingComponent, View root, MaterialButton actionButton,
            ConstraintLayout itemPromotionLayoutSuccess, TextView itemPromotionSubtitle, TextView itemPromotionTitle) {
        // Passes 0 as the local field count, as the other bindings here do.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.itemPromotionLayoutSuccess = itemPromotionLayoutSuccess;
        this.itemPromotionSubtitle = itemPromotionSubtitle;
        this.itemPromotionTitle = itemPromotionTitle;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
