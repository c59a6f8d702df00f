/*
 * Builds one of four sequences on each iterator call from two stored objects, chosen by kind: 0
 * removes duplicates by a key function, 1 walks a file tree, 2 generates values from a seed
 * function and a next function, and any other kind maps a sequence through a function. Because a
 * new sequence is built per call, each iterator starts over. The stored objects are cast only in
 * iterator, so a mismatched kind fails there.
 */
package app.ui;

import java.io.File;
import java.util.Iterator;
import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.DistinctSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.TransformingSequence;

public final class FileWalkIterable implements Sequence {
    public final int kind;

    public final Object root;

    public final Object direction;

    public FileWalkIterable(Object root, Object direction, int kind) {
        this.kind = kind;
        this.root = root;
        this.direction = direction;
    }

    /**
     * Defaults to a bottom-up walk, in which a directory's contents come before the directory
     * itself.
     */
    public FileWalkIterable(File root) {
        this.kind = 1;
        this.root = ((File) root);
        this.direction = FileWalkDirection.BOTTOM_UP;
    }

    @Override
    public Iterator iterator() {
        return switch (this.kind) {
            case 0 -> new DistinctSequence((Sequence) this.root, (Function1) this.direction).iterator();
            case 1 -> new FileTreeWalk((File) this.root, (FileWalkDirection) this.direction).iterator();
            case 2 -> SequenceCallsKt.generatorSequence((Function0) this.root, (Function1) this.direction).iterator();
            default -> new TransformingSequence((Sequence) this.root, (Function1) this.direction).iterator();
        };
    }
}
