/*
 * Loads bitmaps from the app's assets by path and caches each decoded bitmap behind a soft
 * reference keyed by that path. A repeat request returns the same instance until the garbage
 * collector clears it, and a cleared entry is dropped and the asset decoded again.
 */
package co.garnetec.paging;

import android.content.res.AssetManager;
import android.graphics.Bitmap;

import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.concurrent.ConcurrentHashMap;

public final class AssetBitmapCache implements BitmapSource {
    final AssetManager assets;
    ConcurrentHashMap bitmapMap = new ConcurrentHashMap();

    AssetBitmapCache(AssetManager assetManager) {
        this.assets = assetManager;
    }

    @Override // co.garnetec.paging.BitmapSource
    public final Bitmap loadBitmap(String path) {
        Bitmap bitmap;
        SoftReference softReference = (SoftReference) this.bitmapMap.get(path);
        if (softReference != null) {
            bitmap = (Bitmap) softReference.get();
            if (bitmap != null) {
                return bitmap;
            }
            this.bitmapMap.remove(path);
        }
        InputStream inputStream = null;
        // Any Throwable from opening or decoding turns into a null result, and nothing is cached
        // for a failed path, so each later call tries again.
        try {
            inputStream = this.assets.open(path, AssetManager.ACCESS_RANDOM);
            bitmap = BitmapDecoder.decode(inputStream);
        } catch (Throwable e) {
            bitmap = null;
        }
        // Reached after success and failure alike, so an opened stream is closed either way.
        IoUtils.close(inputStream);
        if (bitmap != null) {
            this.bitmapMap.put(path, new SoftReference(bitmap));
            return bitmap;
        }
        return null;
    }
}
