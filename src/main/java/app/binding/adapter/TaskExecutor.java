/*
 * Runs tasks one at a time on a single worker thread fed from a queue bounded at 5000 entries.
 * enqueue wraps each task in an ExecutableTask and logs, rather than throws, when the executor
 * refuses it. Three shared executors are created when the class loads.
 */
package app.binding.adapter;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import s7.ExecutableTask;

public final class TaskExecutor {
    public final ThreadPoolExecutor executor;

    public TaskExecutor() {
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<Runnable>(5000);
        long keepAliveTime = TimeUnit.MILLISECONDS.toMillis(60000);
        // With core size 0 and maximum 1, a thread starts on demand, tasks run in FIFO order, and
        // the idle thread ends after 60000 ms.
        this.executor = new ThreadPoolExecutor(0, 1, keepAliveTime, TimeUnit.MILLISECONDS, queue, new TaskThreadFactory());
    }

    public void enqueue(TaskRunnable t) {
        try {
            this.executor.execute(new ExecutableTask(t, 1));
        } catch (RejectedExecutionException rejectedExecutionException) {
            DiscountHeaderBinding.d("hmsSdk", "addToQueue() Exception has happened!Form rejected execution");
        }
    }

    static {
        new TaskExecutor();
        new TaskExecutor();
        // Each executor has its own queue and thread, so tasks on different executors can run
        // concurrently.
        primary = new TaskExecutor();
        secondary = new TaskExecutor();
        tertiary = new TaskExecutor();
    }
    public final static TaskExecutor primary;
    public final static TaskExecutor secondary;
    public final static TaskExecutor tertiary;
}
