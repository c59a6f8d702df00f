/*
 * Loaded state of a file listing: the files, the path names and the directory's dirFid string,
 * with value equality over all three fields and a readable toString.
 */
package app.ui;

import java.util.List;

public final class LoadedFiles implements LoadState {

    public final List files;

    public final List pathNames;

    public final String dirFid;

    public LoadedFiles(List files, List pathNames, String dirFid) {
        super();
        // A null dirFid throws NullPointerException here. files and pathNames are not checked, but
        // equals and hashCode call methods on them, so they must be non-null too.
        dirFid.getClass();
        this.files = files;
        this.pathNames = pathNames;
        this.dirFid = dirFid;
    }

    @Override
    public final boolean equals(Object o) {
        boolean matches = true;

        if (this != o) {
            matches = false;
            if (o instanceof LoadedFiles) {

                // Lists compare by List.equals, and dirFid by CaseUtil.matchesKey.
                if ((this.files.equals(((LoadedFiles) o).files))
                        && (this.pathNames.equals(((LoadedFiles) o).pathNames))
                        && (CaseUtil.matchesKey(this.dirFid, ((LoadedFiles) o).dirFid))) {
                    matches = true;
                }
            }
        }
        return matches;
    }

    @Override
    public final int hashCode() {
        // Combines the three hash codes as (pathNames + files * 31) * 31 + dirFid, using the same
        // fields that equals compares.
        return (pathNames.hashCode() + files.hashCode() * 31) * 31 + dirFid.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("Loaded(files=")
                .append(files)
                .append(", pathNames=")
                .append(pathNames)
                .append(", dirFid=")
                .append(dirFid).append(")").toString();
    }


}
