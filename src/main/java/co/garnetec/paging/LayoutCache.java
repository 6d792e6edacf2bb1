package co.garnetec.paging;

import android.text.StaticLayout;

import java.util.ArrayList;

final class LayoutCache {
    final PageLayout layout;
    final ArrayList rows = new ArrayList();
    int contentHeight;
    private int width = -1;

    LayoutCache(PageLayout pageLayout) {
        this.layout = pageLayout;
    }

    final void measure(PageState pageState, int i) {
        if (i == this.width) {
            return;
        }
        this.width = i;
        this.rows.clear();
        int top = 0;
        for (int i2 = 0; i2 < this.layout.paragraphs.size(); i2++) {
            CharSequence charSequence = (CharSequence) this.layout.paragraphs.get(i2);
            LayoutRow layoutRow = new LayoutRow(StaticLayout.Builder.obtain(charSequence, 0, charSequence.length(), pageState.paint, i).build(), top);
            this.rows.add(layoutRow);
            top += layoutRow.height;
        }
        this.contentHeight = top;
    }
}
