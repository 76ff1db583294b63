package app.databinding;

import android.view.View;

public abstract class IncludeBaseBinding extends b4.q_2 {

    public static final int LAYOUT_ID;


    static {
        // Set once to 0 here; being final, it never changes.
        LAYOUT_ID = 0;
    }

    public IncludeBaseBinding(int i, View view, Object component) {
        super(i, view, component);
    }

}
