/*
 * Wraps a file with its modification time, read once at construction, so that instances sort
 * oldest first by that snapshot.
 */
package co.garnetec.paging;

import java.io.File;

final class FileByDate implements Comparable {
    File file;
    long lastModified;

    FileByDate(File file) {
        this.file = file;
        this.lastModified = file.lastModified();
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        return Long.signum(this.lastModified - ((FileByDate) obj).lastModified);
    }
}
