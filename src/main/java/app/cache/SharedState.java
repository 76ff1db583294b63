/*
 * Holds a process-wide concurrent map and a lock object that any class can share.
 */
package app.cache;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SharedState {

    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>(16);

    public static final Object lock = new Object();
}
