// Stand-in for the Huawei HMS SDK's Checker (not served): argument checks.
package com.huawei.hms.utils;

public final class Checker {
    private Checker() {
    }

    public static <T> T assertNonNull(T object) {
        if (object == null) throw new NullPointerException("must not refer to a null object");
        return object;
    }
}
