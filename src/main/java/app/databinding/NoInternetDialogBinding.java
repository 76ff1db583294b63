/*
 * Binds a no-internet dialog whose views come from BaseActionBinding. A cached Boolean shows or
 * hides one text view, a cached Integer picks between a try-again message and a plural countdown,
 * and a full rebind (bit 8) attaches two ClickListener callbacks built with ids 1 and 2.
 * handleClick acts on those ids: it casts the observable action listener to HomeTabClickAction and
 * either finishes the host activity or navigates from the splash screen to the user's tickets.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.NavHostFragment;
import app.home.HomeTabClickAction;
import app.base.fragment.BaseFragment;
import app.callback.ClickHandler;
import app.callback.ClickListener;
import navigation.NavigationHelper;
import app.nointernet.NoInternetActionListener;
import com.google.android.material.button.MaterialButton;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.splash.SplashFragment;
import app.binding.adapter.TextBindingAdapters;

public final class NoInternetDialogBinding extends BaseActionBinding implements ClickHandler {
    /**
     * No includes; views that have ids but no field fill slots 4 to 6 of the seven-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickListener mCallback2;
    public final ClickListener mCallback1;
    public long mDirtyFlags;

    public NoInternetDialogBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(R.id.ivNoInternet, 4);
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.tvNoInternetTitle, 6);
    }

    private NoInternetDialogBinding(View root, Object[] bindings) {
        // Slot 3 is the action button and slot 0 the root layout; slots 1 and 2 are text views
        // passed to the parent by position.
        super(null, root, (MaterialButton) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
        // -1 marks every bit dirty, but invalidateAll() below narrows it to the full-rebind bit 8.
        this.mDirtyFlags = -1;
        this.actionButton.setTag(null);
        this.itemPromotionLayoutSuccess.setTag(null);
        this.itemPromotionSubtitle.setTag(null);
        this.itemPromotionTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Both callbacks must exist before invalidateAll(), because the first rebind attaches them to the
        // views.
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // cachedBoolean is read under mask 9 (bit 1 plus full rebind 8) and cachedInteger under
        // mask 10 (bit 2 plus 8).
        Boolean subscribedBinding = this.cachedBoolean;
        Integer unsubscribedBinding = this.cachedInteger;
        long visibilityFlags = dirtyFlags & 9L;
        int subtitleViewVisibility;
        if (visibilityFlags != 0) {
            // safeUnbox turns a null Boolean into false, so null hides the view with GONE.
            boolean visible = ViewDataBinding.safeUnbox(subscribedBinding);
            if (visibilityFlags != 0) {
                dirtyFlags |= visible ? 128L : 64L;
            }
            if (!visible) {
                subtitleViewVisibility = View.GONE;
            } else {
                subtitleViewVisibility = View.VISIBLE;
            }
        } else {
            subtitleViewVisibility = 0;
        }
        long retryFlags = dirtyFlags & 10L;
        boolean noRetryCount;
        if (retryFlags != 0) {
            noRetryCount = unsubscribedBinding == null;
            if (retryFlags != 0) {
                if (noRetryCount) {
                    // Bits 32 and 16 only record the branch in this local copy; 16 means a count
                    // is present and enables the plural lookup below.
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
        } else {
            noRetryCount = false;
        }
        // Example: a count of 3 selects the plural form for quantity 3 and formats 3 into it; the
        // lookup runs only under bit 16, so a null count never reaches intValue().
        String titleViewTextRequestRetryCountDown = (dirtyFlags & 16) != 0
                ? String.format(this.itemPromotionSubtitle.getResources()
                .getQuantityString(R.plurals.dialog_no_internet_text_retry_count_down, unsubscribedBinding.intValue(), unsubscribedBinding)) : null;
        long titleFlags = dirtyFlags & 10L;
        // A null count shows the try-again string instead.
        String titleViewText = titleFlags != 0
                ? noRetryCount ? this.itemPromotionSubtitle.getResources().getString(R.string.dialog_no_internet_text_try_again) : titleViewTextRequestRetryCountDown
                : null;
        if ((dirtyFlags & 8) != 0) {
            // Listeners are attached only on a full rebind: the action button gets callback 2 and
            // itemPromotionTitle gets callback 1.
            this.actionButton.setOnClickListener(this.mCallback2);
            this.itemPromotionTitle.setOnClickListener(this.mCallback1);
        }
        if (titleFlags != 0) {
            TextViewBindingAdapter.setText(this.itemPromotionSubtitle, titleViewText);
        }
        if ((dirtyFlags & 9) != 0) {
            // itemPromotionTitle both carries callback 1 and is the view whose visibility follows
            // the Boolean.
            this.itemPromotionTitle.setVisibility(subtitleViewVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.mDirtyFlags != 0;
        }
        return z;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    // Callback 2 closes the host screen; callback 1 opens the user's tickets from the splash screen.
    @Override
    public final void handleClick(int id) {
        // Id 2 comes from the action button and id 1 from the subtitle, matching the listeners set
        // in executeBindings().
        if (id != 1) {
            // Ids other than 1 and 2 fall through with no effect.
            if (id == 2) {
                NoInternetActionListener actionListener = this.observable;
                if (actionListener != null) {
                    // The listener has to be a HomeTabClickAction or this cast throws
                    // ClassCastException; index selects how the target is handled.
                    HomeTabClickAction fragmentAction = (HomeTabClickAction) actionListener;
                    int kind = fragmentAction.index;
                    BaseFragment fragment = fragmentAction.target;
                    switch (kind) {
                        case 0:
                            // requireActivity throws IllegalStateException if the fragment is not
                            // attached to an activity.
                            fragment.requireActivity().finish();
                            break;
                        default: {
                            // Any other index treats the target as a SplashFragment and finishes
                            // its activity only when one is attached.
                            Activity activity = ((SplashFragment) fragment).getActivity();
                            if (activity != null) {
                                activity.finish();
                            }
                            break;
                        }
                    }
                }
            }
        } else {
            NoInternetActionListener noInternetActionListener = this.observable;
            if (noInternetActionListener != null) {
                HomeTabClickAction fragmentAction = (HomeTabClickAction) noInternetActionListener;
                switch (fragmentAction.index) {
                    // Only index 1 navigates, using the splash fragment's viewId and
                    // action_splash_to_userTicket; other indexes ignore the click.
                    case 1: {
                        SplashFragment splashFragment = (SplashFragment) fragmentAction.target;
                        NavigationHelper.navigate(NavHostFragment.findNavController(splashFragment), splashFragment.viewId,
                                R.id.action_splash_to_userTicket, null);
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }
}
