/*
 * Stand-in for Realm Java's io.realm.RealmResults: the stored objects a query found, in store
 * order. The list holds what the query found when it ran; deleteAllFromRealm empties it, and an
 * element deleted by other means stays in the list but is no longer valid.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> rows;

    RealmResults(Realm realm, List<E> rows) {
        this.realm = realm;
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    /** Deletes every object in these results from the store. Returns false when there was none. */
    public boolean deleteAllFromRealm() {
        realm.checkIfInTransaction();
        if (rows.isEmpty()) {
            return false;
        }
        for (E row : rows) {
            realm.store.remove(row);
        }
        rows.clear();
        return true;
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    /** A new sorted copy of these results; a null value sorts before any other in ascending order. */
    public RealmResults<E> sort(String fieldName, final Sort sortOrder) {
        realm.checkIfValid();
        if (rows.isEmpty()) {
            return new RealmResults<>(realm, new ArrayList<E>());
        }
        final Field field = RealmStore.field(rows.get(0).getClass(), fieldName);
        List<E> sorted = new ArrayList<>(rows);
        Collections.sort(sorted, new Comparator<E>() {
            @Override
            @SuppressWarnings("unchecked")
            public int compare(E first, E second) {
                Comparable<Object> a = (Comparable<Object>) RealmStore.read(field, first);
                Object b = RealmStore.read(field, second);
                int order = a == null ? (b == null ? 0 : -1) : (b == null ? 1 : a.compareTo(b));
                return sortOrder == Sort.ASCENDING ? order : -order;
            }
        });
        return new RealmResults<>(realm, sorted);
    }
}
