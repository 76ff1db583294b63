// Stand-in for the Huawei positioning engine's SdmLocationAlgoWrapper (not served; its field names are the
// engine's own short ones): the process-wide algorithm holder (b, made once under the lock c) for a context and
// a data path.
package com.huawei.riemann.location;

import android.content.Context;

public class SdmLocationAlgoWrapper {
    public static volatile SdmLocationAlgoWrapper b;
    public static final Object c = new Object();

    private final Context context;
    private final String path;

    public SdmLocationAlgoWrapper(Context context, String path) {
        this.context = context;
        this.path = path;
    }
}
