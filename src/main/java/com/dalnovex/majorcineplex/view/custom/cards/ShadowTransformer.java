package com.dalnovex.majorcineplex.view.custom.cards;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * The membership card pager's page transformer: the card in the middle is raised (and, with scaling on, drawn
 * larger); the cards beside it fall back to the adapter's base elevation.
 */
public class ShadowTransformer implements ViewPager.PageTransformer {
    private static final float MAX_SCALE = 0.1f;
    private final ViewPager viewPager;
    private final CardAdapter adapter;
    private boolean scaling;

    public ShadowTransformer(ViewPager viewPager, CardAdapter adapter) {
        this.viewPager = viewPager;
        this.adapter = adapter;
    }

    public void enableScaling(boolean enable) {
        this.scaling = enable;
    }

    @Override
    public void transformPage(View page, float position) {
        float nearness = 1f - Math.min(1f, Math.abs(position));
        if (scaling) {
            page.setScaleX(1f + MAX_SCALE * nearness);
            page.setScaleY(1f + MAX_SCALE * nearness);
        }
        float base = adapter.baseElevation();
        page.setElevation(base + base * 7 * nearness);
    }
}
