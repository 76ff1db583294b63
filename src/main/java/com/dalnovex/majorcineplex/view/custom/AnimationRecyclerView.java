package com.dalnovex.majorcineplex.view.custom;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/** The coming-soon list of the older generation: a support RecyclerView that runs its layout animation on each new layout. */
public class AnimationRecyclerView extends RecyclerView {
    public AnimationRecyclerView(Context context) {
        super(context);
    }

    public AnimationRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
