package app.ui;

import java.io.File;

/**
 * One step of a file-tree walk over root (kotlin.io's FileTreeWalk.WalkState, which is private to
 * the library): nextFile gives the next file, or null when this state is done.
 */
public abstract class FileWalkState {
    public final File root;

    public FileWalkState(File root) {
        this.root = root;
    }

    public abstract File nextFile();
}
