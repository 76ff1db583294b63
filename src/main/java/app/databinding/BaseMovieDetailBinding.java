/*
 * Abstract base for a detail-screen binding that keeps final references to the views a subclass
 * maps, plus nullable Boolean and Double state fields. Seven concrete setters only store a value
 * and never mark a dirty bit or request a rebind. Six abstract setters leave storage and redraw to
 * the subclass. setVariable returns false for every id, so the typed setters are the only way in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class BaseMovieDetailBinding extends ViewDataBinding {
    /**
     * No concrete setter in this class writes these state fields; they are left to subclasses.
     */
    public Double balance;
    public Boolean hasBalanceOption;
    public Boolean isBalanceSelected;
    public Boolean isConfirmEnabled;
    public Boolean showFooterItems;
    public Boolean showItems;
    public Boolean showNote;
    public Boolean showTickets;
    public Double totalAmount;
    public final View firstView;
    public final ConstraintLayout contentLayout;
    public final View secondView;
    public final LoadingOverlayBinding loadingOverlay;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;
    public final NestedScrollView scrollView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;
    public final MaterialButton actionButton;
    public final TextView eighthText;
    public final TextView ninthText;
    public final View thirdView;
    public final View fourthView;
    /**
     * The concrete setters below write active, checked, enabled, expanded, visible, favorite and
     * secondaryValue. Nothing here writes primaryValue, selected or isLoading, and nothing in this
     * class reads any of them.
     */
    public Boolean active;
    public Boolean checked;
    public Boolean enabled;
    public Boolean expanded;
    public Double primaryValue;
    public Boolean favorite;
    public Double secondaryValue;
    public Boolean visible;
    public Boolean selected;
    public Boolean isLoading;

    public BaseMovieDetailBinding(Object obj, View view, View firstView, ConstraintLayout contentLayout, View secondView, LoadingOverlayBinding loadingOverlay, RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList, NestedScrollView scrollView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText, MaterialButton actionButton, TextView eighthText, TextView ninthText, View thirdView, View fourthView) {
        // The 1 is the local field count passed to ViewDataBinding, giving one observable slot
        // whose use the subclass decides.
        super(obj, view, 1);
        this.firstView = firstView;
        this.contentLayout = contentLayout;
        this.secondView = secondView;
        this.loadingOverlay = loadingOverlay;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.scrollView = scrollView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.actionButton = actionButton;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

    // The payment method sheet's states, as its handlers set them through this base class; a binding
    // that shows them overrides these.
    public void setActive(Boolean value) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so the screen
        // changes only when a later rebind reads the field.
        this.active = value;
    }

    public void setChecked(Boolean value) {
        this.checked = value;
    }

    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

    public void setExpanded(Boolean value) {
        this.expanded = value;
    }

    public void setVisible(Boolean value) {
        this.visible = value;
    }

    /** The M Cash balance. */
    public void setScale(Double value) {
        // Writes secondaryValue, the field the setter name does not suggest; primaryValue has no
        // writer in this class.
        this.secondaryValue = value;
    }

    /** Whether the payment methods are offered. */
    public void setFavorite(Boolean value) {
        // Stores into favorite only, again without scheduling a rebind.
        this.favorite = value;
    }

    /**
     * Only six state fields get abstract setters here. primaryValue, secondaryValue, selected and
     * isLoading have no setter in this class.
     */
    public abstract void setShowFooterItems(Boolean value);

    /**
     * Each abstract setter leaves both storing the value and any rebind to the subclass; nothing
     * in this class calls them.
     */
    public abstract void setShowItems(Boolean value);

    public abstract void setConfirmEnabled(Boolean value);

    public abstract void setShowTickets(Boolean value);

    public abstract void setIsLoading(Boolean value);

    public abstract void setBalanceSelected(Boolean value);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
