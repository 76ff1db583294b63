/*
 * Saves the suspended state of SessionViewModel.collectItems between suspensions: the collection
 * being read, the destination it fills, the iterator's position and the view model. Resuming
 * stores the result and re-enters collectItems with this object, so the loop can carry on where it
 * stopped.
 */
package app.ui.movielist;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectItemsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Collection collection;
    public Collection destination;
    public Iterator iterator;
    public final SessionViewModel viewModel;
    public SessionViewModel source;

    public CollectItemsContinuation(SessionViewModel sessionviewmodel, Continuation continuation) {
        super(continuation);
        viewModel = sessionviewmodel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption of this continuation
        label |= 0x80000000;
        return viewModel.collectItems(this);
    }
}
