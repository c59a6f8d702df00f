package app.ui;

/**
 * Leaf descriptor with zero elements. Every per-element accessor throws IllegalStateException,
 * whatever index it is given.
 */
public final class PrimitiveDescriptor implements TypeDescriptor {
    public final PrimitiveTypeKind kind;
    public final String serialName;

    public PrimitiveDescriptor(String serialName, PrimitiveTypeKind kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final DescriptorKind getKind() {
        return this.kind;
    }

    @Override
    public final int getElementsCount() {
        return 0;
    }

    @Override
    public final String getElementName(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PrimitiveDescriptor) {
            PrimitiveDescriptor primitiveDescriptor = (PrimitiveDescriptor) obj;
            // Equal only when both the serial name and the kind match. Both fields must be
            // non-null, because the hash dereferences them too.
            return this.serialName.equals(primitiveDescriptor.serialName) && this.kind.equals(primitiveDescriptor.kind);
        }
        return false;
    }

    @Override
    public final boolean isNullable() {
        // Always reports non-nullable.
        return false;
    }

    @Override
    public final TypeDescriptor getElementDescriptor(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final boolean isElementOptional(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final int hashCode() {
        // 0x1F is 31, and it hashes the same two fields that equals compares.
        return this.kind.hashCode() * 0x1F + this.serialName.hashCode();
    }

    @Override
    public final String toString() {
        return "PrimitiveDescriptor(" + this.serialName + ")";
    }
}
