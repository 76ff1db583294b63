/*
 * Carries the suspended state of DeepLinkHandler.resolveHeaderLink; on resume it stores the value,
 * sets the top bit of state and calls that method again with two nulls and itself. The resumed
 * value goes to value, while result holds a DeepLinkHandler.
 */
package analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeStateContinuation extends ContinuationImpl {
    public DeepLinkHandler result;
    public Object value;
    public int state;
    public final DeepLinkHandler loader;

    public HomeStateContinuation(DeepLinkHandler deepLinkHandler, Continuation continuation) {
        super(continuation);
        this.loader = deepLinkHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= 0x80000000;
        return this.loader.resolveHeaderLink(null, null, this);
    }
}
