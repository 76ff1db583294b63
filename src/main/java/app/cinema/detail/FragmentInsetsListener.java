/*
 * Resizes the view this listener is attached to whenever window insets are applied, setting its
 * height to the fragment's toolbar height plus the top status bar inset. Variant 0 reads the
 * toolbar from a CinemaDetailsFragment binding and any other value reads it from a
 * RendaBexFragment binding. Apart from that, the two branches do the same steps.
 */
package app.cinema.detail;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import com.dalnovex.majorcineplex.ui.cinemadetails.fragment.CinemaDetailsFragment;
import com.dalnovex.majorcineplex.ui.rendabex.fragment.RendaBexFragment;

import app.base.fragment.BaseFragment;

import app.databinding.RendaBexBinding;
import app.databinding.RendaBexBinding2;

/** Grows the toolbar by the status bar height, selected by {@code variant}. */
public final class FragmentInsetsListener implements View.OnApplyWindowInsetsListener {
    /**
     * 0 expects a CinemaDetailsFragment and any other value a RendaBexFragment. A fragment of
     * another type throws ClassCastException on the first insets pass.
     */
    public final int variant;
    public final BaseFragment fragment;

    public FragmentInsetsListener(BaseFragment baseFragment, int variant) {
        this.variant = variant;
        this.fragment = baseFragment;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        int systemWindowInsetTop;
        int variant = this.variant;
        BaseFragment baseFragment = this.fragment;
        switch (variant) {
            case 0:
                CinemaDetailsFragment cinemaDetailsFragment = (CinemaDetailsFragment) baseFragment;
                // From API 30 the status bar inset is read ignoring visibility, so the space is
                // reserved even while the status bar is hidden. Older versions use the current top
                // system window inset.
                if (Build.VERSION.SDK_INT >= 30) {
                    systemWindowInsetTop = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.statusBars()).top;
                } else {
                    systemWindowInsetTop = windowInsets.getSystemWindowInsetTop();
                }
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // The sum assumes the toolbar has a fixed pixel height, since WRAP_CONTENT and
                // MATCH_PARENT are the negative constants -2 and -1. For example, a 168 px toolbar
                // and a 72 px inset give 240.
                layoutParams.height = ((RendaBexBinding) cinemaDetailsFragment.getBinding()).toolbar.getLayoutParams().height + systemWindowInsetTop;
                view.setLayoutParams(layoutParams);
                // Returning the insets unchanged leaves them unconsumed, so other views in the
                // hierarchy still receive them.
                return windowInsets;
            default:
                RendaBexFragment rendaBexFragment = (RendaBexFragment) baseFragment;
                if (Build.VERSION.SDK_INT >= 30) {
                    systemWindowInsetTop = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.statusBars()).top;
                } else {
                    systemWindowInsetTop = windowInsets.getSystemWindowInsetTop();
                }
                ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                layoutParams2.height = ((RendaBexBinding2) rendaBexFragment.getBinding()).toolbar.getLayoutParams().height + systemWindowInsetTop;
                view.setLayoutParams(layoutParams2);
                return windowInsets;
        }
    }
}
