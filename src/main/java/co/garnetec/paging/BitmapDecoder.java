/*
 * Decodes a stream into a Bitmap with BitmapFactory, which returns null for data it cannot decode.
 */
package co.garnetec.paging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

final class BitmapDecoder {
    static Bitmap decode(InputStream inputStream) {
        return BitmapFactory.decodeStream(inputStream);
    }
}
