/*
 * ContextWrapper around a given Context that adds nothing; pages inflate through it.
 */
package co.garnetec.paging;

import android.content.Context;
import android.content.ContextWrapper;

final class PageContext extends ContextWrapper {
    PageContext(Context context) {
        super(context);
    }
}
