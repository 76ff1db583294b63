// Stand-in for Realm's io.realm.RealmQuery: filters one table of the in-memory Realm by field values (conditions joined by and).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addEqual(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return addEqual(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return addEqual(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return addEqual(fieldName, value);
    }

    /** Conditions are joined by "and" already. */
    public RealmQuery<E> and() {
        return this;
    }

    /**
     * Realm's own findAll returns live results that reflect later writes; this copies the matches
     * into a plain list once, so later changes to the table do not show in it.
     */
    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>(realm, clazz);
        for (Object item : realm.table(clazz)) {
            if (matches(item)) results.add(clazz.cast(item));
        }
        return results;
    }

    public E findFirst() {
        for (Object item : realm.table(clazz)) {
            if (matches(item)) return clazz.cast(item);
        }
        return null;
    }

    private boolean matches(Object item) {
        for (Predicate<Object> condition : conditions) {
            if (!condition.test(item)) return false;
        }
        return true;
    }

    private RealmQuery<E> addEqual(String fieldName, Object value) {
        Field field = Realm.field(clazz, fieldName);
        conditions.add(item -> {
            Object stored = Realm.read(field, item);
            if (stored instanceof Number && value instanceof Number) {
                return ((Number) stored).doubleValue() == ((Number) value).doubleValue();
            }
            return Objects.equals(stored, value);
        });
        return this;
    }
}
