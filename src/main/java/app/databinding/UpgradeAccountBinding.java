/*
 * Fills an upgrade summary from a member, a loyalty order and two Boolean flags, and drives an
 * included loading overlay. bindChecked(), setChecked() and observed field changes set dirty bits
 * and schedule a rebind. executeBindings() copies and clears the bits under the lock, builds each
 * section's strings only when its mask matches, and then writes them to views. The member becomes
 * the date of birth, phone, e-mail and full name texts. The order becomes the description, expiry,
 * package name, ticket count and total price texts, while mChecked enables the confirm button and
 * mExpanded shows or hides the overlay.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import app.common2.ViewAnimator;
import app.common.DateFormats;
import utils.CommonUtilsKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.LoyaltyOrderModel;
import com.dalnovex.majorcineplex.domain.models.LoyaltyPackageModel;
import com.dalnovex.majorcineplex.domain.models.MemberModel;
import com.dalnovex.majorcineplex.domain.models.RequirementModel;

import java.util.Date;

/**
 * Binds member, loyalty order and form flags to the upgrade summary. The bits are: 1 for local
 * field 0, 2 for member, 4 for order, 8 for mExpanded, 16 for mChecked and 32 for the setup pass
 * from invalidateAll(). Each section's mask adds the setup bit, so 34 means member and 36 means order.
 */
