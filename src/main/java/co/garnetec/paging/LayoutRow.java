package co.garnetec.paging;

import android.graphics.Canvas;
import android.text.StaticLayout;

final class LayoutRow {
    final StaticLayout staticLayout;
    int top;
    int height;

    LayoutRow(StaticLayout staticLayout, int i) {
        this.staticLayout = staticLayout;
        this.top = i;
        this.height = staticLayout.getHeight();
    }

    final void draw(PageState pageState, int i, Canvas canvas, int i2, int i3) {
        canvas.save();
        canvas.translate(i2, i3);
        this.staticLayout.draw(canvas);
        canvas.restore();
    }
}
