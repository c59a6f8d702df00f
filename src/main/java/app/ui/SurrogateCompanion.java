package app.ui;

/** SparseArraySurrogate's companion object (the generated serializer's holder); no caller reads a member of it. */
public final class SurrogateCompanion {
}
