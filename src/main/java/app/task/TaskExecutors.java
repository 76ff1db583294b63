/*
 * Holds one shared instance with a DefaultExecutor and two pool sizes derived from the processor
 * count at class load.
 */
package app.task;

import m6.DefaultExecutor;

public final class TaskExecutors {
    public static final int corePoolSize;
    public static final TaskExecutors instance;
    public static final int maxPoolSize;
    public final DefaultExecutor mainExecutor = new DefaultExecutor();

    static {
        int availableProcessors = Runtime.getRuntime().availableProcessors() + 1;
        corePoolSize = availableProcessors;
        // Both sizes start from processors plus one: with 4 processors the core size is 5 and the
        // maximum is 9.
        maxPoolSize = (availableProcessors * 2) - 1;
        instance = new TaskExecutors();
    }
}
