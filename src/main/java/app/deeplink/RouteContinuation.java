/*
 * Continuation object for MajorSyncRepository.fetchAndPublish. On resume it stores the delivered
 * value and re-enters fetchAndPublish with itself, so that function can continue from its saved
 * step.
 */
package app.deeplink;

import app.coroutine.core.Continuation;
import app.coroutine.impl.ContinuationImpl;

public final class RouteContinuation extends ContinuationImpl {
    public MajorSyncRepository owner;
    public Object result;
    public int step;
    public final MajorSyncRepository repository;

    public RouteContinuation(MajorSyncRepository majorSyncRepository, Continuation continuation) {
        super(continuation);
        this.repository = majorSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value must be stored before re-entry so that fetchAndPublish can read it.
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.step |= Integer.MIN_VALUE;
        return this.repository.fetchAndPublish(this);
    }
}
