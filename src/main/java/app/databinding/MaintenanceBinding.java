package app.databinding;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import adapters.BindingAdapters;
import app.common.LinkSpan;
import app.dispatch.ClickDispatcher;
import com.google.android.material.button.MaterialButton;
import com.dalnovex.majorcineplex.R;
import kotlin.text.StringsKt;

/**
 * Shows the maintenance notice. The label drives the action button, which side containers show and
 * whether the description carries a link. The checked value drives rootLayout.
 */
public final class MaintenanceBinding extends PaymentBinding2 {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.tvTitle, 6);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Bits: 0x1 is the label, 0x2 is checked and 0x4 is a full rebind from invalidateAll(). Bits 0x8 to 0x40 are
   * only derived inside executeBindings() and never stored.
   */
  public long mDirtyFlags = -1L;

  public MaintenanceBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 7, null, VIEW_IDS));
  }

  // bindings holds the views of the layout, indexed as in VIEW_IDS
  private MaintenanceBinding(View root, Object[] bindings) {
    super(null, root, (MaterialButton) bindings[5], (ImageView) bindings[1], (LinearLayout) bindings[2],
        (LinearLayout) bindings[4], (TextView) bindings[3]);
    this.actionButton.setTag(null);
    this.iconImage.setTag(null);
    this.leftContainer.setTag(null);
    this.rightContainer.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.valueText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setLabel(String Label) {
    // Marks bit 0x1 so the next executeBindings() rebinds everything that depends on the label.
    this.mLabel = Label;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(186);
    requestRebind();
  }

  @Override
  public final void setChecked(Boolean Checked) {
    // Stored in mIsSelected. Bit 0x2 only refreshes rootLayout.
    this.mIsSelected = Checked;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(70);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    // localize variables for thread safety
    String label = this.mLabel;
    Boolean isSelected = this.mIsSelected;
    long labelFlags = dirtyFlags & 0x5L;
    // true when there is no link to show
    boolean linkMissing = true;
    // label == null
    boolean labelJavaLangObjectNull;
    // label != null
    boolean labelJavaLangObjectNotNull;

    if (labelFlags != 0) {
      labelJavaLangObjectNull = label == null;
      labelJavaLangObjectNotNull = label != null;
      if (labelFlags != 0) {
        // 0x8 and 0x40 both mean the label is non-null, while 0x10 and 0x20 mean it is null.
        dirtyFlags |= labelJavaLangObjectNull ? 0x10L : 0x8L;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (labelJavaLangObjectNotNull) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }
    } else {
      labelJavaLangObjectNull = false;
      labelJavaLangObjectNotNull = false;
    }

    long selectedFlags = dirtyFlags & 0x6L;
    boolean labelEmpty;
    // true when a link is present
    boolean linkPresent;
    // Runs only for a non-null label. linkPresent ends up true exactly when the label has at least
    // one character.
    if ((dirtyFlags & 0x48L) != 0) {
      labelEmpty = TextUtils.isEmpty(label);
      linkPresent = (dirtyFlags & 0x40L) != 0 ? !labelEmpty : false;
    } else {
      linkPresent = false;
      labelEmpty = false;
    }

    long bindFlags = dirtyFlags & 0x5L;
    if (bindFlags != 0) {
      if (!labelJavaLangObjectNull) {
        // linkMissing stays true for a null label, so null and "" both count as missing. For
        // example, "x" gives linkMissing false and linkPresent true.
        linkMissing = labelEmpty;
      }
      if (!labelJavaLangObjectNotNull) {
        linkPresent = false;
      }
    } else {
      linkMissing = false;
      linkPresent = false;
    }

    if (bindFlags != 0) {
      View actionButton = this.actionButton;
      if (label != null && label.length() != 0) {
        actionButton.setOnClickListener(new ClickDispatcher(25, label, actionButton));
      } else {
        actionButton.setOnClickListener(null);
      }
      // linkMissing and linkPresent are opposites here, so iconImage with the left container
      // and the right container always get opposite values.
      BindingAdapters.setGone(this.iconImage, linkMissing);
      BindingAdapters.setGone(this.leftContainer, linkMissing);
      BindingAdapters.setGone(this.rightContainer, linkPresent);

      TextView description = this.valueText;
      String maintenanceMessage = description.getResources().getString(R.string.cinema_maintenance_description);
      String messageWithLink = this.valueText.getResources()
          .getString(R.string.cinema_maintenance_description_with_link);
      String websiteText = this.valueText.getResources()
          .getString(R.string.cinema_maintenance_description_with_link_website);
      // A non-empty label builds the linked text. A null or empty label falls back to the plain
      // maintenance message.
      if (messageWithLink != null && websiteText != null && label != null && label.length() != 0) {
        // make the website part of the message a colored, clickable link
        String fullText = messageWithLink + " " + websiteText;
        SpannableString spannable = new SpannableString(fullText);
        LinkSpan linkSpan = new LinkSpan(description, label);
        int start = StringsKt.indexOf(fullText, websiteText, 0, false);
        // end lies websiteText.length() past start. For example, start 30 with a seven-character
        // websiteText gives 30 to 37.
        int end = websiteText.length() + start;
        spannable.setSpan(linkSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Same range as the LinkSpan, so the colored text and the clickable area match.
        spannable.setSpan(new ForegroundColorSpan(description.getContext().getColor(R.color.yellow)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        description.setText(spannable);
        // Without LinkMovementMethod the clickable span would not respond to taps.
        description.setMovementMethod(LinkMovementMethod.getInstance());
      } else {
        description.setText(maintenanceMessage);
      }
    }
    // Runs on bit 0x2 from setChecked or bit 0x4 from invalidateAll(). A label change alone leaves rootLayout
    // as it is.
    if (selectedFlags != 0) {
      BindingAdapters.setVisible(this.rootLayout, isSelected);
    }
  }
}
