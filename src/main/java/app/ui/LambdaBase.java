package app.ui;

import kotlin.jvm.internal.Lambda;

/** The library base kotlin.jvm.internal.Lambda under this file's name (build/NAMES.md). */
public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
