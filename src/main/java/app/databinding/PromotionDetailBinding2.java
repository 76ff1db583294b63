/*
 * Holds the views of the promotion detail screen. These are a promo code entry row with its icons
 * and apply button, a scrolling content block with title, subtitle, price and description, and two
 * included layouts: the loading overlay and the toolbar content. The concrete binding maps the
 * views and implements the two abstract setters, and the constructor only stores what it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.dalnovex.majorcineplex.domain.models.PromotionModel;

/**
 * Binding for promotion detail screen.
 * Displays a promotion code input, text content and a loading overlay.
 */
public abstract class PromotionDetailBinding2 extends ViewDataBinding {

    public final View divider;

    public final MaterialButton applyButton;

    /**
     * promoCode, isLoading, isApplied and promotion are plain fields, and writing one directly
     * runs no code. Only the setters declared here can start a refresh, and isLoading and
     * promotion have no setter in this class.
     */
    public String promoCode;

    public final ConstraintLayout promoContainer;

    public final AppCompatEditText codeInput;

    public final ImageView closeIcon;

    public final ImageView searchIcon;

    public final ImageView clearIcon;

    public final ImageView infoIcon;

    /**
     * Included layouts are exposed as their own bindings, so their views are reached through those
     * bindings.
     */
    public final LoadingOverlayBinding loadingOverlay;

    public Boolean isLoading;

    public final ConstraintLayout contentLayout;

    public final NestedScrollView scrollView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView priceText;

    public final TextView descriptionText;

    public Boolean isApplied;

    public PromotionModel promotion;

    public final View footerDivider;

    public final TextStateBinding toolbarContent;

    public abstract void setPromoCode(String promoCode);

    public abstract void setIsApplied(Boolean isLoading);

    public PromotionDetailBinding2(
            Object obj,
            View rootView,
            View divider,
            MaterialButton applyButton,
            ConstraintLayout promoContainer,
            AppCompatEditText codeInput,
            ImageView closeIcon,
            ImageView searchIcon,
            ImageView clearIcon,
            ImageView infoIcon,
            LoadingOverlayBinding loadingOverlay,
            ConstraintLayout contentLayout,
            NestedScrollView scrollView,
            TextView titleText,
            TextView subtitleText,
            TextView priceText,
            TextView descriptionText,
            View footerDivider,
            TextStateBinding toolbarContent
    ) {
        // 2 is the local observable field count passed to ViewDataBinding, which uses it to size
        // its table of observed fields.
        super(obj, rootView, 2);
        this.divider = divider;
        this.applyButton = applyButton;
        this.promoContainer = promoContainer;
        this.codeInput = codeInput;
        this.closeIcon = closeIcon;
        this.searchIcon = searchIcon;
        this.clearIcon = clearIcon;
        this.infoIcon = infoIcon;
        this.loadingOverlay = loadingOverlay;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.footerDivider = footerDivider;
        this.toolbarContent = toolbarContent;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
