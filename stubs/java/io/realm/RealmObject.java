// Stand-in for Realm (native engine, not runnable here): base class of stored model objects.
package io.realm;

public abstract class RealmObject {

    /** Removes this stored object; must run inside a write transaction. */
    public final void deleteFromRealm() {
        Realm.delete(this);
    }
}
