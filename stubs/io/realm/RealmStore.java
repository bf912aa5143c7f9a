/*
 * Part of the Realm Java stand-in (not a Realm class): the in-memory store behind one Realm file
 * name. It holds the stored (managed) objects of each model class in insertion order, the schema
 * version and key the store was opened with, and the write lock and the membership snapshot that
 * a write transaction uses to roll back.
 */
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    final String name;
    private final byte[] key;
    private long version;
    private final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
    private final Set<RealmModel> managed = Collections.newSetFromMap(new IdentityHashMap<RealmModel, Boolean>());
    private final ReentrantLock writeLock = new ReentrantLock();
    private Map<Class<?>, List<RealmModel>> snapshot;

    private RealmStore(String name, byte[] key, long version) {
        this.name = name;
        this.key = key;
        this.version = version;
    }

    /**
     * Opens the store of the configuration's file name, creating it on first use. A store opened
     * again needs the same key; a higher schema version runs the configuration's migration.
     */
    static RealmStore open(RealmConfiguration configuration) {
        RealmStore store;
        synchronized (STORES) {
            store = STORES.get(configuration.getRealmFileName());
            if (store == null) {
                store = new RealmStore(configuration.getRealmFileName(), configuration.getEncryptionKey(),
                        configuration.getSchemaVersion());
                STORES.put(store.name, store);
                return store;
            }
        }
        if (!Arrays.equals(store.key, configuration.getEncryptionKey())) {
            throw new IllegalArgumentException("Unable to open a realm at path '" + configuration.getPath()
                    + "': the encryption key does not match the one the file was created with.");
        }
        store.migrateTo(configuration);
        return store;
    }

    private void migrateTo(RealmConfiguration configuration) {
        long newVersion = configuration.getSchemaVersion();
        begin();
        try {
            if (newVersion < version) {
                throw new IllegalArgumentException(String.format(
                        "Provided schema version %d is less than last set version %d.", newVersion, version));
            }
            if (newVersion > version) {
                if (configuration.getMigration() == null) {
                    throw new IllegalStateException("Realm on disk need to migrate from v" + version + " to v"
                            + newVersion);
                }
                configuration.getMigration().migrate(new DynamicRealm(this, version), version, newVersion);
                version = newVersion;
            }
            commit();
        } catch (RuntimeException e) {
            cancel();
            throw e;
        }
    }

    long getVersion() {
        return version;
    }

    //region Transactions

    void begin() {
        writeLock.lock();
        synchronized (this) {
            snapshot = new LinkedHashMap<>();
            for (Map.Entry<Class<?>, List<RealmModel>> entry : tables.entrySet()) {
                snapshot.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
        }
    }

    void commit() {
        synchronized (this) {
            snapshot = null;
        }
        writeLock.unlock();
    }

    /** Restores which objects are stored; field changes made to stored objects are not undone. */
    void cancel() {
        synchronized (this) {
            if (snapshot != null) {
                tables.clear();
                tables.putAll(snapshot);
                managed.clear();
                for (List<RealmModel> rows : tables.values()) {
                    managed.addAll(rows);
                }
                snapshot = null;
            }
        }
        writeLock.unlock();
    }

    //endregion

    //region Rows

    synchronized List<RealmModel> rows(Class<?> type) {
        List<RealmModel> rows = tables.get(type);
        return rows == null ? new ArrayList<RealmModel>() : new ArrayList<>(rows);
    }

    synchronized boolean contains(Object object) {
        return object instanceof RealmModel && managed.contains(object);
    }

    synchronized void add(RealmModel object) {
        List<RealmModel> rows = tables.get(object.getClass());
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(object.getClass(), rows);
        }
        rows.add(object);
        managed.add(object);
    }

    synchronized void remove(RealmModel object) {
        List<RealmModel> rows = tables.get(object.getClass());
        if (rows != null) {
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i) == object) {
                    rows.remove(i);
                    break;
                }
            }
        }
        managed.remove(object);
    }

    synchronized void clear(Class<?> type) {
        List<RealmModel> rows = tables.remove(type);
        if (rows != null) {
            for (RealmModel row : rows) {
                managed.remove(row);
            }
        }
    }

    synchronized void clearAll() {
        tables.clear();
        managed.clear();
    }

    /** The stored object of this class whose primary key equals value, or null. */
    synchronized RealmModel findByKey(Class<?> type, Field keyField, Object value) {
        List<RealmModel> rows = tables.get(type);
        if (rows != null) {
            for (RealmModel row : rows) {
                Object rowValue = read(keyField, row);
                if (rowValue == null ? value == null : rowValue.equals(value)) {
                    return row;
                }
            }
        }
        return null;
    }

    //endregion

    //region Model reflection

    /** The stored fields of a model class: its own and its superclasses' up to RealmObject. */
    static List<Field> fields(Class<?> type) {
        List<Field> fields = FIELDS.get(type);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            FIELDS.put(type, fields);
        }
        return fields;
    }

    static Field field(Class<?> type, String fieldName) {
        for (Field field : fields(type)) {
            if (field.getName().equals(fieldName)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Field '" + fieldName + "' does not exist in '" + type.getSimpleName() + "'.");
    }

    static Field primaryKey(Class<?> type) {
        for (Field field : fields(type)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static RealmModel newInstance(Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmModel) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Class " + type.getName() + " must have a no-argument constructor.", e);
        }
    }

    //endregion
}
