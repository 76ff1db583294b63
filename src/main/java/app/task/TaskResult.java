/*
 * Stores the outcome of an asynchronous task, either a result or an exception, and hands itself to
 * TaskResultDispatcher listeners. Every field is read and written under one lock object. A
 * listener added after completion is dispatched at once, while listeners added earlier wait for
 * notifyListeners.
 */
package app.task;

import java.util.ArrayList;
import java.util.Iterator;

import oo.Task;
import oo.TaskListener;

public final class TaskResult extends Task {
    public Exception exception;
    public final Object lock = new Object();
    public ArrayList listeners = new ArrayList();
    public Object result;
    /**
     * isCompleted reports true only when this flag is set and no exception is stored, so a failed
     * task never counts as completed.
     */
    public boolean completed;

    @Override // oo.Task
    public final Object getResult() {
        Object obj;
        synchronized (this.lock) {
            if (this.exception != null) {
                // A stored exception is rethrown wrapped in a RuntimeException instead of
                // returning result.
                throw new RuntimeException(this.exception);
            }
            obj = this.result;
        }
        return obj;
    }

    @Override // oo.Task
    public final boolean isCompleted() {
        boolean z;
        synchronized (this.lock) {
            z = this.completed && this.exception == null;
        }
        return z;
    }

    public final void addListener(TaskResultDispatcher taskResultDispatcher) {
        boolean z;
        synchronized (this.lock) {
            synchronized (this.lock) {
                z = this.completed;
            }
            if (!z) {
                this.listeners.add(taskResultDispatcher);
            }
        }
        // This dispatch runs after the lock is released, so the listener never holds it.
        if (z) {
            taskResultDispatcher.dispatch(this);
        }
    }

    public final void notifyListeners() {
        synchronized (this.lock) {
            Iterator it = this.listeners.iterator();
            // Listeners run in insertion order while the lock is held. The first exception stops
            // the loop, and checked exceptions are wrapped in RuntimeException.
            while (it.hasNext()) {
                try {
                    ((TaskResultDispatcher) ((TaskListener) it.next())).dispatch(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            // The list is dropped only after every listener has returned normally.
            this.listeners = null;
        }
    }
}
