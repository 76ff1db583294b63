/*
 * Timber tree for release builds that sends only error-level logs to Crashlytics: a throwable is
 * recorded as a non-fatal exception, and otherwise the message is added to the crash log.
 */
package go;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import app.ui.text.ViewExtensionsKt;

public final class ReleaseTree extends Timber.Tree {
    @Override
    protected final void log(int priority, String tag, String message, Throwable t) {
        ViewExtensionsKt.checkParameter(message, "message");
        // Only error priority (6) is reported.
        if (priority != 6) {
            return;
        }
        // When both are given, the message is dropped.
        if (t != null) {
            FirebaseCrashlytics.getInstance().recordException(t);
            return;
        }
        FirebaseCrashlytics.getInstance().log(message);
    }
}
