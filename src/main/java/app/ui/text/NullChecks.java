package app.ui.text;

import kotlin.jvm.internal.Intrinsics;

/**
 * The parameter null check the promotion screens call by this name: Kotlin's
 * Intrinsics.checkNotNullParameter.
 */
public final class NullChecks {

    private NullChecks() {
    }

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
