/*
 * Stand-in for Realm Java's io.realm.RealmObject: the base class of stored models. An object is
 * managed once the store holds it (objects returned by copyToRealm and by queries), and valid until
 * it is deleted from the store.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** The Realm that stored this object; null while the object is unmanaged. */
    transient Realm realm;

    public final boolean isValid() {
        return RealmObject.isValid(this);
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObject) {
            Realm owner = ((RealmObject) object).realm;
            return owner == null || owner.store.contains(object);
        }
        return object != null;
    }

    public final boolean isManaged() {
        return RealmObject.isManaged(this);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObject && ((RealmObject) object).realm != null;
    }

    public final void deleteFromRealm() {
        RealmObject.deleteFromRealm(this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!isManaged(object)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        Realm owner = ((RealmObject) object).realm;
        owner.checkIfInTransaction();
        if (!owner.store.contains(object)) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        owner.store.remove(object);
    }
}
