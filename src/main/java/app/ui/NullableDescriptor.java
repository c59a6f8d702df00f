/*
 * Wraps a serialization descriptor to describe the nullable form of the same type. It copies the
 * name with a question mark appended and reports isNullable as true, while kind, element count,
 * element names, descriptors, indices, optionality, annotations and the inline flag come straight
 * from the wrapped descriptor. Equality and hashing depend on the wrapped descriptor only.
 */
package app.ui;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Set;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.CachedNames;
import kotlinx.serialization.internal.Platform_commonKt;

public final class NullableDescriptor implements SerialDescriptor, CachedNames {
    public final SerialDescriptor original;
    public final String serialName;
    /**
     * Computed once in the constructor from the wrapped descriptor and returned as is by
     * getSerialNames.
     */
    public final Set cachedNames;

    @Override
    public final Set getSerialNames() {
        return this.cachedNames;
    }

    @Override
    public final boolean equals(Object obj) {
        NullableDescriptor nullableDescriptor;
        SerialDescriptor descriptor;
        if (this == obj) {
            return true;
        }
        if (obj instanceof NullableDescriptor) {
            nullableDescriptor = (NullableDescriptor) obj;
        } else {
            nullableDescriptor = null;
        }
        // Anything that is not a wrapper, including the wrapped descriptor itself, is unequal, so
        // a type and its nullable form never compare equal.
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
        // Depends only on original, matching equals, so two wrappers of equal descriptors share a
        // hash.
        return this.original.hashCode() * 31;
    }

    @Override
    public final boolean isNullable() {
        return true;
    }

    @Override
    public final String toString() {
        // Built from the wrapped descriptor's toString, not from serialName, with a trailing
        // question mark.
        return this.original + "?";
    }

    public NullableDescriptor(SerialDescriptor descriptor) {
        this.original = descriptor;
        String name = descriptor.getSerialName();
        // A descriptor named "User" yields "User?".
        this.serialName = name + '?';
        this.cachedNames = Platform_commonKt.cachedSerialNames(descriptor);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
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
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final SerialKind getKind() {
        return this.original.getKind();
    }

    @Override
    public final int getElementsCount() {
        return this.original.getElementsCount();
    }

    // SerialDescriptor's other members, delegated to the original as the library's wrapper does.
    @Override
    public final int getElementIndex(String name) {
        return this.original.getElementIndex(name);
    }

    @Override
    public final List<Annotation> getElementAnnotations(int i) {
        return this.original.getElementAnnotations(i);
    }

    @Override
    public final List<Annotation> getAnnotations() {
        return this.original.getAnnotations();
    }

    @Override
    public final boolean isInline() {
        return this.original.isInline();
    }
}
