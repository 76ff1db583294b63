/*
 * Continuation used for LoadTalreVexUseCase.loadMovies, holding its suspension state. Each resume
 * stores the incoming result, sets the sign bit of stateIndex, and calls loadMovies again with
 * this object in place of a caller continuation.
 */
package app.talrevex;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import models.SourceItem;

public final class TalreVexSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int stateIndex;

    /**
     * sourceFragment and sourceItem are plain mutable fields that this class itself never reads or
     * writes.
     */
    public LoadTalreVexUseCase sourceFragment;
    public final LoadTalreVexUseCase owner;
    public SourceItem sourceItem;


    public TalreVexSuspendContinuation(LoadTalreVexUseCase owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateIndex |= Integer.MIN_VALUE;
        return this.owner.loadMovies(null, this);
    }
}
