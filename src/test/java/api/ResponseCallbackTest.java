/*
 * Checks that ResponseCallback turns a gateway answer into a Pair and resumes a coroutine
 * continuation with it. A response becomes (response, null) and a failure becomes (null, error),
 * so the waiting caller gets a value rather than an exception. The answer helper runs each
 * callback synchronously and reads the continuation's result without starting a real coroutine.
 */
package api;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.garrovo.pgw.sdk.android.model.api.CardTokenInfoResponse;
import com.garrovo.pgw.sdk.android.model.api.TransactionResultResponse;
import java.util.function.Consumer;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;
import org.junit.Test;

public class ResponseCallbackTest {

    private static Pair<?, ?> answer(int classId, Consumer<ResponseCallback> deliver) {
        // The outer continuation only supplies an empty context. Its resumeWith does nothing
        // because the result is read straight from the cancellable continuation below, not
        // delivered to this caller.
        Continuation<Object> caller = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };
        CancellableContinuationImpl<Object> continuation = new CancellableContinuationImpl<>(caller, 1);
        deliver.accept(new ResponseCallback(continuation, classId));
        // resumed before the caller suspended: the result is handed back directly
        return (Pair<?, ?>) continuation.getResult();
    }

    @Test
    public void gatewayAnswersResumeWithResultOrErrorNeverThrow() {
        CardTokenInfoResponse token = new CardTokenInfoResponse();
        // assertSame checks identity, so the callback must pass the very response object through
        // in the first slot, with null in the second.
        Pair<?, ?> tokenAnswer = answer(1, callback -> callback.onResponse((Object) token));
        assertSame(token, tokenAnswer.getFirst());
        assertNull(tokenAnswer.getSecond());

        TransactionResultResponse result = new TransactionResultResponse("0000", "Success");
        Pair<?, ?> resultAnswer = answer(0, callback -> callback.onResponse((Object) result));
        assertSame(result, resultAnswer.getFirst());
        assertNull(resultAnswer.getSecond());

        IllegalStateException error = new IllegalStateException("declined");
        // A failure is not thrown. It comes back as a value, with the error object itself in the
        // second slot and null in the first.
        Pair<?, ?> failure = answer(1, callback -> callback.onFailure(error));
        assertNull(failure.getFirst());
        assertSame(error, failure.getSecond());
    }
}
