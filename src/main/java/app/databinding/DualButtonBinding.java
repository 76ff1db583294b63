package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import b4.q_2;

/**
 * Base for a layout with two material buttons and a text view. value holds the bound Integer.
 */
public abstract class DualButtonBinding extends q_2 {
    public Integer value;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final TextView textView;

    public DualButtonBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, TextView textView) {
        // Passes 0 as the first base argument, like the other bindings here.
        super(0, view, obj);
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
        this.textView = textView;
    }
}
