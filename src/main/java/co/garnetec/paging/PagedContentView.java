/*
 * Custom view that draws a paged layout from a LayoutSource, wrapped in a LayoutCache held only
 * through a soft reference and rebuilt from the source whenever none is held. Measuring, resizing
 * and drawing each measure the cache against the width inside the padding using the shared
 * PageState. Height wraps the content unless the parent fixes it exactly, vertical scrolling is
 * clamped to the content, and drawing walks only the rows that overlap the visible band.
 */
package co.garnetec.paging;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import java.lang.ref.SoftReference;

final class PagedContentView extends View {
    private SoftReference layoutCache = null;
    private LayoutSource source = null;
    private PageState pageState = new PageState();

    /**
     * Returns 0 when no layout is available.
     */
    public final int getContentHeight() {
        LayoutCache cache = getLayoutCache();
        if (cache == null) {
            return 0;
        }
        return cache.contentHeight;
    }

    /**
     * A live soft reference wins; otherwise a new cache is built from the source's layout, and if
     * there is no source or no layout the reference is dropped and null returned.
     */
    private LayoutCache getLayoutCache() {
        PageLayout layout;
        LayoutCache cached;
        if (this.layoutCache != null && (cached = (LayoutCache) this.layoutCache.get()) != null) {
            return cached;
        }
        if (this.source != null && (layout = this.source.getLayout()) != null) {
            LayoutCache cache = new LayoutCache(layout);
            this.layoutCache = new SoftReference(cache);
            return cache;
        }
        this.layoutCache = null;
        return null;
    }

    /**
     * Stores the source only; no relayout or redraw is requested here.
     */
    public final void setSource(LayoutSource layoutSource) {
        this.source = layoutSource;
    }

    public PagedContentView(Context context) {
        super(context);
    }

    @Override // android.view.View
    protected final void onMeasure(int i, int i2) {
        int size = View.MeasureSpec.getSize(i);
        int size2 = View.MeasureSpec.getSize(i2);
        int mode = View.MeasureSpec.getMode(i2);
        LayoutCache layoutCache = getLayoutCache();
        // With no layout or an EXACTLY height spec, the given size is used as is; otherwise height
        // is content plus vertical padding. Example: width 400 with padding 10 on every side and
        // content 900 measures at 380 wide and sets 10 + 900 + 10 = 920 tall.
        if (layoutCache == null || mode == View.MeasureSpec.EXACTLY) {
            setMeasuredDimension(size, size2);
            return;
        }
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        int contentWidth = size - getPaddingLeft() - getPaddingRight();
        layoutCache.measure(this.pageState, contentWidth);
        setMeasuredDimension(size, paddingTop + layoutCache.contentHeight + paddingBottom);
    }

    @Override // android.view.View
    protected final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        LayoutCache layoutCache = getLayoutCache();
        if (layoutCache != null) {
            layoutCache.measure(this.pageState, (i - getPaddingLeft()) - getPaddingRight());
        }
    }

    @Override // android.view.View
    public final void scrollTo(int i, int i2) {
        LayoutCache layoutCache = getLayoutCache();
        if (layoutCache != null) {
            int height = (getHeight() - getPaddingTop()) - getPaddingBottom();
            int maxScroll = layoutCache.contentHeight - height;
            if (i2 <= maxScroll) {
                maxScroll = i2;
            }
            super.scrollTo(0, maxScroll < 0 ? 0 : maxScroll);
        }
    }

    @Override // android.view.View
    protected final void onDraw(Canvas canvas) {
        int i = 0;
        LayoutCache layoutCache = getLayoutCache();
        if (layoutCache != null) {
            int top = getScrollY();
            int paddingTop = getPaddingTop();
            int paddingBottom = getPaddingBottom();
            int paddingLeft = getPaddingLeft();
            int paddingRight = getPaddingRight();
            int contentWidth = getWidth() - paddingLeft - paddingRight;
            int contentHeight = getHeight() - paddingTop - paddingBottom;
            Rect clipBounds = canvas.getClipBounds();
            int bottom;
            // An empty clip gives a band from the scroll offset; otherwise the clip rectangle,
            // shifted by the top padding, sets the band in content coordinates.
            if (clipBounds.isEmpty()) {
                bottom = contentHeight + top;
            } else {
                top = clipBounds.top - paddingTop;
                bottom = clipBounds.bottom - paddingTop;
            }
            layoutCache.measure(this.pageState, contentWidth);
            int size = layoutCache.rows.size();
            if (top > 0) {
                // binary search for the first row that reaches below the visible top
                int i2 = size - 1;
                // Needs rows ordered by top; ends at the first row whose bottom passes top, or the
                // last row. Example: rows of height 100 starting at 0 with top 250 give row 2.
                while (i < i2) {
                    int mid = (i + i2) / 2;
                    LayoutRow layoutRow = (LayoutRow) layoutCache.rows.get(mid);
                    if (layoutRow.top + layoutRow.height > top) {
                        i2 = mid;
                    } else {
                        i = mid + 1;
                    }
                }
            }
            // Stops at the first row starting at or below the band's bottom; each row is offset by
            // the left padding and drawn at its top plus the top padding.
            for (int i4 = i; i4 < size; i4++) {
                LayoutRow layoutRow2 = (LayoutRow) layoutCache.rows.get(i4);
                if (layoutRow2.top >= bottom) {
                    return;
                }
                layoutRow2.draw(this.pageState, contentWidth, canvas, paddingLeft, paddingTop + layoutRow2.top);
            }
        }
    }
}
