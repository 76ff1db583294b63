package go;

import kotlin.jvm.internal.Intrinsics;
import ox.Tree;
import vc.CrashlyticsHolder;
import zc.CrashlyticsCore;
import zc.LogTask;

public final class ReleaseTree extends Tree {
    @Override
    public final void log(int priority, String message, Throwable t) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Only error priority (6) is reported.
        if (priority != 6) {
            return;
        }
        if (t != null) {
            CrashlyticsHolder.instance().recordException(t);
            return;
        }
        CrashlyticsCore core = CrashlyticsHolder.instance().core;
        core.getClass();
        core.crashlyticsWorkers.diskWrite.submit(new LogTask(core, System.currentTimeMillis() - core.startTime, message, 0));
    }
}
