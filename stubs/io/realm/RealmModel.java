/*
 * Stand-in for Realm Java's io.realm.RealmModel: the marker interface of every stored class.
 */
package io.realm;

public interface RealmModel {
}
