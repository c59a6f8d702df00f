/*
 * Walks one directory level, returning each direct child of root and then root itself; it does not
 * descend into the children.
 */
package app.ui;

import java.io.File;

public final class FileTreeWalker extends FileWalkState {
    public File[] children;
    public int index;
    public boolean listingFailed;
    public boolean rootVisited;

    // Returns the children first, then the directory itself, then null.
    @Override
    public final File nextFile() {
        // Lists lazily on the first call; a null listing, as for a non-directory, sets
        // listingFailed so listFiles is not retried and only root is returned.
        if (!this.listingFailed && this.children == null) {
            this.children = this.root.listFiles();
            if (this.children == null) {
                this.listingFailed = true;
            }
        }
        File[] files = this.children;
        if (files != null) {
            int i = this.index;
            if (i < files.length) {
                this.index = i + 1;
                return files[i];
            }
        }
        if (this.rootVisited) {
            return null;
        }
        this.rootVisited = true;
        return this.root;
    }


    public FileTreeWalker(File rootDir) {
        super(rootDir);
    }
}
