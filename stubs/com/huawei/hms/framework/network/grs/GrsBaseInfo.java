// Stand-in for the Huawei HMS GRS (global route service) SDK's GrsBaseInfo (not served): what a service route is looked up for.
package com.huawei.hms.framework.network.grs;

public class GrsBaseInfo {
}
