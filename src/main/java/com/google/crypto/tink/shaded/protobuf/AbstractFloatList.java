/*
 * Protobuf float-list base whose addFloat takes a primitive float instead of a boxed Float.
 */
package com.google.crypto.tink.shaded.protobuf;

import java.util.RandomAccess;

public abstract class AbstractFloatList extends AbstractProtobufList<Float> implements RandomAccess, PrimitiveNonBoxingCollection {
    public abstract void addFloat(float f);
}
