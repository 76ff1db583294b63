// Stand-in for the BottomNavigationViewEx library (com.ittianyu, not served): a material BottomNavigationView
// that setupWithViewPager ties to a ViewPager: choosing item i shows page i (and still reaches the item
// selected listener), showing page i checks item i. Reads only the BottomNavigationView's own XML attributes.
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;

import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;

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
}
