/*
 * Stand-in for Realm Java's io.realm.Realm (Realm's native core can't load on the JVM): a working
 * in-memory object store under Realm's names. Stores are kept per file name for the life of the
 * process; getInstance returns one cached instance per thread and file name. Writes need a write
 * transaction, as in Realm. Copying into the store copies the object's fields into a stored
 * instance (linked models are copied too) and returns the stored one; with a @PrimaryKey an equal
 * key updates the stored row. One difference: copyToRealmOrUpdate on a class without a primary
 * key inserts, as insertOrUpdate does, instead of throwing. Stored objects are plain instances, so
 * field changes made outside a transaction are not refused.
 */
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<String, Realm>> INSTANCES = new ThreadLocal<Map<String, Realm>>() {
        @Override
        protected Map<String, Realm> initialValue() {
            return new HashMap<>();
        }
    };

    final RealmStore store;
    private final RealmConfiguration configuration;
    private int referenceCount = 1;
    private boolean closed;
    private boolean inTransaction;

    private Realm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
    }

    //region Instances

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (applicationContext == null) {
            Context appContext = context.getApplicationContext();
            applicationContext = appContext != null ? appContext : context;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    static synchronized boolean isInitialized() {
        return applicationContext != null;
    }

    static synchronized String filesDir() {
        File dir = applicationContext == null ? null : applicationContext.getFilesDir();
        return dir == null ? "" : dir.getPath();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Map<String, Realm> instances = INSTANCES.get();
        Realm realm = instances.get(configuration.getRealmFileName());
        if (realm != null) {
            if (!Arrays.equals(realm.configuration.getEncryptionKey(), configuration.getEncryptionKey())
                    || realm.configuration.getSchemaVersion() != configuration.getSchemaVersion()) {
                throw new IllegalArgumentException("Configurations cannot be different if used to open the same file.");
            }
            realm.referenceCount++;
            return realm;
        }
        realm = new Realm(configuration, RealmStore.open(configuration));
        instances.put(configuration.getRealmFileName(), realm);
        return realm;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public long getVersion() {
        return store.getVersion();
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (--referenceCount > 0) {
            return;
        }
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
        Map<String, Realm> instances = INSTANCES.get();
        if (instances.get(configuration.getRealmFileName()) == this) {
            instances.remove(configuration.getRealmFileName());
        }
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkIfInTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    //endregion

    //region Transactions

    public boolean isInTransaction() {
        return !closed && inTransaction;
    }

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + getPath());
        }
        store.begin();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfInTransaction();
        inTransaction = false;
        store.commit();
    }

    public void cancelTransaction() {
        checkIfInTransaction();
        inTransaction = false;
        store.cancel();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    //endregion

    //region Writes

    public <E extends RealmModel> E copyToRealm(E object) {
        checkNotNullObject(object);
        return copyOrUpdate(object, false, new IdentityHashMap<RealmModel, RealmModel>());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        return copyAll(objects, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkNotNullObject(object);
        return copyOrUpdate(object, true, new IdentityHashMap<RealmModel, RealmModel>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        return copyAll(objects, true);
    }

    public void insert(RealmModel object) {
        copyToRealm(object);
    }

    public void insertOrUpdate(RealmModel object) {
        copyToRealmOrUpdate(object);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            insertOrUpdate(object);
        }
    }

    /** Deletes every stored object of this class. */
    public void delete(Class<? extends RealmModel> clazz) {
        checkIfInTransaction();
        store.clear(clazz);
    }

    public void deleteAll() {
        checkIfInTransaction();
        store.clearAll();
    }

    private void checkNotNullObject(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private <E extends RealmModel> List<E> copyAll(Iterable<E> objects, boolean update) {
        if (objects == null) {
            return new ArrayList<>();
        }
        Map<RealmModel, RealmModel> copied = new IdentityHashMap<>();
        List<E> result = new ArrayList<>();
        for (E object : objects) {
            checkNotNullObject(object);
            result.add(copyOrUpdate(object, update, copied));
        }
        return result;
    }

    /**
     * Copies the object's fields into a stored instance. An object already stored here is returned
     * as it is; with a primary key, an equal stored key is updated (or refused when not updating).
     */
    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E copyOrUpdate(E object, boolean update, Map<RealmModel, RealmModel> copied) {
        checkIfInTransaction();
        if (store.contains(object)) {
            return object;
        }
        RealmModel done = copied.get(object);
        if (done != null) {
            return (E) done;
        }
        Class<?> type = object.getClass();
        RealmModel target = null;
        Field keyField = RealmStore.primaryKey(type);
        if (keyField != null) {
            Object key = RealmStore.read(keyField, object);
            target = store.findByKey(type, keyField, key);
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + key + " .");
            }
        }
        boolean created = target == null;
        if (created) {
            target = RealmStore.newInstance(type);
        }
        copied.put(object, target);
        for (Field field : RealmStore.fields(type)) {
            Object value = RealmStore.read(field, object);
            if (value instanceof RealmModel) {
                value = copyOrUpdate((RealmModel) value, update, copied);
            }
            RealmStore.write(field, target, value);
        }
        if (created) {
            if (target instanceof RealmObject) {
                ((RealmObject) target).realm = this;
            }
            store.add(target);
        }
        return (E) target;
    }

    //endregion

    //region Queries

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    //endregion
}
