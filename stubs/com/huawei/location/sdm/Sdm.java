// Stand-in for the Huawei HMS location kit's internal Sdm (not served; its field names are the SDK's own short ones): the state of one SDM
// positioning session: its start time (a), handler (b), worker thread (f), started flag (i) and last time (j).
package com.huawei.location.sdm;

import android.os.Handler;

public class Sdm {
    public long a;
    public Handler b;
    public Thread f;
    public Boolean i;
    public long j;
}
