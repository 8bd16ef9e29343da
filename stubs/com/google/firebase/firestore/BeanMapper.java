// Stand-in part of Cloud Firestore (firebase-firestore): turns objects into stored values and
// back, as the real object mapping does. A bean's properties come from its public getters
// (getX, or isX for booleans), setters and public fields; a name marked @Exclude on a field or
// method anywhere in the class's hierarchy is left out, and fields a class has no property for are
// ignored. Stored values: null, Boolean, Long, Double, String, Date, GeoPoint, List, Map.
package com.google.firebase.firestore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class BeanMapper {

    private static final Map<Class<?>, Map<String, Property>> BEANS = new ConcurrentHashMap<>();

    private BeanMapper() {
    }

    /** The fields of a document written from a Map or a bean. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> toFields(Object data) {
        Object value = toValue(data);
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("A document must be written from a Map or an object, not " + data);
        }
        return (Map<String, Object>) value;
    }

    /** The stored form of a value; for stored values, a deep copy. */
    static Object toValue(Object value) {
        // Firestore stops at a nesting depth of 500 and reports a likely object cycle; this stub
        // has no such limit, so a cycle recurses until the stack overflows.
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof GeoPoint) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        // Firestore accepts only Integer, Long, Float and Double and rejects other Numbers such as
        // Short or BigDecimal; this stub stores any other Number as its longValue, dropping any
        // fraction.
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        // Firestore rejects Character values and asks for Strings; this stub stores a Character as
        // a one-character String.
        if (value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        Map<String, Object> map = new LinkedHashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (!(e.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Map keys must be Strings: " + e.getKey());
                }
                map.put((String) e.getKey(), toValue(e.getValue()));
            }
            return map;
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                list.add(toValue(item));
            }
            return list;
        }
        if (value.getClass().isArray()) {
            throw new IllegalArgumentException("Arrays are not supported; use Lists instead");
        }
        for (Property property : properties(value.getClass()).values()) {
            if (property.getter != null || property.field != null) {
                map.put(property.name, toValue(property.read(value)));
            }
        }
        return map;
    }

    /** A field by name or dotted path; null if absent. */
    static Object field(Map<String, Object> fields, String path) {
        Object value = fields;
        for (String part : path.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(part);
        }
        return value;
    }

    /** A stored value as the given type; numbers turn into the type's kind of number. */
    static Object toObject(Object value, Type type) {
        if (value == null) {
            return null;
        }
        if (type instanceof WildcardType) {
            type = ((WildcardType) type).getUpperBounds()[0];
        }
        if (type instanceof ParameterizedType) {
            Class<?> raw = (Class<?>) ((ParameterizedType) type).getRawType();
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            if (Collection.class.isAssignableFrom(raw)) {
                List<Object> list = new ArrayList<>();
                for (Object item : expect(value, List.class, raw)) {
                    list.add(toObject(item, args[0]));
                }
                return list;
            }
            if (Map.class.isAssignableFrom(raw)) {
                Map<String, Object> map = new LinkedHashMap<>();
                for (Map.Entry<?, ?> e : ((Map<?, ?>) expect(value, Map.class, raw)).entrySet()) {
                    map.put((String) e.getKey(), toObject(e.getValue(), args[1]));
                }
                return map;
            }
            type = raw;
        }
        if (!(type instanceof Class)) {
            return toValue(value);
        }
        Class<?> c = (Class<?>) type;
        if (c == Object.class || Collection.class.isAssignableFrom(c) || Map.class.isAssignableFrom(c)) {
            return toValue(expect(value, c, c));
        }
        if (c == String.class || c == Boolean.class || c == boolean.class || c == GeoPoint.class) {
            Class<?> kind = c == boolean.class ? Boolean.class : c;
            return expect(value, kind, c);
        }
        if (c == int.class || c == Integer.class) {
            long number = wholeNumber(value, c);
            if (number != (int) number) {
                throw new RuntimeException("Numeric value out of 32-bit integer range: " + number);
            }
            return (int) number;
        }
        if (c == long.class || c == Long.class) {
            return wholeNumber(value, c);
        }
        if (c == double.class || c == Double.class) {
            return expect(value, Number.class, c).doubleValue();
        }
        if (c == float.class || c == Float.class) {
            return expect(value, Number.class, c).floatValue();
        }
        if (c == Date.class) {
            return new Date(expect(value, Date.class, c).getTime());
        }
        if (c.isEnum()) {
            return enumValue(c, expect(value, String.class, c));
        }
        return toBean(expect(value, Map.class, c), c);
    }

    private static Object toBean(Map<?, ?> fields, Class<?> c) {
        Object bean;
        try {
            Constructor<?> constructor = c.getDeclaredConstructor();
            constructor.setAccessible(true);
            bean = constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Class " + c.getName() + " does not define a no-argument constructor");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not create " + c.getName(), e);
        }
        Map<String, Property> properties = properties(c);
        for (Map.Entry<?, ?> e : fields.entrySet()) {
            Property property = properties.get(e.getKey());
            // Firestore logs a warning for a stored field with no setter or field on the class,
            // unless the class has @IgnoreExtraProperties; this stub skips the field silently.
            if (property == null || (property.setter == null && property.field == null)) {
                continue;
            }
            Type type = property.setter != null
                    ? property.setter.getGenericParameterTypes()[0] : property.field.getGenericType();
            Object value = toObject(e.getValue(), type);
            if (value != null || !(type instanceof Class && ((Class<?>) type).isPrimitive())) {
                property.write(bean, value);
            }
        }
        return bean;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object enumValue(Class<?> c, String name) {
        return Enum.valueOf((Class) c, name);
    }

    private static long wholeNumber(Object value, Class<?> c) {
        Number number = expect(value, Number.class, c);
        if (number instanceof Double) {
            double d = number.doubleValue();
            if (d != Math.rint(d) || Double.isInfinite(d)) {
                throw new RuntimeException("Failed to convert " + d + " to " + c.getSimpleName());
            }
        }
        return number.longValue();
    }

    private static <T> T expect(Object value, Class<T> kind, Class<?> target) {
        if (!kind.isInstance(value)) {
            throw new RuntimeException("Failed to convert value of type " + value.getClass().getName()
                    + " to " + target.getSimpleName());
        }
        return kind.cast(value);
    }

    private static Map<String, Property> properties(Class<?> c) {
        Map<String, Property> known = BEANS.get(c);
        if (known != null) {
            return known;
        }
        // Only @Exclude is read here; Firestore's other mapping annotations, such as
        // @PropertyName, @DocumentId and @ServerTimestamp, have no effect in this stub.
        Set<String> excluded = new HashSet<>();
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (f.isAnnotationPresent(Exclude.class)) {
                    excluded.add(f.getName());
                }
            }
            for (Method m : k.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Exclude.class)) {
                    excluded.add(propertyName(m));
                }
            }
        }
        Map<String, Property> properties = new LinkedHashMap<>();
        // Getters first, so a setter of the getter's type wins over other overloads.
        for (int pass = 0; pass < 2; pass++) {
            for (Method m : c.getMethods()) {
                String name = propertyName(m);
                if (name == null || excluded.contains(name) || Modifier.isStatic(m.getModifiers())
                        || m.isBridge() || m.getDeclaringClass() == Object.class
                        || (m.getParameterCount() == 0) != (pass == 0)) {
                    continue;
                }
                Property property = properties.computeIfAbsent(name, Property::new);
                if (pass == 0) {
                    property.getter = m;
                } else if (property.setter == null || (property.getter != null
                        && m.getParameterTypes()[0] == property.getter.getReturnType())) {
                    property.setter = m;
                }
            }
        }
        for (Field f : c.getFields()) {
            int modifiers = f.getModifiers();
            if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !excluded.contains(f.getName())) {
                properties.computeIfAbsent(f.getName(), Property::new).field = f;
            }
        }
        BEANS.put(c, properties);
        return properties;
    }

    // "getNama" / "isBatal" (boolean) / "setNama" (one parameter) -> "nama"; else null.
    private static String propertyName(Method m) {
        String name = m.getName();
        Class<?> returns = m.getReturnType();
        int params = m.getParameterCount();
        String rest;
        if (name.startsWith("get") && params == 0 && returns != void.class) {
            rest = name.substring(3);
        } else if (name.startsWith("is") && params == 0 && (returns == boolean.class || returns == Boolean.class)) {
            rest = name.substring(2);
        } else if (name.startsWith("set") && params == 1) {
            rest = name.substring(3);
        } else {
            return null;
        }
        return rest.isEmpty() ? null : Character.toLowerCase(rest.charAt(0)) + rest.substring(1);
    }

    private static final class Property {

        final String name;
        Method getter;
        Method setter;
        Field field;

        Property(String name) {
            this.name = name;
        }

        Object read(Object bean) {
            try {
                return getter != null ? getter.invoke(bean) : field.get(bean);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }

        void write(Object bean, Object value) {
            try {
                if (setter != null) {
                    setter.invoke(bean, value);
                } else {
                    field.set(bean, value);
                }
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
