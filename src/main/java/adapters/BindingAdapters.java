package adapters;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.ViewDataBinding;

import com.dalnovex.majorcineplex.R;

/**
 * Binding adapters for a view's visibility, enabled and selected state. A null flag counts as
 * false.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /** Shown when the flag is true, otherwise gone. */
    public static void setVisible(View view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    /** Shows or hides an included layout's root view the same way. */
    public static void setVisible(ViewDataBinding binding, Boolean visible) {
        setVisible(binding.getRoot(), visible);
    }

    /** Gone when the flag is true, otherwise shown. */
    public static void setGone(View view, Boolean gone) {
        view.setVisibility(Boolean.TRUE.equals(gone) ? View.GONE : View.VISIBLE);
    }

    /** Shown when the flag is true, otherwise invisible, so the view keeps its space. */
    public static void setVisibleKeepSpace(View view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.INVISIBLE);
    }

    public static void setEnabled(View view, Boolean enabled) {
        view.setEnabled(Boolean.TRUE.equals(enabled));
    }

    public static void setSelected(View view, Boolean selected) {
        view.setSelected(Boolean.TRUE.equals(selected));
    }

    /** The background that marks a showtime of a special system type; any other type clears it. */
    public static void setSystemType(View view, String systemType) {
        if ("4DX".equals(systemType)) {
            view.setBackgroundResource(R.drawable.background_4dx);
        } else if ("IMAX".equals(systemType)) {
            view.setBackgroundResource(R.drawable.background_imax);
        } else if ("KIDS".equals(systemType)) {
            view.setBackgroundResource(R.drawable.background_kids);
        } else {
            view.setBackground(null);
        }
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void setHidden(View view, Boolean gone) {
        setGone(view, gone);
    }

    public static void setFlag(View view, Boolean visible) {
        setVisible(view, visible);
    }


    public static void setVisibility(View view, Boolean visible) {
        setVisible(view, visible);
    }


    public static void setVisibilityFlag(View view, Boolean gone) {
        setGone(view, gone);
    }

    public static void setValue(View view, Boolean visible) {
        setVisible(view, visible);
    }


    public static void setVisibleOrGone(View view, Boolean visible) {
        setVisible(view, visible);
    }


    public static void setFlagValue(View view, Boolean visible) {
        setVisible(view, visible);
    }


    public static void setScrollVisible(View view, Boolean visible) {
        setVisible(view, visible);
    }


    public static void setVisibilityFromBoolean(View view, Boolean visible) {
        setVisible(view, visible);
    }


    public static void setState(View view, Boolean visible) {
        setVisible(view, visible);
    }


    public static void setVisibleOrInvisible(View view, Boolean visible) {
        setVisibleKeepSpace(view, visible);
    }

    public static void setSelectedIf(View view, Boolean selected) {
        setSelected(view, selected);
    }

    public static void setActive(View view, Boolean enabled) {
        setEnabled(view, enabled);
    }
}
