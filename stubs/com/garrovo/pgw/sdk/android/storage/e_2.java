// Stand-in for the payment gateway SDK's internal text helper (renamed e_2 in the code).
package com.garrovo.pgw.sdk.android.storage;

public final class e_2 {
    private e_2() {
    }

    /** Whether the text is null or empty. */
    public static boolean c(String text) {
        return text == null || text.isEmpty();
    }
}
