package app.ui;

import java.util.Set;

/**
 * Marks a descriptor as nullable. Everything except name(), names(), isNullable and equality
 * delegates to the original.
 */
public final class NullableDescriptor implements Descriptor, Marker {
    public final Descriptor original;
    public final String serialName;
    public final Set cachedNames;

    @Override
    public final Set names() {
        return this.cachedNames;
    }

    @Override
    public final boolean equals(Object obj) {
        NullableDescriptor nullableDescriptor;
        Descriptor descriptor;
        if (this == obj) {
            return true;
        }
        if (obj instanceof NullableDescriptor) {
            nullableDescriptor = (NullableDescriptor) obj;
        } else {
            nullableDescriptor = null;
        }
        // Equal only to another NullableDescriptor over an equal original. A bare descriptor never
        // compares equal to this wrapper.
        if (nullableDescriptor == null || (descriptor = nullableDescriptor.original) == null) {
            return false;
        }
        if (!CaseUtil.areEqual(this.original, descriptor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.original.hashCode() * 31;
    }

    @Override
    public final boolean isNullable() {
        return true;
    }

    @Override
    public final String toString() {
        // Uses the original's toString, which need not match name(). For example, name "Foo" gives
        // serial name "Foo?".
        return this.original + "?";
    }

    public NullableDescriptor(Descriptor descriptor) {
        this.original = descriptor;
        String name = descriptor.name();
        this.serialName = name + '?';
        // Names are computed once here, not on each names() call.
        this.cachedNames = IconCache.keysOf(descriptor);
    }

    @Override
    public final Descriptor getElementDescriptor(int i) {
        return this.original.getElementDescriptor(i);
    }

    @Override
    public final String getElementName(int i) {
        return this.original.getElementName(i);
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.original.isElementOptional(i);
    }

    @Override
    public final String name() {
        return this.serialName;
    }

    @Override
    public final ElementKind kind() {
        return this.original.kind();
    }

    @Override
    public final int elementCount() {
        return this.original.elementCount();
    }
}
