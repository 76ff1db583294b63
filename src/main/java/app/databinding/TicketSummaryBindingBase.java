package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base holding the summary views and plain variable fields. Only four setters are
 * declared.
 */
public abstract class TicketSummaryBindingBase extends ViewDataBinding {
    public Boolean hasPromo;
    public Boolean hasTerms;
    public Boolean hasVoucher;
    /**
     * canSubmit and the other Boolean fields are plain fields. canSubmit has no setter declared in
     * this class.
     */
    public Boolean canSubmit;
    public String promoCode;

    public final PaymentItemBindingBase includedLoading;
    public final ConstraintLayout layoutDetails;
    public final ConstraintLayout rootLayout;

    public final View vDivider;
    public final LoadingOverlayBinding includedHeader;
    public final RecyclerView rvItems;
    public final ScrollView scrollContent;
    public final ImageView ivPrimary;
    public final ImageView ivSecondary;
    public final TextView tvTitle;

    /**
     * Parameter order differs from field order. textView becomes tvTitle and the last view becomes
     * vDivider, so callers must follow this signature.
     */
    public TicketSummaryBindingBase(Object obj, View view, TextView textView, ConstraintLayout constraintLayout, PaymentItemBindingBase paymentItemBindingBase, ImageView imageView, ImageView imageView2, LoadingOverlayBinding loadingOverlayBinding, ConstraintLayout constraintLayout2, RecyclerView recyclerView, ScrollView scrollView, View view2) {
        super(obj, view, 2);
        this.vDivider = view2;
        this.tvTitle = textView;
        this.rootLayout = constraintLayout;
        this.includedLoading = paymentItemBindingBase;
        this.ivPrimary = imageView;
        this.ivSecondary = imageView2;
        this.includedHeader = loadingOverlayBinding;
        this.layoutDetails = constraintLayout2;
        this.rvItems = recyclerView;
        this.scrollContent = scrollView;
    }

    public abstract void setHasPromo(Boolean bool);

    public abstract void setCanSubmit(Boolean bool);

    public abstract void setHasVoucher(Boolean bool);

    public abstract void setPromoCode(String str);

    /** Whether the ticket list is empty: the empty-list layout shows and the list's scroll view hides. */
    public abstract void setIsOrderEmpty(Boolean bool);

    /** The value setIsOrderEmpty stored (in canSubmit, which the empty-list block of the bindings reads). */
    public Boolean getIsOrderEmpty() {
        return canSubmit;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
