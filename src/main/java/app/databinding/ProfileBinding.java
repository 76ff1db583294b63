/*
 * Binds a user profile and contact details to a form of labelled text layouts with an included
 * loading overlay. The constructor maps 19 slots, with the overlay binding at slot 7, and
 * registers itself. Setters mark dirty bits, and executeBindings() takes and clears them under the
 * lock, then rewrites only the groups whose masks match: user 18, contact 20, loading 24. Bit 16
 * from invalidateAll() passes every mask and also triggers the inset padding. Invalidation and
 * pending state are forwarded to the overlay, whose own bindings run at the end of each pass.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.AddressModel;
import com.dalnovex.majorcineplex.domain.models.ContactModel;
import com.dalnovex.majorcineplex.domain.models.UserInfoModel;
import com.dalnovex.majorcineplex.ui.custom.TextViewLayout;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

import adapters.BindingAdapters;
import app.common2.AppUtils;
import app.common2.ViewAnimator;
import app.common.DateFormats;

public final class ProfileBinding extends ContactFormBinding {

    /**
     * Declares the loading_overlay layout as included under the root at index 0 and placed in slot
     * 7.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public long dirtyFlags;

    public static final SparseIntArray VIEW_IDS;

    static {
        // Sized to the 19 binding slots; slot 7 receives the inflated overlay binding instead of a
        // plain view.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"loading_overlay"}, new int[]{7}, new int[]{R.layout.loading_overlay});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Ids for slots 8 to 18; slots 0 to 6 are found by tag and slot 7 by the include.
        sparseIntArray.put(R.id.svProfileContent, 8);
        VIEW_IDS.put(R.id.clContent, 9);
        VIEW_IDS.put(R.id.tvProfileTopic, 10);
        VIEW_IDS.put(R.id.btnEditProfile, 11);
        VIEW_IDS.put(R.id.lyAddress, 12);
        VIEW_IDS.put(R.id.tvAddressHeading, 13);
        VIEW_IDS.put(R.id.btnEditAddress, 14);
        VIEW_IDS.put(R.id.lyContact, 15);
        VIEW_IDS.put(R.id.tvContactInfo, 16);
        VIEW_IDS.put(R.id.btnEditContact, 17);
        VIEW_IDS.put(R.id.toolbar, 18);
    }

    public ProfileBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 19, INCLUDES, VIEW_IDS));
    }

    private ProfileBinding(View view, Object[] bindings) {
        // The base takes slots in its own order: 14, 17 and 11 as text views, 0 as the root
        // container, 7 as the overlay, 18 as the toolbar, 1 as a text, then the five text layouts.
        super(null, view, (TextView) bindings[14], (TextView) bindings[17], (TextView) bindings[11], (ConstraintLayout) bindings[0], (LoadingOverlayBinding) bindings[7], (Toolbar) bindings[18], (TextView) bindings[1], (TextViewLayout) bindings[4], (TextViewLayout) bindings[6], (TextViewLayout) bindings[2], (TextViewLayout) bindings[3], (TextViewLayout) bindings[5]);
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[9];
        ConstraintLayout addressLayout = (ConstraintLayout) bindings[12];
        ConstraintLayout contactLayout = (ConstraintLayout) bindings[15];
        ScrollView profileScrollView = (ScrollView) bindings[8];
        TextView addressHeadingText = (TextView) bindings[13];
        TextView contactInfoText = (TextView) bindings[16];
        TextView profileTopicText = (TextView) bindings[10];
        // invalidateAll() at the end replaces this with bit 16.
        this.dirtyFlags = -1L;
        this.formContainer.setTag(null);
        ViewDataBinding overlay = this.loadingOverlay;
        if (overlay != null) {
            // Links the overlay as a contained binding so its rebind requests run through this
            // binding.
            setContainedBinding(overlay);
        }
        this.errorText.setTag(null);
        this.nameLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.subjectLayout.setTag(null);
        this.messageLayout.setTag(null);
        // Registers this binding on the root view before the first pass.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Stores the value in loading, not in any terms field, and marks bit 8. executeBindings() reads that bit to
     * show or hide the overlay.
     */
    @Override
    public final void setTermsAccepted(Boolean value) {
        this.loading = value;
        synchronized (this) {
            // Bit 8 passes only the loading mask 24, so this setter redraws just the overlay's
            // visibility.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included overlay observes with the same lifecycle owner.
        this.loadingOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Even with no own bits set, pending overlay work keeps this binding pending.
        return this.loadingOverlay.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 lies in all three masks 18, 20 and 24 and alone triggers the inset padding,
            // so one pass redraws every group.
            this.dirtyFlags = 16L;
        }
        // Invalidates the overlay too so its next pass also runs in full.
        this.loadingOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, cast to the overlay, with field id 0 is accepted. It sets bit 1,
        // which no mask in executeBindings() reads, but which keeps hasPendingBindings() true
        // until the next pass.
        if (i != 0) {
            return false;
        }
        LoadingOverlayBinding overlay = (LoadingOverlayBinding) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        try {
            long dirty;
            String lastName;
            String firstName;
            String dateOfBirth;
            String phone;
            String email;
            String fullAddress;
            synchronized (this) {
                dirty = this.dirtyFlags;
                this.dirtyFlags = 0L;
            }
            UserInfoModel userInfoModel = this.userInfo;
            ContactModel contactModel = this.contact;
            Boolean isLoading = this.loading;
            // Mask 18 is bit 2 plus bit 16. For example, dirty 8 gives 8 & 18 = 0, so the user
            // fields are left untouched.
            long userDirty = dirty & 18;
            // A dirty but null user falls to nulls: the first and last names are cleared, while
            // the null birth date skips nameLayout.
            if (userDirty != 0 && userInfoModel != null) {
                lastName = userInfoModel.getLastName();
                firstName = userInfoModel.getFirstName();
                dateOfBirth = userInfoModel.getDateOfBirth();
            } else {
                dateOfBirth = null;
                lastName = null;
                firstName = null;
            }
            // Mask 20 is bit 4 plus bit 16; a null contact, address or communication at any level
            // yields a null text.
            long contactDirty = dirty & 20;
            if (contactDirty != 0) {
                AddressModel address = contactModel != null ? contactModel.getAddress() : null;
                ContactModel.Communication communication = contactModel != null ? contactModel.getCommunication() : null;
                phone = communication != null ? communication.getPhone() : null;
                email = communication != null ? communication.getEmail() : null;
                fullAddress = address != null ? address.getFullAddress() : null;
            } else {
                fullAddress = null;
                email = null;
                phone = null;
            }
            // Mask 24 is bit 8 plus bit 16.
            long loadingDirty = dirty & 24;
            if ((dirty & 16) != 0) {
                ViewAnimator.applyInsetsPadding(this.formContainer, true, true);
            }
            if (loadingDirty != 0) {
                BindingAdapters.setVisible(this.loadingOverlay.getRoot(), isLoading);
            }
            if (contactDirty != 0) {
                // Contact values go to errorText (full address), emailLayout (email) and
                // messageLayout (phone).
                TextViewBindingAdapter.setText(this.errorText, fullAddress);
                this.emailLayout.setText(email);
                this.messageLayout.setText(phone);
            }
            if (userDirty != 0) {
                TextViewLayout textViewLayout = this.nameLayout;
                // A null birth date leaves nameLayout untouched, while an empty one sets it to an
                // empty string.
                if (dateOfBirth != null) {
                    Context context = textViewLayout.getContext();
                    Locale currentLocale = AppUtils.getCurrentLocale(context);
                    LinkedHashMap formatCache = DateFormats.formatCache;
                    String formatted = "";
                    if (dateOfBirth.length() != 0) {
                        // The stored value is read as yyyy-MM-dd in UTC, e.g. "1990-05-14". Any
                        // parse exception propagates out of executeBindings() through sneakyThrow.
                        Date date = DateFormats.getParseFormat("yyyy-MM-dd", currentLocale, "UTC").parse(dateOfBirth);
                        if (date != null) {
                            // The formatted string goes to toBuddhistYear with the locale; a null
                            // parse or conversion result leaves the empty string.
                            String display = DateFormats.getDisplayFormat("dd MMM #yyyy", currentLocale, "UTC").format(date);
                            String converted = DateFormats.toBuddhistYear(display, currentLocale);
                            if (converted != null) {
                                formatted = converted;
                            }
                        }
                    }
                    // Parsing and formatting both use UTC, so the shown day does not shift with
                    // the device's time zone.
                    textViewLayout.setText(formatted);
                }
                // The first name goes to phoneLayout and the last name to subjectLayout.
                this.phoneLayout.setText(firstName);
                this.subjectLayout.setText(lastName);
            }
            // Runs the overlay's pending bindings last, after this pass has set its visibility.
            executeBindingsOn(this.loadingOverlay);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including the parser's checked exception, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so no throws clause is needed; the
        // original throwable is rethrown unchanged.
        throw (T) thrown;
    }
}
