package go;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlin.Unit;
import timber.log.Timber;
import app.serialization.branch.CollectionsHelper;

/**
 * The application-wide scope: work launched here outlives any screen. A failing child is logged
 * and does not cancel the others.
 */
public abstract class AppScope {
    public static final CoroutineScope appScope;

    static {
        CoroutineExceptionHandler exceptionHandler = CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, throwable) -> {
            Timber.e(throwable);
            return Unit.INSTANCE;
        });
        appScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()).plus(exceptionHandler));
    }
}
