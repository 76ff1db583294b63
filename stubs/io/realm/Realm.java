// Stand-in for Realm (io.realm.Realm), which needs its build step and an Android-only native library:
// an in-memory object store, one per configuration name. It keeps deep copies of what is stored (nested
// objects go to their own tables, matched by their @PrimaryKey), leaves @Ignore fields out, queries by
// field value, deletes, and rolls a cancelled write transaction back.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {

    private static final RealmConfiguration DEFAULT_CONFIGURATION =
            new RealmConfiguration(RealmConfiguration.DEFAULT_REALM_NAME);
    private static final Map<String, Store> FILES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    /** The tables of one Realm file; one write transaction at a time. */
    private static final class Store {
        final Map<Class<?>, List<Object>> tables = new HashMap<>();
        final ReentrantLock writeLock = new ReentrantLock();
    }

    private final RealmConfiguration configuration;
    private final Store store;
    private Map<Class<?>, List<Object>> snapshot;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        synchronized (FILES) {
            this.store = FILES.computeIfAbsent(configuration.getRealmFileName(), name -> new Store());
        }
    }

    public static Realm getDefaultInstance() {
        // Each call builds a new Realm that shares the store of its file name, and no prior setup
        // is needed; Realm itself caches instances per thread and throws until Realm.init has been
        // called.
        return new Realm(DEFAULT_CONFIGURATION);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(configuration);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public void beginTransaction() {
        if (snapshot != null) throw new IllegalStateException("The Realm is already in a write transaction");
        store.writeLock.lock();
        synchronized (store) {
            snapshot = new HashMap<>();
            for (Map.Entry<Class<?>, List<Object>> table : store.tables.entrySet()) {
                snapshot.put(table.getKey(), new ArrayList<>(table.getValue()));
            }
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        snapshot = null;
        store.writeLock.unlock();
    }

    public void cancelTransaction() {
        checkInTransaction();
        synchronized (store) {
            store.tables.clear();
            store.tables.putAll(snapshot);
        }
        snapshot = null;
        store.writeLock.unlock();
    }

    public boolean isInTransaction() {
        return snapshot != null;
    }

    @Override
    public void close() {
        if (snapshot != null) cancelTransaction();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** Stores a deep copy of the object; fails if its primary key is stored already. */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkInTransaction();
        return copy(object, true, false);
    }

    /** Stores a deep copy of the object, replacing the stored one with the same primary key. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        if (primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return copy(object, true, true);
    }

    /** A detached deep copy of a stored object. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        // Copies any object here, stored or not, whereas Realm throws IllegalArgumentException
        // when given an object it does not manage.
        return copy(object, false, false);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) copies.add(copyFromRealm(object));
        return copies;
    }

    @SuppressWarnings("unchecked")
    private <E> E copy(E object, boolean toStore, boolean update) {
        synchronized (store) {
            return (E) copyValue(object, null, new IdentityHashMap<>(), toStore, update);
        }
    }

    private Object copyValue(Object value, Field field, Map<Object, Object> done, boolean toStore, boolean update) {
        if (value instanceof RealmModel) {
            Object copied = done.get(value);
            if (copied != null) return copied;
            Class<?> clazz = value.getClass();
            Object copy = newInstance(clazz);
            done.put(value, copy);
            for (Field f : fields(clazz)) {
                write(f, copy, copyValue(read(f, value), f, done, toStore, update));
            }
            if (toStore) put(clazz, copy, update);
            return copy;
        }
        if (value instanceof RealmList || value == null && field != null && field.getType() == RealmList.class && toStore) {
            RealmList<Object> list = new RealmList<>();
            if (value != null) {
                for (Object item : (RealmList<?>) value) list.add(copyValue(item, null, done, toStore, update));
            }
            return list;
        }
        return value;
    }

    private void put(Class<?> clazz, Object object, boolean update) {
        List<Object> table = store.tables.computeIfAbsent(clazz, c -> new ArrayList<>());
        Field key = primaryKey(clazz);
        if (key != null) {
            Object value = read(key, object);
            for (int i = 0; i < table.size(); i++) {
                if (Objects.equals(read(key, table.get(i)), value)) {
                    // Realm reports a duplicate primary key with
                    // RealmPrimaryKeyConstraintException rather than the IllegalArgumentException
                    // thrown here.
                    if (!update) throw new IllegalArgumentException("Primary key value already exists: " + value);
                    table.set(i, object);
                    return;
                }
            }
        }
        table.add(object);
    }

    /** The stored objects of a class, in the order they were stored. */
    List<Object> table(Class<?> clazz) {
        synchronized (store) {
            List<Object> table = store.tables.get(clazz);
            return table == null ? new ArrayList<>() : new ArrayList<>(table);
        }
    }

    boolean removeAll(Class<?> clazz, Collection<?> objects) {
        checkInTransaction();
        synchronized (store) {
            List<Object> table = store.tables.get(clazz);
            return table != null && table.removeIf(item -> objects.stream().anyMatch(o -> o == item));
        }
    }

    private void checkInTransaction() {
        if (snapshot == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** The persisted fields of a model class: all instance fields except @Ignore ones. */
    static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    int modifiers = f.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || f.isSynthetic()
                            || f.isAnnotationPresent(Ignore.class)) continue;
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
            return fields;
        });
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        }
        return null;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) return f;
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("A Realm model class needs a no-argument constructor: " + clazz, e);
        }
    }
}
