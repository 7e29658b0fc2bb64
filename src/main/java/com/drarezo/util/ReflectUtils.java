package com.drarezo.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Reads and writes fields by name, including private ones declared in a superclass:
 * {@code ReflectUtils.reflect(obj).field("mHandler").get()}.
 */
public final class ReflectUtils {

    private final Class<?> type;
    private final Object object;

    private ReflectUtils(Class<?> type, Object object) {
        this.type = type;
        this.object = object;
    }

    public static ReflectUtils reflect(Object object) {
        return new ReflectUtils(object == null ? Object.class : object.getClass(), object);
    }

    /**
     * The value of the named field, wrapped for further reflection.
     */
    public ReflectUtils field(String name) {
        try {
            Field field = getField(name);
            return new ReflectUtils(field.getType(), field.get(object));
        } catch (IllegalAccessException e) {
            throw new ReflectException(e);
        }
    }

    /**
     * Sets the named field to value.
     */
    public ReflectUtils field(String name, Object value) {
        try {
            Field field = getField(name);
            field.set(object, value);
            return this;
        } catch (IllegalAccessException e) {
            throw new ReflectException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T get() {
        return (T) object;
    }

    private Field getField(String name) {
        Class<?> t = type;
        while (t != null) {
            try {
                Field field = t.getDeclaredField(name);
                field.setAccessible(true);
                if ((field.getModifiers() & Modifier.FINAL) == Modifier.FINAL) {
                    try {
                        Field modifiers = Field.class.getDeclaredField("modifiers");
                        modifiers.setAccessible(true);
                        modifiers.setInt(field, field.getModifiers() & ~Modifier.FINAL);
                    } catch (Exception ignore) {
                        // final fields stay final where the runtime does not allow the change
                    }
                }
                return field;
            } catch (NoSuchFieldException e) {
                t = t.getSuperclass();
            }
        }
        throw new ReflectException(new NoSuchFieldException(name));
    }

    public static class ReflectException extends RuntimeException {
        public ReflectException(Throwable cause) {
            super(cause);
        }
    }
}
