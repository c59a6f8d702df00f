package app.ui;

import java.io.File;
import java.util.Iterator;

public final class FileWalkIterable implements Selector {
    public final int kind;

    public final Object root;

    public final Object direction;

    public FileWalkIterable(Object root, ArgFunction direction, int kind) {
        this.kind = kind;
        this.root = root;
        this.direction = direction;
    }

    /**
     * Files always walk with kind 1 and the BOTTOM_UP direction.
     */
    public FileWalkIterable(File root) {
        this.kind = 1;
        this.root = ((File) root);
        this.direction = WalkDirection.BOTTOM_UP;
    }

    @Override
    public Iterator iterator() {
        // Each call builds a new iterator; kinds outside 0-2 fall through to TransformingIterator.
        return switch (this.kind) {
            case 0 -> new DistinctIterator(this);
            case 1 -> new FileTreeIterator(this);
            case 2 -> new GeneratorIterator(this);
            default -> new TransformingIterator(this);
        };
    }
}
