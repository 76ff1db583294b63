// Stand-in for the Huawei HMS location kit's internal VdrManager (not served): the vehicle dead-reckoning manager paired with a location callback.
package com.huawei.location.vdr;

public class VdrManager {
}
