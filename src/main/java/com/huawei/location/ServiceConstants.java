package com.huawei.location;

public abstract class ServiceConstants {
    public static final int ERROR_NONE;

    // Assigned here rather than inline so that reading the field runs this initializer.
    static {
        ERROR_NONE = 0;
        // This runs once, on the first initialization of this class.
        new base.Initializer(2);
    }
}
