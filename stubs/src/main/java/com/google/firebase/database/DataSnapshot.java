// Stand-in for the Firebase Realtime Database client (not served here): a node of the local JSON
// tree, its children in the query's order, and a mapper from a JSON object to a model class.
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {

    private final String key;
    private final Object value;
    private final String orderBy;

    DataSnapshot(String key, Object value, String orderBy) {
        this.key = key;
        this.value = value;
        this.orderBy = orderBy;
    }

    /**
     * Ordered by the query's child key as the real client does: children without it first, then
     * numbers by value, then strings, then anything else; ties by key. Without one, by key.
     */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String child = keys.next();
                children.add(new DataSnapshot(child, object.opt(child), null));
            }
        }
        Collections.sort(children, new Comparator<DataSnapshot>() {
            @Override
            public int compare(DataSnapshot left, DataSnapshot right) {
                if (orderBy != null) {
                    Object a = left.child(orderBy);
                    Object b = right.child(orderBy);
                    int byRank = Integer.compare(rank(a), rank(b));
                    if (byRank != 0)
                        return byRank;
                    if (a instanceof Number)
                        byRank = Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
                    else if (a instanceof String)
                        byRank = ((String) a).compareTo((String) b);
                    if (byRank != 0)
                        return byRank;
                }
                // Keys compare as plain strings here, so "10" sorts before "2", while the Realtime
                // Database puts keys that are 32-bit integers first, in numeric order.
                return left.key.compareTo(right.key);
            }
        });
        return children;
    }

    private Object child(String name) {
        return value instanceof JSONObject ? ((JSONObject) value).opt(name) : null;
    }

    private static int rank(Object value) {
        if (value == null)
            return 0;
        if (value instanceof Number)
            return 1;
        // Booleans rank with objects here, after strings, while the Realtime Database puts false
        // and then true between null and numbers.
        return value instanceof String ? 2 : 3;
    }

    /**
     * Makes the class with its no-argument constructor and fills its String, int, long, double and
     * boolean fields from the keys of this node, by @PropertyName or by field name. Keys without a
     * field are ignored; a node that is not an object gives null.
     */
    public <T> T getValue(Class<T> type) {
        if (!(value instanceof JSONObject))
            return null;
        JSONObject object = (JSONObject) value;
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T model = constructor.newInstance();
            for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
                // Private fields are set directly here, while the Realtime Database client fills
                // only public fields and setters.
                for (Field field : c.getDeclaredFields()) {
                    PropertyName name = field.getAnnotation(PropertyName.class);
                    Object json = object.opt(name != null ? name.value() : field.getName());
                    if (json == null || json == JSONObject.NULL || Modifier.isStatic(field.getModifiers()))
                        continue;
                    field.setAccessible(true);
                    field.set(model, convert(json, field.getType()));
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot make " + type.getName() + " from " + key, e);
        }
    }

    private static Object convert(Object json, Class<?> type) {
        // A number or boolean becomes text here, where the Realtime Database client refuses to put
        // it in a String field.
        if (type == String.class)
            return json.toString();
        if (type == boolean.class || type == Boolean.class)
            return (Boolean) json;
        Number number = (Number) json;
        if (type == int.class || type == Integer.class)
            return number.intValue();
        if (type == long.class || type == Long.class)
            return number.longValue();
        if (type == double.class || type == Double.class)
            return number.doubleValue();
        throw new IllegalArgumentException("unsupported field type " + type.getName());
    }
}
