/*
 * Connects a TaskResult to one callback and runs that callback on an executor. The constructor
 * used sets the mode: the FailureListener form reacts only when the task has not completed
 * successfully, and the ClickCallback form only when it has. In either case the work is posted to
 * the executor, not run on the calling thread.
 */
package app.task;

import androidx.appcompat.widget.k_2;

import java.util.concurrent.Executor;

import m6.DefaultExecutor;

import oo.FailureListener;
import oo.Task;
import oo.TaskListener;

import wf.ClickCallback;

public final class TaskResultDispatcher implements TaskListener {
    public final Object lock;
    public final Object listener;
    /**
     * Set to 0 by the FailureListener constructor and 1 by the ClickCallback one; any other value
     * would take the success branch.
     */
    public final int mode;
    public final Executor executor;

    public TaskResultDispatcher(DefaultExecutor executor, FailureListener failureListener) {
        this.mode = 0;
        this.lock = new Object();
        this.listener = failureListener;
        this.executor = executor;
    }

    public TaskResultDispatcher(DefaultExecutor executor, ClickCallback clickCallback) {
        this.mode = 1;
        this.lock = new Object();
        this.listener = clickCallback;
        this.executor = executor;
    }

    @Override // oo.TaskListener
    public final void dispatch(Task task) {
        switch (this.mode) {
            case 0:
                // A task holding an exception reports not completed, so it lands in this failure
                // branch.
                if (!task.isCompleted()) {
                    ((TaskResult) task).getClass();
                    this.executor.execute(new k_2(13, this, task));
                    break;
                }
                break;
            default:
                // Only a completed task with no stored exception gets here.
                if (task.isCompleted()) {
                    ((TaskResult) task).getClass();
                    this.executor.execute(new k_2(14, this, task));
                    break;
                }
                break;
        }
    }
}
