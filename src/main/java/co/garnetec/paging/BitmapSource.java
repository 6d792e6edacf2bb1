/*
 * Interface for anything that loads a Bitmap given a path string.
 */
package co.garnetec.paging;

import android.graphics.Bitmap;

public interface BitmapSource {
    Bitmap loadBitmap(String path);
}
