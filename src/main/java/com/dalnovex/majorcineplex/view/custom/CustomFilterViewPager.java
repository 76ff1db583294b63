package com.dalnovex.majorcineplex.view.custom;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/** The M Cash card pager of the recharge screen: a plain support ViewPager. */
public class CustomFilterViewPager extends ViewPager {
    public CustomFilterViewPager(Context context) {
        super(context);
    }

    public CustomFilterViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
