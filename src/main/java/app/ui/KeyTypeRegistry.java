package app.ui;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

/**
 * The static block registers key managers once, at class load. A failure surfaces as
 * ExceptionInInitializerError, and later uses of the class then fail as well.
 */
public abstract class KeyTypeRegistry {
    static {
        KeyFactoryEntry[] entries = {new KeyFactoryEntry(KeyTypeManagerImpl.class, 8)};
        HashMap hashMap = new HashMap();
        KeyFactoryEntry keyFactoryEntry = entries[0];
        // Each primitive class may be listed only once; a duplicate fails with a message naming
        // that class.
        boolean containsKey = hashMap.containsKey(keyFactoryEntry.primitiveClass);
        Class cls = keyFactoryEntry.primitiveClass;
        if (!containsKey) {
            hashMap.put(cls, keyFactoryEntry);
            Class firstPrimitive = entries[0].primitiveClass;
            Collections.unmodifiableMap(hashMap);
            int i = ProtoFieldNumbers.CONFIG_NAME_FIELD_NUMBER;
            try {
                // registration may throw GeneralSecurityException without declaring it
                if (false) {
                    throw (GeneralSecurityException) null;
                }
                registerAll();
            } catch (GeneralSecurityException e) {
                throw new ExceptionInInitializerError(e);
            }
        } else {
            ErrorUtils.fail(ComposeException.appendAndBuild(cls, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
        }
    }

    /**
     * Both key managers are registered before the wrapper.
     */
    public static void registerAll() {
        KeyRegistry.registerKeyManager(new KeyTypeFactory(), true);
        Class<KeyType> keyTypeClass = KeyType.class;
        KeyFactoryEntry[] entries = {new KeyFactoryEntry(KeyTypeManagerImpl.class, 0)};
        KeyRegistry.registerKeyManager(new KeyTypeFactory(keyTypeClass, entries, 0), true);
        KeyRegistry.registerWrapper(new KeyManagerImpl());
    }
}
