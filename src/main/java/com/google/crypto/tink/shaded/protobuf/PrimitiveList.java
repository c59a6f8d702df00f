package com.google.crypto.tink.shaded.protobuf;

import java.util.RandomAccess;

/**
 * A random-access protobuf list of longs that subclasses complete with unboxed append and removal
 * by position.
 */
public abstract class PrimitiveList extends AbstractProtobufList<Long> implements RandomAccess, PrimitiveNonBoxingCollection {
    public abstract void addLong(long j);

    public abstract void removeAt(int i);
}
