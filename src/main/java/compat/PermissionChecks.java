package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Permission checks as the screens call them: 0 (PERMISSION_GRANTED) or -1 (PERMISSION_DENIED). */
public final class PermissionChecks {
    private PermissionChecks() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
