// Stand-in for the payment gateway SDK's APIEnvironment (the SDK is not served): which gateway environment the SDK talks to.
package com.garrovo.pgw.sdk.android.enums;

public enum APIEnvironment {
    Sandbox,
    Production
}
