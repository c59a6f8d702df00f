/*
 * Walks a single directory level, yielding the root and then each entry listed directly under it,
 * without descending further.
 */
package app.ui;

import java.io.File;

public final class FileWalker extends FileWalkState {
    public int index;
    public boolean rootVisited;
    /**
     * Stays null until the first child is requested, so the root is returned without listing
     * anything.
     */
    public File[] children;

    public FileWalker(File file) {
        super(file);
    }

    // Returns the root first, then its direct children one by one; null once they are used up.
    @Override
    public final File nextFile() {
        if (!this.rootVisited) {
            this.rootVisited = true;
            return this.root;
        }
        File[] children = this.children;
        if (children != null && this.index >= children.length) {
            return null;
        }
        if (children == null) {
            File[] fileArrListFiles = this.root.listFiles();
            this.children = fileArrListFiles;
            // listFiles gives null when the root is not a readable directory; like an empty
            // listing, the walk then ends after the root.
            if (fileArrListFiles == null || fileArrListFiles.length == 0) {
                return null;
            }
        }
        File[] fileArr = this.children;
        int i = this.index;
        this.index = i + 1;
        return fileArr[i];
    }
}
