// Stand-in for the Huawei HMS credential SDK's GrsCapability (not served): finds a service's base URL for a route.
package com.huawei.wisesecurity.ucs.credential.outer;

public interface GrsCapability {
    String synGetGrsUrl(String serviceName, String key);
}
