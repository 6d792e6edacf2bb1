/*
 * Closes a Closeable quietly: null is skipped and any IOException from close is swallowed.
 */
package co.garnetec.paging;

import java.io.Closeable;
import java.io.IOException;

final class IoUtils {
    static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }
}
