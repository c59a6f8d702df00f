/*
 * Decides, for each lifecycle observer class, whether its callbacks run reflectively (1) or
 * through generated adapter constructors (2), and memoizes the answer. getCallbackType first looks
 * for a generated adapter class beside the observer. Failing that, it checks for annotated
 * methods, and then takes the answer from the observer superclass and interfaces, resolving them
 * recursively. Constructors found along the way are stored per class in infoCache, and
 * instantiateAdapter builds an adapter from one of them for a given observer.
 */
package app.ui;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import kotlin.jvm.internal.ArrayIteratorKt;

public abstract class ObserverInfoRegistry {

    /**
     * Memoized callback type per class. It is read first and written on every return path, so
     * later calls for the same class skip the lookup.
     */
    public static final HashMap kindCache = new HashMap<>();
    /**
     * List of adapter constructors for each class. It is filled only for classes that resolve to
     * type 2, and is read when their subclasses or implementers merge lists.
     */
    public static final HashMap infoCache = new HashMap<>();

    /**
     * Calls the constructor with the observer as its only argument and rethrows reflective checked
     * exceptions wrapped in RuntimeException; a result that is not a GeneratedAdapter fails the
     * cast.
     */
    public static GeneratedAdapter instantiateAdapter(final Constructor constructor, final LifecycleObserver observer) {
        try {
            Object localObject = constructor.newInstance(observer);
            localObject.getClass();
            return (GeneratedAdapter) localObject;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    // 1 = reflective callbacks, 2 = generated adapters
    public static int getCallbackType(final Class klass) {
        final HashMap kindCache = ObserverInfoRegistry.kindCache;
        final Integer cached = (Integer) kindCache.get(klass);
        if (cached != null) {
            return cached;
        }
        // A class without a canonical name, such as an anonymous or local class, skips every
        // lookup and resolves to 1.
        String canonicalName = klass.getCanonicalName();
        int type = 1;
        if (canonicalName != null) {
            boolean hasLifecycleMethods = false;
            List list = null;
            AccessibleObject declaredConstructor;
            try {
                try {
                    final Package klassPackage = klass.getPackage();
                    String adapterName = klass.getCanonicalName();
                    String packageName;
                    if (klassPackage != null) {
                        packageName = klassPackage.getName();
                    } else {
                        packageName = "";
                    }
                    if (packageName.length() != 0) {
                        adapterName = adapterName.substring(packageName.length() + 1);
                    }
                    // For com.x.Outer.Inner the package is com.x, so Outer.Inner becomes
                    // Outer_Inner_LifecycleAdapter and is loaded as
                    // com.x.Outer_Inner_LifecycleAdapter; a class in the default package uses the
                    // bare name.
                    String adapterClassName = StringUtil.replace(adapterName, ".", "_").concat("_LifecycleAdapter");
                    // The adapter must declare a constructor that takes exactly the observer
                    // class; it is made accessible so it can be called even when it is not public.
                    declaredConstructor = Class.forName(packageName.length() != 0 ? packageName + "." + adapterClassName : adapterClassName)
                            .getDeclaredConstructor(klass);
                    if (!declaredConstructor.isAccessible()) {
                        declaredConstructor.setAccessible(true);
                    }
                } catch (ClassNotFoundException e) {
                    declaredConstructor = null;
                }
            } catch (NoSuchMethodException e) {
                // An adapter class that exists but lacks that constructor is an error, not a
                // fallback.
                throw new RuntimeException(e);
            }
            final HashMap infoCache = ObserverInfoRegistry.infoCache;
            if (declaredConstructor == null) {
                Object cache = LifecyclingCallsKt.classesInfoCache();
                HashMap hasLifecycleMethodsByClass = LifecyclingCallsKt.hasLifecycleMethodsMap(cache);
                // A cached answer skips the scan of declared methods; when nothing is annotated,
                // the scan below records false.
                Boolean known = (Boolean) hasLifecycleMethodsByClass.get(klass);
                if (known == null) {
                    Method[] declaredMethods;
                    try {
                        declaredMethods = klass.getDeclaredMethods();
                    } catch (NoClassDefFoundError e) {
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.",
                                e);
                    }
                    int length = declaredMethods.length;
                    int index = 0;
                    while (true) {
                        if (index >= length) {
                            hasLifecycleMethodsByClass.put(klass, Boolean.FALSE);
                            break;
                        }
                        // The first method that carries OnLifecycleEvent ends the scan. The class
                        // then keeps type 1, and its callback info is built from all of its
                        // declared methods.
                        if (declaredMethods[index].getAnnotation(OnLifecycleEvent.class) != null) {
                            LifecyclingCallsKt.createInfo(cache, klass, declaredMethods);
                            hasLifecycleMethods = true;
                            break;
                        }
                        index++;
                    }
                } else {
                    hasLifecycleMethods = known;
                }
                // Without annotated methods, the class takes its kind from its observer
                // supertypes. If any of them is type 1, the class is 1; otherwise it is 2, and
                // their constructor lists are joined with the superclass first.
                if (!hasLifecycleMethods) {
                    final Class superclass = klass.getSuperclass();
                    if (superclass != null && LifecycleObserver.class.isAssignableFrom(superclass)) {
                        if (getCallbackType(superclass) == 1) {
                            kindCache.put(klass, type);
                            return type;
                        }
                        // The recursive call above has already resolved the superclass, and since
                        // it is type 2 it has a list in infoCache to copy.
                        Object superInfo = infoCache.get(superclass);
                        list = new ArrayList<>((Collection) superInfo);
                    }
                    Iterator interfaces = ArrayIteratorKt.iterator(klass.getInterfaces());
                    while (interfaces.hasNext()) {
                        final Class superInterface = (Class) interfaces.next();
                        if (superInterface != null && LifecycleObserver.class.isAssignableFrom(superInterface)) {
                            if (getCallbackType(superInterface) == 1) {
                                kindCache.put(klass, type);
                                return type;
                            }
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            Object interfaceInfo = infoCache.get(superInterface);
                            list.addAll((Collection) interfaceInfo);
                        }
                    }
                    // A class with no observer supertype at all keeps type 1.
                    if (list != null) {
                        infoCache.put(klass, list);
                        type = 2;
                    }
                }
            } else {
                // The generated adapter's constructor alone forms this class's list, and its
                // supertypes are not consulted.
                infoCache.put(klass, CollectionsHelper.listOf(declaredConstructor));
                type = 2;
            }
        }
        kindCache.put(klass, type);
        return type;
    }

}
