// Stand-in for Realm (native engine, not runnable here): a query over one class's stored objects, by field name.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {

    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, value);
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        fields.add(Realm.field(clazz, fieldName));
        values.add(value);
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (E object : Realm.stored(clazz)) {
            if (matches(object)) {
                found.add(object);
            }
        }
        return new RealmResults<>(found);
    }

    /** The first match, or null. */
    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    /** Largest value of a number field over the matches, as a Long; null when none match. */
    public Number max(String fieldName) {
        Field field = Realm.field(clazz, fieldName);
        Long max = null;
        for (E object : findAll()) {
            // Every value is read as a long, so a float or double field loses its fraction here,
            // unlike Realm, which gives a Double for those; a null value also throws here, while
            // Realm skips nulls.
            long value = ((Number) Realm.read(field, object)).longValue();
            if (max == null || value > max) {
                max = value;
            }
        }
        return max;
    }

    private boolean matches(E object) {
        for (int i = 0; i < fields.size(); i++) {
            Object actual = Realm.read(fields.get(i), object);
            Object wanted = values.get(i);
            if (actual instanceof Number && wanted instanceof Number) {
                if (((Number) actual).longValue() != ((Number) wanted).longValue()) {
                    return false;
                }
            } else if (actual == null ? wanted != null : !actual.equals(wanted)) {
                return false;
            }
        }
        return true;
    }
}
