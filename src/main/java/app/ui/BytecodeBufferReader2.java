// Written from its callers: ValueLoader's owner field has this type and is used only as a BufferValueReader.
package app.ui;

/** ValueLoader's owner; it declares nothing itself. */
public interface BytecodeBufferReader2 {
}
