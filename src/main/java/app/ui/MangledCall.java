package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Calls a library function whose JVM name Kotlin mangled for inline-class parameters
 * (e.g. material3 TextKt."Text-Nvy7gAk"): Java source can't name such a method, so the
 * declarations that carry the decompiled names (TextKt.Text_Nvy7gAk, ...) call it here with the
 * same arguments. The overload is the one whose parameters take the given arguments.
 */
final class MangledCall {
    private static final ConcurrentHashMap<String, Method> CACHE = new ConcurrentHashMap<>();

    private MangledCall() {
    }

    static Object invoke(Class<?> owner, String name, Object... args) {
        String key = owner.getName() + '.' + name + '/' + args.length + '/'
                + (args.length > 0 && args[0] != null ? args[0].getClass().getName() : "");
        Method method = CACHE.get(key);
        if (method == null) {
            method = find(owner, name, args);
            CACHE.put(key, method);
        }
        try {
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method find(Class<?> owner, String name, Object[] args) {
        for (Method m : owner.getMethods()) {
            if (!m.getName().equals(name) || m.getParameterCount() != args.length) {
                continue;
            }
            Class<?>[] types = m.getParameterTypes();
            boolean fits = true;
            for (int i = 0; i < types.length && fits; i++) {
                fits = args[i] == null ? !types[i].isPrimitive() : box(types[i]).isInstance(args[i]);
            }
            if (fits) {
                return m;
            }
        }
        throw new NoSuchMethodError(owner.getName() + '.' + name);
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) {
            return Integer.class;
        }
        if (type == long.class) {
            return Long.class;
        }
        if (type == float.class) {
            return Float.class;
        }
        if (type == boolean.class) {
            return Boolean.class;
        }
        if (type == double.class) {
            return Double.class;
        }
        if (type == char.class) {
            return Character.class;
        }
        if (type == byte.class) {
            return Byte.class;
        }
        return Short.class;
    }
}
