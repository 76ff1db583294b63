// Stand-in for the BottomNavigationViewEx library (com.ittianyu, not served): a material BottomNavigationView
// that setupWithViewPager ties to a ViewPager: choosing item i shows page i (and still reaches the item
// selected listener), showing page i checks item i. Reads only the BottomNavigationView's own XML attributes.
// The look setters map to the design library's label visibility and item translation; the item and label
// getters find the menu's item views and their two labels (small, then large).
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;

import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;

public class BottomNavigationViewEx extends BottomNavigationView {
    private OnNavigationItemSelectedListener selectedListener;
    private ViewPager viewPager;

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        selectedListener = listener;
        if (viewPager == null) super.setOnNavigationItemSelectedListener(listener);
    }

    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position < getMenu().size()) getMenu().getItem(position).setChecked(true);
            }
        });
        super.setOnNavigationItemSelectedListener(this::onItemChosen);
    }

    private boolean onItemChosen(@NonNull MenuItem item) {
        for (int i = 0; i < getMenu().size(); i++) {
            if (getMenu().getItem(i) == item) {
                if (viewPager.getCurrentItem() != i) viewPager.setCurrentItem(i, false);
                break;
            }
        }
        return selectedListener == null || selectedListener.onNavigationItemSelected(item);
    }

    /**
     * Here false only turns off item translation and true does nothing, unlike the library, whose
     * false also stops labels scaling and whose true restores what false changed.
     */
    public BottomNavigationViewEx enableAnimation(boolean enable) {
        if (!enable) setItemHorizontalTranslationEnabled(false); // the design library's one item animation
        return this;
    }

    public BottomNavigationViewEx enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? LabelVisibilityModeShifting.MODE : LabelVisibilityModeShifting.LABELED);
        return this;
    }

    public BottomNavigationViewEx enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
        return this;
    }

    public BottomNavigationViewEx setTextVisibility(boolean visibility) {
        for (int i = 0; i < getItemCount(); i++) {
            for (TextView label : labelsAt(i)) label.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public BottomNavigationViewEx setTypeface(Typeface typeface) {
        for (int i = 0; i < getItemCount(); i++) {
            for (TextView label : labelsAt(i)) label.setTypeface(typeface);
        }
        return this;
    }

    public int getItemCount() {
        return getMenu().size();
    }

    public BottomNavigationItemView getBottomNavigationItemView(int position) {
        return (BottomNavigationItemView) ((BottomNavigationMenuView) getChildAt(0)).getChildAt(position);
    }

    public TextView getSmallLabelAt(int position) {
        List<TextView> labels = labelsAt(position);
        return labels.isEmpty() ? null : labels.get(0);
    }

    public TextView getLargeLabelAt(int position) {
        List<TextView> labels = labelsAt(position);
        return labels.size() < 2 ? null : labels.get(1);
    }

    private List<TextView> labelsAt(int position) {
        List<TextView> labels = new ArrayList<>();
        collectLabels(getBottomNavigationItemView(position), labels);
        return labels;
    }

    private static void collectLabels(View view, List<TextView> labels) {
        if (view instanceof TextView) {
            labels.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectLabels(group.getChildAt(i), labels);
        }
    }

    /** The design library's label visibility modes (LabelVisibilityMode) that the shifting switch chooses between. */
    private static final class LabelVisibilityModeShifting {
        static final int MODE = android.support.design.bottomnavigation.LabelVisibilityMode.LABEL_VISIBILITY_AUTO;
        static final int LABELED = android.support.design.bottomnavigation.LabelVisibilityMode.LABEL_VISIBILITY_LABELED;
    }
}
