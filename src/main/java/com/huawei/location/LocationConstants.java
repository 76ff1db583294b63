package com.huawei.location;

public abstract class LocationConstants {
    public static final int ERROR_NULL;

    // Assigned here rather than inline so that reading the field runs this initializer.
    static {
        ERROR_NULL = 0;
        // This runs once, on the first initialization of this class.
        new base.Initializer(1);
    }
}
