package com.dalnovex.majorcineplex.ui.mgen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The step indicator of the M-Gen sign-up header (stepper_header layout, id stepper). */
public class StepperNavigationView extends View {

    public StepperNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
