/*
 * Lookup table for switches over Status: ordinal 2 maps to case 1, ordinal 0 to 2, and ordinal 1
 * to 3. Any further ordinals stay 0.
 */
package app.common;

import model.Status;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$model$Status;

    static {
        int[] iArr = new int[Status.values().length];
        try {
            iArr[2] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[0] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[1] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$model$Status = iArr;
    }
}
