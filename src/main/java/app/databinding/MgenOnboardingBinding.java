/*
 * Binds an onboarding screen built on a loading layout. It has a stepper header include, a
 * progress bar, a message view, and a retry text filled with the terms agreement string, plus a
 * pager and next and back buttons found by id. The back arrow's click listener comes from
 * setPresenter. executeBindings takes and clears dirtyFlags, runs the root animation and insets on
 * a full rebind, hides the progress bar, fills the terms text, then runs the header's bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all reach the header include too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.common2.ViewAnimator;
import app.ui.text.ViewExtensionsKt;
import com.dalnovex.majorcineplex.R;

public final class MgenOnboardingBinding extends LoadingBinding
{

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    /** The onboarding pages and the step's next and back buttons (found in the constructor). */
    public androidx.viewpager2.widget.ViewPager2 vpPager;
    public com.google.android.material.button.MaterialButton btNext;
    public com.google.android.material.button.MaterialButton btBack;
    /**
     * Taken by the back arrow. Private, with a getter, so Kotlin's {@code binding.presenter = ...} (the screen's)
     * goes through setPresenter, which gives the arrow its listener, not to the field alone.
     */
    private View.OnClickListener presenter;

    static {
        // Twenty-five slots match mapBindings below, and the root (slot 0) includes stepper_header
        // into slot 4.
        includes = new ViewDataBinding.IncludedLayouts(
                25);
        includes.setIncludes(0,
                new String[]{"stepper_header"},
                new int[]{4},
                new int[]{R.layout.stepper_header}
        );
        // Static views found by id fill slots 5 to 24, and the constructor passes none of them on.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.guidelineRight, 5);
        viewIds.put(R.id.stepGuidelineLeft, 6);
        viewIds.put(R.id.imageView2, 7);
        viewIds.put(R.id.ivBackArrow, 8);
        viewIds.put(R.id.svContent, 9);
        viewIds.put(R.id.clBody, 10);
        viewIds.put(R.id.ivMGenLogo, 11);
        viewIds.put(R.id.ivMGenLogoHeading, 12);
        viewIds.put(R.id.tvOnBoardingTitle, 13);
        viewIds.put(R.id.guidelineouter, 14);
        viewIds.put(R.id.stepGuidelineouter, 15);
        viewIds.put(R.id.guideline, 16);
        viewIds.put(R.id.tvEarnPointTitle, 17);
        viewIds.put(R.id.tvEarnPointSubtitle, 18);
        viewIds.put(R.id.tvPointRedeemTitle, 19);
        viewIds.put(R.id.tvPointRedeemSubtitle, 20);
        viewIds.put(R.id.tvMonthlyBenefitTitle, 21);
        viewIds.put(R.id.tvMonthlyBenefitSubtitle, 22);
        viewIds.put(R.id.imgSpecial, 23);
        viewIds.put(R.id.space, 24);
    }

    public MgenOnboardingBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 25, includes, viewIds));
    }

    private MgenOnboardingBinding(View view, Object[] iArr) {
        // Slot 4, the header include, is handed to the base class as errorView, typed as
        // SingleLabelBinding.
        super(null, view, (ConstraintLayout) iArr[0], (ProgressBar) iArr[2],
                (SingleLabelBinding) iArr[4], (TextView) iArr[3], (TextView) iArr[1]);
        // All bits are set first; invalidateAll() below then replaces them with 8.
        this.dirtyFlags = -1L;
        this.root.setTag(null);
        this.progressBar.setTag(null);
        ViewDataBinding header = this.errorView;
        if (header != null) {
            // Links the included header back to this binding.
            setContainedBinding(header);
        }
        this.tvMessage.setTag(null);
        this.tvRetry.setTag(null);
        // Tags the root as owned by this binding.
        view.setTag(R.id.dataBinding, this);
        // invalidateAll runs before the pager and buttons are looked up, but executeBindings never
        // reads those three fields, so the order does not affect binding.
        invalidateAll();
        // Looked up by plain id rather than from the mapped slots, so each is null if the layout
        // lacks that id.
        this.vpPager = view.findViewById(R.id.vpPager);
        this.btNext = view.findViewById(R.id.btNext);
        this.btBack = view.findViewById(R.id.btBack);
    }

    public final View.OnClickListener getPresenter() {
        return presenter;
    }

    public final void setPresenter(View.OnClickListener presenter) {
        this.presenter = presenter;
        // Replaces the back arrow's listener on each call, and the arrow is looked up from the
        // root each time rather than kept in a field.
        getRoot().findViewById(R.id.ivBackArrow).setOnClickListener(presenter);
    }

    @Override
    public final void executeBindings() {
        long jLong;
        synchronized (this) {
            jLong = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 12 is bit 4 plus the full-rebind bit 8.
        long j = jLong & 12;
        int i = 0;
        if (j != 0) {
            // The flag unboxed here is a literal null, so it is always false and i becomes 8
            // (GONE), which hides the progress bar on each pass that reaches it.
            boolean zSafeUnbox2 = ViewDataBinding.safeUnbox((Boolean) null);
            if (j != 0) {
                if (zSafeUnbox2) {
                    jLong |= 32;
                } else {
                    jLong |= 16;
                }
            }
            i = zSafeUnbox2 ? 0 : 8;
        }
        // Bit 8 is set only by invalidateAll(), so these animations run on a full rebind only.
        if ((8 & jLong) != 0) {
            // The root animation and the message padding run before the view updates below.
            ViewAnimator.animateVisibility(this.root, true, false);
            ViewAnimator.applyInsetsPadding(this.tvMessage, false, true);
        }
        if ((12 & jLong) != 0) {
            this.progressBar.setVisibility(i);
        }
        // Mask 10 is bit 2 plus bit 8, and the terms text is rebuilt from the agreement string
        // with both link arguments null.
        if ((jLong & 10) != 0) {
            TextView textView = this.tvRetry;
            ViewExtensionsKt.setTermsAndPrivacyLinks(textView,
                    textView.getResources().getString(R.string.mgen_terms_condition_agreement),
                    null,
                    null);
        }
        // The header include's pending bindings run in the same pass.
        executeBindingsOn(this.errorView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The header include counts as pending even when this binding is clean.
        return this.errorView.hasPendingBindings();
    }

    /**
     * Resets the flags to 8, which every mask in executeBindings() contains, and resets the header include as
     * well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i1) {
        // Only local field 0, the header include, is observed.
        if (i != 0) {
            return false;
        }
        return onChangeErrorView((SingleLabelBinding) o, i1);
    }

    private boolean onChangeErrorView(SingleLabelBinding singleLabelBinding, int i) {
        // Only change id 0 marks bit 1, and other ids report no change.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header follows the same lifecycle owner as this binding.
        this.errorView.setLifecycleOwner(lifecycleOwner);
    }
}
