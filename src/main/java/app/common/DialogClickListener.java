package app.common;

import android.content.DialogInterface;

import activity.ActivityHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


/**
 * Types 0 and 1 run the stored callback; any other type finishes the held activity. The target
 * must match the type, an Function0 or an ActivityHolder, or the cast throws.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public DialogClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.type;
        Object obj = this.target;
        switch (i2) {
            case 0:
                Function0 function0 = (Function0) obj;
                Intrinsics.checkNotNullParameter(function0, "$onStopShowing");
                function0.invoke();
                return;
            case 1:
                Function0 function02 = (Function0) obj;
                Intrinsics.checkNotNullParameter(function02, "$onSuccess");
                function02.invoke();
                return;
            default:
                ((ActivityHolder) obj).activity.finish();
                return;
        }
    }
}
