package app.databinding;

import android.view.View;

import b4.q_2;

public abstract class BaseLayoutBinding extends q_2
{
    /**
     * Adds no fields and passes its three arguments unchanged to the parent.
     */
    public BaseLayoutBinding(int i, View view, Object obj) {
        super(i, view, obj);
    }
}
