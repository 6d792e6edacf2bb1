/*
 * Checks that AssetBitmapCache decodes an asset image, returns the same Bitmap on a second load,
 * and gives null for a missing asset without keeping a bitmap for it.
 */
package co.garnetec.paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssetBitmapCacheTest {
    @Test
    public void loadsDecodesAndKeepsAssetBitmaps() {
        AssetBitmapCache cache = new AssetBitmapCache(RuntimeEnvironment.getApplication().getAssets());
        Bitmap bitmap = cache.loadBitmap("red.png");
        // The asset decodes to 4 by 3 pixels, so pixel (2, 1) lies inside it.
        assertEquals(4, bitmap.getWidth());
        assertEquals(3, bitmap.getHeight());
        assertEquals(Color.RED, bitmap.getPixel(2, 1));
        // assertSame shows that the second load comes from the cache, not from a fresh decode.
        assertSame(bitmap, cache.loadBitmap("red.png"));

        assertNull(cache.loadBitmap("missing.png"));
        // A failed load must leave no bitmap stored under the missing name.
        assertNull(cache.bitmapMap.get("missing.png"));
    }
}
