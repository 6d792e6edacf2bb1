/*
 * Caches one StaticLayout row per paragraph of a PageLayout at a given width, stacks the rows top
 * to bottom and records each row's top and the total contentHeight. measure rebuilds only when the
 * width changes.
 */
package co.garnetec.paging;

import android.text.StaticLayout;

import java.util.ArrayList;

final class LayoutCache {
    final PageLayout layout;
    final ArrayList rows = new ArrayList();
    int contentHeight;
    /**
     * Starts at -1, so the first measure with any non-negative width builds the rows.
     */
    private int width = -1;

    LayoutCache(PageLayout pageLayout) {
        this.layout = pageLayout;
    }

    final void measure(PageState pageState, int width) {
        if (width == this.width) {
            // For the same width the old rows and contentHeight are reused, even if the paint or
            // paragraphs have changed since.
            return;
        }
        this.width = width;
        this.rows.clear();
        int top = 0;
        for (int i = 0; i < this.layout.paragraphs.size(); i++) {
            CharSequence paragraph = (CharSequence) this.layout.paragraphs.get(i);
            LayoutRow layoutRow = new LayoutRow(StaticLayout.Builder.obtain(paragraph, 0, paragraph.length(), pageState.paint, width).build(), top);
            this.rows.add(layoutRow);
            // Each row starts where the previous one ended: rows 40 and 20 high get tops 0 and 40,
            // and contentHeight becomes 60.
            top += layoutRow.height;
        }
        this.contentHeight = top;
    }
}
