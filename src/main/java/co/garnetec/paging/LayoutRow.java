/*
 * Holds one StaticLayout with its vertical offset and height, and draws it by moving the canvas to
 * the given point.
 */
package co.garnetec.paging;

import android.graphics.Canvas;
import android.text.StaticLayout;

final class LayoutRow {
    final StaticLayout staticLayout;
    int top;
    int height;

    LayoutRow(StaticLayout staticLayout, int top) {
        this.staticLayout = staticLayout;
        this.top = top;
        this.height = staticLayout.getHeight();
    }

    final void draw(PageState pageState, int width, Canvas canvas, int x, int y) {
        // save and restore undo the translation, so later rows draw from the canvas's own origin.
        canvas.save();
        canvas.translate(x, y);
        this.staticLayout.draw(canvas);
        canvas.restore();
    }
}
