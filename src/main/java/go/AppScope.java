package go;

import kotlinx.coroutines.CoroutineScope;
import ev.OtpWebViewFragmentCompanion;
import fv.BackgroundDispatcher;
import i2.ExceptionHandler;
import mw.AndroidContextUtils;
import app.serialization.branch.CollectionsHelper;
import zu.DispatcherProvider;
import zu.JobContext;

public abstract class AppScope {
    public static final CoroutineScope appScope;

    static {
        ExceptionHandler exceptionHandler = new ExceptionHandler(2);
        JobContext job = CollectionsHelper.newJob();
        // The value is unused; the read only loads the holder class.
        BackgroundDispatcher dispatcher = DispatcherProvider.dispatcher;
        appScope = AndroidContextUtils.createScope(job.plus(OtpWebViewFragmentCompanion.instance).plus(exceptionHandler));
    }
}
