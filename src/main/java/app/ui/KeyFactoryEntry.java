// Written from its caller (com/google/crypto/tink/mac/KeyTypeRegistry.java): Tink's PrimitiveFactory as R8 merged it (the kind picks the key manager's factory: 8 HmacKeyManager's, 0 AesCmacKeyManager's); only the constructor and the primitive class are used.
package app.ui;

public final class KeyFactoryEntry {
    public final Class primitiveClass;
    public final int kind;

    public KeyFactoryEntry(Class primitiveClass, int kind) {
        this.primitiveClass = primitiveClass;
        this.kind = kind;
    }
}
