/*
 * Registers MAC key managers with the Tink registry when the class is first initialised. The
 * static block builds a one-entry factory map for the Mac primitive and then calls registerAll. A
 * GeneralSecurityException from registration becomes ExceptionInInitializerError, so the class
 * fails to load. registerAll adds HmacKeyManager and AesCmacKeyManager, then MacWrapper as the
 * primitive wrapper.
 */
package com.google.crypto.tink.mac;

import app.ui.KeyFactoryEntry;
import app.ui.Preconditions;
import com.google.crypto.tink.Mac;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.proto.AesCmacKey;
import com.google.crypto.tink.proto.RegistryConfig;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public abstract class KeyTypeRegistry {
    static {
        KeyFactoryEntry[] entries = {new KeyFactoryEntry(Mac.class, 8)};
        HashMap hashMap = new HashMap();
        KeyFactoryEntry keyFactoryEntry = entries[0];
        boolean containsKey = hashMap.containsKey(keyFactoryEntry.primitiveClass);
        Class cls = keyFactoryEntry.primitiveClass;
        // An entry is added only when its primitive class is not already a key; otherwise
        // construction fails with the duplicate-factory message.
        if (!containsKey) {
            hashMap.put(cls, keyFactoryEntry);
            Class firstPrimitive = entries[0].primitiveClass;
            Collections.unmodifiableMap(hashMap);
            int i = RegistryConfig.CONFIG_NAME_FIELD_NUMBER;
            try {
                // registration may throw GeneralSecurityException without declaring it
                if (false) {
                    throw (GeneralSecurityException) null;
                }
                registerAll();
            } catch (GeneralSecurityException e) {
                // The failure surfaces on the first use of the class, and later uses then fail
                // with NoClassDefFoundError.
                throw new ExceptionInInitializerError(e);
            }
        } else {
            Preconditions.failArgument("KeyTypeManager constructed with duplicate factories for primitive " + cls.getCanonicalName());
        }
    }

    public static void registerAll() throws GeneralSecurityException {
        // The true passed with each manager is Tink's new-key-allowed flag, so keys of this type
        // can be generated.
        Registry.registerKeyManager(new HmacKeyManager(), true);
        Class<AesCmacKey> keyTypeClass = AesCmacKey.class;
        KeyFactoryEntry[] entries = {new KeyFactoryEntry(Mac.class, 0)};
        Registry.registerKeyManager(new AesCmacKeyManager(), true);
        Registry.registerPrimitiveWrapper(new MacWrapper());
    }
}
