// Stand-in for the Huawei HMS SDK's TaskCompletionSource (not served): makes a Task and completes it once, with a result or an exception.
package com.huawei.hmf.tasks;

import java.util.ArrayList;
import java.util.List;

public class TaskCompletionSource<TResult> {
    private final TaskImpl<TResult> task = new TaskImpl<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }

    private static final class TaskImpl<TResult> extends Task<TResult> {
        private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();
        private boolean complete;
        private TResult result;
        private Exception exception;

        void complete(TResult value, Exception error) {
            List<OnCompleteListener<TResult>> toCall;
            synchronized (this) {
                if (complete) return;
                complete = true;
                result = value;
                exception = error;
                toCall = new ArrayList<>(listeners);
                listeners.clear();
            }
            for (OnCompleteListener<TResult> listener : toCall) listener.onComplete(this);
        }

        @Override
        public synchronized boolean isComplete() {
            return complete;
        }

        @Override
        public synchronized boolean isSuccessful() {
            return complete && exception == null;
        }

        @Override
        public synchronized TResult getResult() {
            return result;
        }

        @Override
        public synchronized Exception getException() {
            return exception;
        }

        /**
         * Runs the listener on whichever thread completes the task, or at once on the caller's
         * thread if it is already complete; the HMS Task calls listeners added this way on the
         * main thread.
         */
        @Override
        public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
            synchronized (this) {
                if (!complete) {
                    listeners.add(listener);
                    return this;
                }
            }
            listener.onComplete(this);
            return this;
        }
    }
}
