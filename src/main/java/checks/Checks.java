package checks;

import kotlin.jvm.internal.Intrinsics;

/** Null-safe equality as the Java screens call it (Kotlin's {@code ==}). */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
