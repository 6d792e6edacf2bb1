/*
 * ViewAnimator showing one child page at a time; the current item is the displayed child index,
 * which setDisplayedChild wraps around when out of range.
 */
package co.garnetec.paging;

import android.content.Context;
import android.widget.ViewAnimator;

final class PageController extends ViewAnimator {
    PageController(Context context) {
        super(context);
    }

    final int getCurrentItem() {
        return getDisplayedChild();
    }

    final void setCurrentItem(int index) {
        setDisplayedChild(index);
    }
}
