/*
 * Stand-in for Realm Java's io.realm.RealmQuery: conditions on one model class, run against the
 * stored objects of the in-memory store. Field names are the model's field names, as in Realm.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        Field field = RealmStore.field(clazz, fieldName);
        if (field.getType() != String.class) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was STRING, expected "
                    + field.getType().getSimpleName().toUpperCase() + ".");
        }
        fields.add(field);
        values.add(value);
        return this;
    }

    /** The results of this query; they run it again each time they are read. */
    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(realm, this, null, Sort.ASCENDING);
    }

    /** The stored objects that match now, in store order. */
    List<E> matching() {
        List<E> rows = new ArrayList<>();
        for (RealmModel row : realm.store.rows(clazz)) {
            if (matches(row)) {
                rows.add(clazz.cast(row));
            }
        }
        return rows;
    }

    Class<E> type() {
        return clazz;
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return findAll().sort(fieldName, sortOrder);
    }

    /** The first stored object that matches, or null when none does. */
    public E findFirst() {
        realm.checkIfValid();
        for (RealmModel row : realm.store.rows(clazz)) {
            if (matches(row)) {
                return clazz.cast(row);
            }
        }
        return null;
    }

    private boolean matches(RealmModel row) {
        for (int i = 0; i < fields.size(); i++) {
            Object value = RealmStore.read(fields.get(i), row);
            Object wanted = values.get(i);
            if (value == null ? wanted != null : !value.equals(wanted)) {
                return false;
            }
        }
        return true;
    }
}
