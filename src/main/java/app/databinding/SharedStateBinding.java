package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model.CinemaRecentSearch;

import b4.q_2;

/**
 * Unlike the other bases, the subclass passes in the local field count instead of having it fixed
 * here.
 */
public abstract class SharedStateBinding extends q_2 {
    public static final int DEFAULT_ID;

    @Nullable
    public CinemaRecentSearch viewModel;

    static {
        // Always 0. This static block is the only assignment.
        DEFAULT_ID = 0;
    }

    public SharedStateBinding(int localFieldCount, @NonNull View root, @Nullable Object dataBindingComponent) {
        super(localFieldCount, root, dataBindingComponent);
    }

}
