/*
 * Stand-in for Realm Java's io.realm.RealmResults: the stored objects a query finds, in store
 * order or sorted by a field. As Realm's results do, they follow their query: each read runs the
 * query (and the sort) again, so rows stored or deleted later show. Iterating goes over the rows
 * found when the iteration starts.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm realm;
    private final RealmQuery<E> query;
    private final Field sortField;
    private final Sort sortOrder;

    RealmResults(Realm realm, RealmQuery<E> query, Field sortField, Sort sortOrder) {
        this.realm = realm;
        this.query = query;
        this.sortField = sortField;
        this.sortOrder = sortOrder;
    }

    /** The rows the query finds now, sorted when a sort field is set. */
    private List<E> rows() {
        List<E> rows = query.matching();
        if (sortField != null) {
            Collections.sort(rows, new Comparator<E>() {
                @Override
                @SuppressWarnings("unchecked")
                public int compare(E first, E second) {
                    Comparable<Object> a = (Comparable<Object>) RealmStore.read(sortField, first);
                    Object b = RealmStore.read(sortField, second);
                    int order = a == null ? (b == null ? 0 : -1) : (b == null ? 1 : a.compareTo(b));
                    return sortOrder == Sort.ASCENDING ? order : -order;
                }
            });
        }
        return rows;
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        realm.checkIfValid();
        return Collections.unmodifiableList(rows()).iterator();
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    /** Deletes every object in these results from the store. Returns false when there was none. */
    public boolean deleteAllFromRealm() {
        realm.checkIfInTransaction();
        List<E> rows = rows();
        if (rows.isEmpty()) {
            return false;
        }
        for (E row : rows) {
            realm.store.remove(row);
        }
        return true;
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    /** The same results sorted by the field; a null value sorts before any other in ascending order. */
    public RealmResults<E> sort(String fieldName, final Sort sortOrder) {
        realm.checkIfValid();
        return new RealmResults<>(realm, query, RealmStore.field(query.type(), fieldName), sortOrder);
    }
}
