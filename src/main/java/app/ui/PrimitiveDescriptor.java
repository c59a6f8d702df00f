/*
 * Describes a primitive serial type by a name and a primitive kind for the serialization library.
 * It reports zero elements and is not nullable. Every element lookup throws IllegalStateException,
 * so callers must check getElementsCount before asking for elements. Two descriptors are equal
 * when both name and kind match, and hashCode is built from the same two fields.
 */
package app.ui;

import java.lang.annotation.Annotation;
import java.util.List;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class PrimitiveDescriptor implements SerialDescriptor {
    public final PrimitiveKind kind;
    public final String serialName;

    /**
     * Neither argument is checked; equals and hashCode dereference both, so both must be non-null.
     */
    public PrimitiveDescriptor(String serialName, PrimitiveKind kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final SerialKind getKind() {
        return this.kind;
    }

    @Override
    public final int getElementsCount() {
        // A primitive has no elements, so the range of valid element indices is empty.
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
            return this.serialName.equals(primitiveDescriptor.serialName) && this.kind.equals(primitiveDescriptor.kind);
        }
        return false;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final boolean isElementOptional(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the kind's hash plus the name's hash; for example, a kind hash of 2
        // and a name hash of 5 give 67.
        return this.kind.hashCode() * 0x1F + this.serialName.hashCode();
    }

    @Override
    public final String toString() {
        // Only the serial name is printed, not the kind.
        return "PrimitiveDescriptor(" + this.serialName + ")";
    }

    // The members below are SerialDescriptor's with the library's defaults (Java must spell them
    // out): no annotations, not inline, and no elements to look up.
    @Override
    public final int getElementIndex(String name) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final List<Annotation> getElementAnnotations(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final List<Annotation> getAnnotations() {
        // Delegates to the interface's default implementation.
        return SerialDescriptor.DefaultImpls.getAnnotations(this);
    }

    @Override
    public final boolean isInline() {
        return false;
    }
}
