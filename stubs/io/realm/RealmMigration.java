/*
 * Stand-in for Realm Java's io.realm.RealmMigration: called when a store is opened with a newer
 * schema version than it was last opened with.
 */
package io.realm;

public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
