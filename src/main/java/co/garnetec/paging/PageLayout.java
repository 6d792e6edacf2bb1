/*
 * Ordered list of a page's paragraphs, copied from the arguments in order.
 */
package co.garnetec.paging;

import java.util.ArrayList;
import java.util.Collections;

final class PageLayout {
    final ArrayList paragraphs = new ArrayList();

    PageLayout(CharSequence... paragraphs) {
        Collections.addAll(this.paragraphs, paragraphs);
    }
}
