// Stand-in for Realm (native engine, not runnable here): an in-memory object store with write transactions, reached through reflection on the model fields.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stored objects are the managed objects: setters on them change the store at once, as on a
 * managed Realm object. Objects are kept per class in insertion order. One store per process;
 * Realm.init starts it empty, as a fresh app data directory would. Thread confinement is not
 * checked.
 */
public class Realm {

    private static final Map<Class<?>, List<RealmObject>> STORE = new LinkedHashMap<>();
    private static boolean initialized;
    private static boolean inTransaction;
    private static final Realm DEFAULT = new Realm();

    private Realm() {
    }

    public static synchronized void init(Context context) {
        STORE.clear();
        inTransaction = false;
        initialized = true;
    }

    public static synchronized Realm getDefaultInstance() {
        if (!initialized) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return DEFAULT;
    }

    public void beginTransaction() {
        synchronized (Realm.class) {
            if (inTransaction) {
                throw new IllegalStateException("The Realm is already in a write transaction.");
            }
            inTransaction = true;
        }
    }

    public void commitTransaction() {
        synchronized (Realm.class) {
            if (!inTransaction) {
                throw new IllegalStateException("Changes cannot be committed outside of a write transaction.");
            }
            inTransaction = false;
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    /** A new object with its primary key set, stored at once; the key must be unused. */
    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        Field pk = primaryKey(clazz);
        for (E existing : stored(clazz)) {
            if (sameKey(read(pk, existing), primaryKeyValue)) {
                throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
            }
        }
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            write(pk, object, primaryKeyValue);
            list(clazz).add(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
    }

    /**
     * Stores object, replacing the stored object with the same primary key in its place.
     * An object that is stored already stays as it is.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        List<RealmObject> objects = list(object.getClass());
        if (containsSame(objects, object)) {
            return object;
        }
        E copy = (E) copy(object);
        Field pk = primaryKey(object.getClass());
        for (int i = 0; i < objects.size(); i++) {
            if (sameKey(read(pk, objects.get(i)), read(pk, object))) {
                objects.set(i, copy);
                return copy;
            }
        }
        objects.add(copy);
        return copy;
    }

    /** Detached copies: later changes to them do not reach the store, and the reverse. */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add((E) copy(object));
        }
        return copies;
    }

    // ---- store internals, shared with RealmQuery, RealmResults and RealmObject ----

    @SuppressWarnings("unchecked")
    static synchronized <E extends RealmObject> List<E> stored(Class<E> clazz) {
        return new ArrayList<>((List<E>) (List<?>) list(clazz));
    }

    static synchronized void delete(RealmObject object) {
        checkInTransaction();
        List<RealmObject> objects = list(object.getClass());
        for (int i = 0; i < objects.size(); i++) {
            if (objects.get(i) == object) {
                objects.remove(i);
                return;
            }
        }
        throw new IllegalStateException("Object malformed: missing object in Realm.");
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<RealmObject> list(Class<?> clazz) {
        List<RealmObject> objects = STORE.get(clazz);
        if (objects == null) {
            objects = new ArrayList<>();
            STORE.put(clazz, objects);
        }
        return objects;
    }

    private static void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        throw new IllegalArgumentException(clazz.getSimpleName() + " does not have a primary key.");
    }

    private static boolean sameKey(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return a == null ? b == null : a.equals(b);
    }

    private static boolean containsSame(List<RealmObject> objects, RealmObject object) {
        for (RealmObject o : objects) {
            if (o == object) {
                return true;
            }
        }
        return false;
    }

    /** Writes value into field, converting between the number types as Realm does (long key into an int field). */
    private static void write(Field field, Object object, Object value) {
        try {
            Class<?> type = field.getType();
            if (value instanceof Number && (type == int.class || type == Integer.class)) {
                field.set(object, ((Number) value).intValue());
            } else if (value instanceof Number && (type == long.class || type == Long.class)) {
                field.set(object, ((Number) value).longValue());
            } else {
                field.set(object, value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static RealmObject copy(RealmObject object) {
        try {
            RealmObject copy = object.getClass().getDeclaredConstructor().newInstance();
            for (Class<?> c = object.getClass(); c != null && c != RealmObject.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(f.getModifiers())) {
                        f.setAccessible(true);
                        f.set(copy, f.get(object));
                    }
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot copy " + object.getClass().getName(), e);
        }
    }
}
