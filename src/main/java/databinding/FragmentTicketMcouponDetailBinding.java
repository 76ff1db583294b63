/*
 * Declares the typed views of the ticket coupon detail layout as final fields. Each field is set
 * once, from arguments that the generated subclass takes from its mapped view array. Two of the
 * fields are nested bindings of included layouts rather than views.
 */
package databinding;

import app.databinding.LoadingOverlayBinding;
import app.databinding.TextStateBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_ticket_mcoupon_detail (the ticket coupon detail screen). loadingOverlay and
 * reviewSection are nested bindings, not plain views; the bound values are in
 * FragmentTicketMcouponDetailBindingImpl.
 */
public abstract class FragmentTicketMcouponDetailBinding extends ViewDataBinding {
    public final android.view.View backgroundView;
    public final com.google.android.material.button.MaterialButton bookButton;
    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout posterLayout;
    public final android.widget.ImageView posterImage;
    public final android.widget.ImageView shareIcon;
    public final android.widget.ImageView favoriteIcon;
    /**
     * A binding, not a view: its view is reached through getRoot().
     */
    public final LoadingOverlayBinding loadingOverlay;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView genreText;
    public final android.widget.TextView durationText;
    public final android.widget.TextView ratingText;
    /**
     * The binding of the out-of-quota include, given its text state and checked flag by the
     * subclass.
     */
    public final TextStateBinding reviewSection;
    public FragmentTicketMcouponDetailBinding(Object bindingComponent, View root,
          View backgroundView, MaterialButton bookButton,
          ConstraintLayout infoLayout, ConstraintLayout posterLayout,
          ImageView posterImage, ImageView shareIcon,
          ImageView favoriteIcon, LoadingOverlayBinding loadingOverlay,
          NestedScrollView scrollView, TextView titleText,
          TextView genreText, TextView durationText,
          TextView ratingText, TextStateBinding reviewSection) {
      // The 2 is the number of local fields the base class observes. These are the two included
      // bindings, numbered 0 and 1 in the subclass's onFieldChange.
      super(bindingComponent, root, 2);
      this.backgroundView = backgroundView;
      this.bookButton = bookButton;
      this.infoLayout = infoLayout;
      this.posterLayout = posterLayout;
      this.posterImage = posterImage;
      this.shareIcon = shareIcon;
      this.favoriteIcon = favoriteIcon;
      this.loadingOverlay = loadingOverlay;
      this.scrollView = scrollView;
      this.titleText = titleText;
      this.genreText = genreText;
      this.durationText = durationText;
      this.ratingText = ratingText;
      this.reviewSection = reviewSection;
    }

    /**
     * Returning false tells a setVariable caller that the id was not applied.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
