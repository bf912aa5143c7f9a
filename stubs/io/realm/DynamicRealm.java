/*
 * Stand-in for Realm Java's io.realm.DynamicRealm, as handed to a RealmMigration: the store being
 * migrated, inside the write transaction that the migration runs in.
 */
package io.realm;

import java.io.Closeable;

public class DynamicRealm implements Closeable {

    private final RealmStore store;
    private final long version;

    DynamicRealm(RealmStore store, long version) {
        this.store = store;
        this.version = version;
    }

    /** The schema version the store had when the migration began. */
    public long getVersion() {
        return version;
    }

    /** Deletes every stored object of every class. */
    public void deleteAll() {
        store.clearAll();
    }

    @Override
    public void close() {
    }
}
