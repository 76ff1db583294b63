// Stand-in for the Huawei HMS SDK's AnyClient (not served): a client bound to an HMS Core service.
package com.huawei.hms.common.internal;

public interface AnyClient {
}
