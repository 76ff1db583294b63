package app.account;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launch block of the M-Gen payment success countdown: counts down from length to 0, one value a
 * second, through the view model's collectIndex.
 */
public final class IndexCollectContinuation implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final int length;
    public final AccountViewModel viewModel;

    public IndexCollectContinuation(int length, AccountViewModel viewModel) {
        this.length = length;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return viewModel.collectIndex(length, continuation);
    }
}
