/*
 * Bridges a payment SDK's callback interface to a Kotlin coroutine. The SDK calls onResponse or
 * onFailure, and the stored continuation is resumed with a Pair of result and error. classId only
 * changes how onResponse casts its argument, and every failure resumes with (null, throwable).
 * Because the Pair is passed straight to resumeWith, the coroutine resumes normally with it, so an
 * error arrives as the Pair's second value rather than as a thrown exception.
 */
package api;

import com.garrovo.pgw.sdk.android.callback.APIResponseCallback;
import com.garrovo.pgw.sdk.android.model.api.CardTokenInfoResponse;
import com.garrovo.pgw.sdk.android.model.api.TransactionResultResponse;

import kotlin.Pair;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ResponseCallback implements APIResponseCallback {
    /**
     * Every callback resumes this continuation, and a continuation can be resumed only once, so an
     * instance serves a single SDK call.
     */
    public final CancellableContinuation continuation;
    /**
     * Selects the response type: 1 means a card token info response, and any other value means a
     * transaction result.
     */
    public final int classId;

    public ResponseCallback(CancellableContinuationImpl continuation, int classId) {
        this.classId = classId;
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(Throwable th) {
        switch (this.classId) {
            case 0:
                this.continuation.resumeWith(new Pair(null, th));
                return;
            case 1:
                this.continuation.resumeWith(new Pair(null, th));
                return;
            case 2:
                this.continuation.resumeWith(new Pair(null, th));
                return;
            case 3:
                this.continuation.resumeWith(new Pair(null, th));
                return;
            case 4:
                this.continuation.resumeWith(new Pair(null, th));
                return;
            default:
                this.continuation.resumeWith(new Pair(null, th));
                return;
        }
    }

    /**
     * Every branch resumes with (response, null). There is no case 1, so classId 1 would also take
     * the default branch here.
     */
    public final void onResponse(TransactionResultResponse transactionResultResponse) {
        switch (this.classId) {
            case 0:
                this.continuation.resumeWith(new Pair(transactionResultResponse, null));
                return;
            case 2:
                this.continuation.resumeWith(new Pair(transactionResultResponse, null));
                return;
            case 3:
                this.continuation.resumeWith(new Pair(transactionResultResponse, null));
                return;
            case 4:
                this.continuation.resumeWith(new Pair(transactionResultResponse, null));
                return;
            default:
                this.continuation.resumeWith(new Pair(transactionResultResponse, null));
                return;
        }
    }

    @Override
    public final void onResponse(Object response) {
        switch (this.classId) {
            case 0:
                onResponse((TransactionResultResponse) response);
                return;
            // The card token response is cast on its own. Giving a transaction result with classId
            // 1, or a card token with any other id, throws ClassCastException before the
            // continuation resumes.
            case 1: {
                CardTokenInfoResponse cardTokenInfoResponse = (CardTokenInfoResponse) response;
                this.continuation.resumeWith(new Pair(cardTokenInfoResponse, null));
                return;
            }
            case 2:
                onResponse((TransactionResultResponse) response);
                return;
            case 3:
                onResponse((TransactionResultResponse) response);
                return;
            case 4:
                onResponse((TransactionResultResponse) response);
                return;
            default:
                onResponse((TransactionResultResponse) response);
                return;
        }
    }
}
