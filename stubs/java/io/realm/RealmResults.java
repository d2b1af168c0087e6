// Stand-in for Realm (native engine, not runnable here): the objects a query found, in store order.
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final List<E> items;

    RealmResults(List<E> items) {
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    /** Removes every object in these results from the store; must run inside a write transaction. */
    public boolean deleteAllFromRealm() {
        for (E item : items) {
            Realm.delete(item);
        }
        boolean any = !items.isEmpty();
        items.clear();
        return any;
    }

    /** Ascending by the named field; nulls first. */
    public RealmResults<E> sort(String fieldName) {
        List<E> sorted = new ArrayList<>(items);
        if (!sorted.isEmpty()) {
            final Field field = Realm.field(sorted.get(0).getClass(), fieldName);
            Collections.sort(sorted, new Comparator<E>() {
                @Override
                @SuppressWarnings({"unchecked", "rawtypes"})
                public int compare(E a, E b) {
                    Comparable x = (Comparable) Realm.read(field, a);
                    Comparable y = (Comparable) Realm.read(field, b);
                    if (x == null || y == null) {
                        return x == null ? (y == null ? 0 : -1) : 1;
                    }
                    return x.compareTo(y);
                }
            });
        }
        return new RealmResults<>(sorted);
    }
}