public class UpgradeAccountBinding extends LoyaltyOrderBinding {
    /**
     * At view slot 0 the layout includes loading_overlay, filling slot 12, which the constructor
     * casts to LoadingOverlayBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-only views fill slots 13 to 35. Among them, slots 14, 20, 25, 30, 33, 34 and 35 are
     * passed to the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(36);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"loading_overlay"}, new int[]{12}, new int[]{R.layout.loading_overlay});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.ivBack, 14);
        sViewsWithIds.put(R.id.tvDiscountTitle, 15);
        sViewsWithIds.put(R.id.svParent, 16);
        sViewsWithIds.put(R.id.clMembershipType, 17);
        sViewsWithIds.put(R.id.tvMembership, 18);
        sViewsWithIds.put(R.id.tvPrivilegesTitle, 19);
        sViewsWithIds.put(R.id.vDivider1, 20);
        sViewsWithIds.put(R.id.clContactDetails, 21);
        sViewsWithIds.put(R.id.tvRegistrationDetail, 22);
        sViewsWithIds.put(R.id.tvPaymentTypeTitle, 23);
        sViewsWithIds.put(R.id.tvCardNumberTitle, 24);
        sViewsWithIds.put(R.id.vDivider2, 25);
        sViewsWithIds.put(R.id.clPersonalDetails, 26);
        sViewsWithIds.put(R.id.tvPersonalDetails, 27);
        sViewsWithIds.put(R.id.tvNameTitle, 28);
        sViewsWithIds.put(R.id.tvDobTitle, 29);
        sViewsWithIds.put(R.id.vDivider3, 30);
        sViewsWithIds.put(R.id.clPaymentContent, 31);
        sViewsWithIds.put(R.id.tvSubTotal, 32);
        sViewsWithIds.put(R.id.cbAcceptTermsAndConditions, 33);
        sViewsWithIds.put(R.id.tvTermsAndConditions, 34);
        sViewsWithIds.put(R.id.bgUpgradeAccount, 35);
    }

    public UpgradeAccountBinding(View rootView) {
        // The 36 is the size of the view array, slots 0 to 35.
        this(null, rootView, ViewDataBinding.mapBindings(null, rootView, 36, sIncludes, sViewsWithIds));
    }

    private UpgradeAccountBinding(Object _bindingComponent, View _root, Object[] _views) {
        super(_bindingComponent, _root, (View) _views[35], (MaterialButton) _views[11], (MaterialCheckBox) _views[33], (ConstraintLayout) _views[0], (ImageView) _views[14], (LoadingOverlayBinding) _views[12], (TextView) _views[2], (TextView) _views[9], (TextView) _views[5], (TextView) _views[4], (TextView) _views[6], (TextView) _views[7], (TextView) _views[8], (TextView) _views[1], (TextView) _views[3], (TextView) _views[34], (TextView) _views[10], (View) _views[20], (View) _views[25], (View) _views[30]);
        // All ones at first, until invalidateAll() at the end of the constructor replaces this
        // with the setup bit 32.
        this.mDirtyFlags = -1;
        this.confirmButton.setTag(null);
        this.contentLayout.setTag(null);
        ViewDataBinding viewDataBinding = this.loadingOverlay;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        this.sixthText.setTag(null);
        this.seventhText.setTag(null);
        this.eighthText.setTag(null);
        this.ninthText.setTag(null);
        this.eleventhText.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty0;
        String phone;
        String email;
        String dob;
        String fullName;
        boolean emailIsEmpty;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so bits set by a setter during this
            // pass are kept for the next pass.
            dirty0 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MemberModel member = this.mMember;
        LoyaltyOrderModel order = this.mLoyaltyOrder;
        Boolean expanded = this.mExpanded;
        Boolean checked = this.mChecked;
        if ((dirty0 & 34) != 0) {
            String firstName;
            String lastName;
            String title;
            // With a null member, all six member values stay null, and the full name is formatted
            // from null arguments.
            if (member != null) {
                phone = member.getPhone();
                email = member.getEmail();
                dob = member.getFormattedDateOfBirth();
                lastName = member.getLastName();
                title = member.getTitleName();
                firstName = member.getFirstName();
            } else {
                firstName = null;
                lastName = null;
                title = null;
                phone = null;
                email = null;
                dob = null;
            }
            // TextUtils.isEmpty counts both null and "" as empty. A missing member or a missing
            // e-mail therefore leads to the placeholder set further down.
            emailIsEmpty = TextUtils.isEmpty(email);
            fullName = String.format(this.seventhText.getResources().getString(R.string.format_full_name), title, firstName, lastName);
            if ((dirty0 & 34) != 0) {
                dirty0 |= emailIsEmpty ? 128 : 64;
            }
        } else {
            fullName = null;
            dob = null;
            phone = null;
            email = null;
            emailIsEmpty = false;
        }
        String ticketsXDiscountString;
        String subTotalXPrice;
        String description;
        String packageName;
        String expiryDate;
        boolean expiryDateExists;
        if ((dirty0 & 36) != 0) {
            int numberOfTickets;
            LoyaltyPackageModel packageModel;
            double price;
            // A null order gives 0 tickets and a price of 0.0, so both formatted strings are still
            // built, showing zero values.
            if (order != null) {
                numberOfTickets = order.getDiscounts();
                packageModel = order.getPackageModel();
                price = order.getPrice();
            } else {
                price = 0.0d;
                numberOfTickets = 0;
                packageModel = null;
            }
            ticketsXDiscountString = String.format(this.ninthText.getResources().getString(R.string.m_generation_package_summary_discount_tickets), Integer.valueOf(numberOfTickets));
            subTotalXPrice = String.format(this.eleventhText.getResources().getString(R.string.m_generation_registration_total_price), Double.valueOf(price));
            RequirementModel requirement;
            if (packageModel != null) {
                requirement = packageModel.getRequirementModel();
                expiryDate = packageModel.getExpiresOn();
                packageName = packageModel.getName();
            } else {
                requirement = null;
                packageName = null;
                expiryDate = null;
            }
            // The description needs both a package and its requirement. expiryDateExists is taken
            // from the raw string, before any parsing is tried.
            description = requirement != null ? requirement.getDescription() : null;
            expiryDateExists = expiryDate != null;
        } else {
            ticketsXDiscountString = null;
            subTotalXPrice = null;
            description = null;
            packageName = null;
            expiryDate = null;
            expiryDateExists = false;
        }
        // safeUnbox turns a null mChecked into false. 48 is bit 16 plus the setup bit, so the
        // button stays disabled until true is bound.
        boolean canProceed = (dirty0 & 48) != 0 ? ViewDataBinding.safeUnbox(checked) : false;
        if ((dirty0 & 34) != 0) {
            // Show a placeholder when the member has no e-mail.
            if (emailIsEmpty) {
                email = "--";
            }
        } else {
            email = null;
        }
        if ((dirty0 & 48) != 0) {
            this.confirmButton.setEnabled(canProceed);
        }
        if ((dirty0 & 32) != 0) {
            // Bit 32 is set only by invalidateAll(), so the insets padding is applied once per
            // setup pass.
            ViewAnimator.applyInsetsPadding(this.contentLayout, true, true);
        }
        if ((dirty0 & 40) != 0) {
            // 40 is bit 8 plus the setup bit. The overlay root's visibility follows mExpanded, and
            // a null value is passed to setVisible unchanged.
            BindingAdapters.setVisible(this.loadingOverlay.getRoot(), expanded);
        }
        if ((dirty0 & 36) != 0) {
            TextViewBindingAdapter.setText(this.firstText, description);
            TextView expiredDateView = this.thirdText;
            // An expiry date that cannot be parsed is shown as empty text.
            if (expiryDate != null) {
                // Example: a parseable expiry is formatted again with formatDate. When expiryDate
                // is null, thirdText keeps its old text, but the next two lines hide it and
                // fourthText.
                Date date = DateFormats.parseDate(expiryDate);
                String formattedDate;
                if (date != null) {
                    formattedDate = DateFormats.formatDate(date);
                } else {
                    formattedDate = null;
                }
                expiredDateView.setText(formattedDate == null ? "" : formattedDate);
            }
            BindingAdapters.setVisible(this.thirdText, expiryDateExists);
            BindingAdapters.setVisible(this.fourthText, expiryDateExists);
            TextViewBindingAdapter.setText(this.eighthText, packageName);
            TextViewBindingAdapter.setText(this.ninthText, ticketsXDiscountString);
            TextViewBindingAdapter.setText(this.eleventhText, subTotalXPrice);
        }
        if ((dirty0 & 34) != 0) {
            this.secondText.setText(dob);
            TextView phoneView = this.fifthText;
            // A null phone clears the view's existing text.
            if (phone != null) {
                // The phone is written in the form returned by formatPhone, not as stored on the
                // member.
                phoneView.setText(CommonUtilsKt.formatPhone(phone));
            } else {
                phoneView.setText("");
            }
            TextViewBindingAdapter.setText(this.sixthText, email);
            TextViewBindingAdapter.setText(this.seventhText, fullName);
        }
        executeBindingsOn(this.loadingOverlay);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The included overlay is asked only when this binding has no bits of its own pending.
        return this.loadingOverlay.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every section mask in executeBindings includes 32, so writing this bit alone makes
            // the next pass rebuild and write every section.
            this.mDirtyFlags = 32;
        }
        this.loadingOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only fieldId 0 on local field 0 is handled. It sets bit 1 and reports the change
                // as recorded, and every other case returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on to the included overlay binding, so its observers share this
        // lifecycle.
        this.loadingOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void bindChecked(Boolean checked) {
        // Bit 16 makes the next pass recompute canProceed and set the confirm button's enabled
        // state.
        this.mChecked = checked;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void setChecked(Boolean checked) {
        // setChecked goes through bindChecked, so both set bit 16 and notify the same property id.
        bindChecked(checked);
    }
}
