/*
 * Abstract data-binding base for a layout with a confirm button, an agreement check box, a close
 * image, an included loading overlay, eleven text views and three dividers. The constructor stores
 * all of these, together with model fields for a subclass to bind. It also aliases the check box
 * as termsCheckBox and looks up two more views by id from the root. Subclasses implement
 * setChecked() and bindChecked().
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.LoyaltyOrderModel;
import com.dalnovex.majorcineplex.domain.models.MemberModel;

public abstract class LoyaltyOrderBinding extends ViewDataBinding {
    /**
     * Neither these fields nor the model fields further down are assigned in this class;
     * subclasses fill them.
     */
    public Boolean mChecked;
    public Boolean mExpanded;
    public MemberModel mMember;
  public final View backgroundView;

  public final MaterialButton confirmButton;

  public final MaterialCheckBox agreementCheckBox;

  public final ConstraintLayout contentLayout;

  public final ImageView closeImage;

  public final LoadingOverlayBinding loadingOverlay;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final TextView fifthText;

  public final TextView sixthText;

  public final TextView seventhText;

  public final TextView eighthText;

  public final TextView ninthText;

  public final TextView tenthText;

  public final TextView eleventhText;

  public final View firstDivider;

  public final View secondDivider;

  public final View thirdDivider;

  public LoyaltyOrderModel mLoyaltyOrder;

  public MemberModel member;

  public Boolean checked;

  public Boolean expanded;

  public LoyaltyOrderBinding(Object _bindingComponent, View _root, View backgroundView,
      MaterialButton confirmButton, MaterialCheckBox agreementCheckBox, ConstraintLayout contentLayout,
      ImageView closeImage, LoadingOverlayBinding loadingOverlay, TextView firstText,
      TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText,
      TextView sixthText, TextView seventhText, TextView eighthText, TextView ninthText,
      TextView tenthText, TextView eleventhText, View firstDivider, View secondDivider,
      View thirdDivider) {
    // One observable local field slot is reserved.
    super(_bindingComponent, _root, 1);
    this.backgroundView = backgroundView;
    this.confirmButton = confirmButton;
    this.agreementCheckBox = agreementCheckBox;
    this.contentLayout = contentLayout;
    this.closeImage = closeImage;
    this.loadingOverlay = loadingOverlay;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    // termsCheckBox is the same object as agreementCheckBox, so both references reach one view.
    this.termsCheckBox = agreementCheckBox;
    // These are plain findViewById() lookups on the root, so each one is null when the layout has
    // no view with that id.
    this.cancelButton = _root.findViewById(R.id.ivBack);
    this.closeButton = _root.findViewById(R.id.tvTermsAndConditions);
  }

  /** The review's terms box (the agreement box), its back arrow and its terms-and-conditions link. */
  public final MaterialCheckBox termsCheckBox;

  public final View cancelButton;

  public final View closeButton;

  public abstract void setChecked(Boolean checked);

  /** Binds the checked state; setChecked passes its value here. */
  public abstract void bindChecked(Boolean checked);

  @Override
  public boolean setVariable(int variableId, Object variable) {
  // No variable is set by id: callers use the typed setters.
  return false;
  }
}
