/*
 * Tests the pager: navigation listeners move a controller built from lead and listed pages, and
 * the dismiss listener closes a dialog and returns to the first page. PagedContentView is checked
 * for its size, for clamped scrolling and for drawing only the rows in view.
 */
package co.garnetec.paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PagerTest {
    private Activity activity;
    private PagerHost host;

    @Before
    public void setUp() {
        this.activity = Robolectric.buildActivity(Activity.class).setup().get();
        PageSet pageSet = new PageSet();
        pageSet.leadPage = new PageEntry(1, new PageLayout("lead"));
        pageSet.extraPage = new PageEntry(2, new PageLayout("extra"));
        // The lead is shown and the extra is hidden, so the lead is child 0 and ids 7, 8 and 9 are
        // children 1 to 3.
        pageSet.hideExtraPage = true;
        for (int id = 7; id <= 9; id++) {
            pageSet.pages.add(new PageEntry(id, new PageLayout("page " + id)));
        }
        this.host = new PagerHost(this.activity, pageSet);
    }

    private int click(View.OnClickListener listener) {
        // The listeners are called with a null view, so they must not depend on the clicked view.
        listener.onClick(null);
        return this.host.controller.getCurrentItem();
    }

    private PageActionClickListener action(PageAction pageAction, Object argument) {
        return new PageActionClickListener(this.host, pageAction, argument);
    }

    @Test
    public void buttonsMoveThePagerWithinItsPages() {
        // Four children, because the extra page is hidden.
        assertEquals(4, this.host.controller.getChildCount());
        assertTrue(this.host.controller.getChildAt(0) instanceof PagedContentView);
        assertEquals(1, click(action(PageAction.nextPage, null)));
        assertEquals(0, click(action(PageAction.prevPage, null)));
        // prev at index 0 stays at 0, and next at the last index stays there, so movement stops at
        // the ends.
        assertEquals(0, click(action(PageAction.prevPage, null)));
        assertEquals(3, click(action(PageAction.lastPage, null)));
        assertEquals(3, click(action(PageAction.nextPage, null)));
        assertEquals(0, click(action(PageAction.firstPage, null)));
        assertEquals(0, click(new PrevPageClickListener(this.host)));
        // gotoPage matches the page id: id 8 is child 2, and the unknown id 42 leaves the current
        // item unchanged.
        assertEquals(2, click(action(PageAction.gotoPage, 8)));
        assertEquals(2, click(action(PageAction.gotoPage, 42)));
        assertEquals(1, click(new PrevPageClickListener(this.host)));
        // exit finishes the hosting activity.
        click(action(PageAction.exit, null));
        assertTrue(this.activity.isFinishing());
    }

    @Test
    public void dismissButtonClosesTheDialogAndShowsTheFirstPage() {
        // Starts on the last page so the return to page 0 can be seen.
        this.host.controller.setCurrentItem(3);
        AlertDialog dialog = new AlertDialog.Builder(this.activity)
                .setPositiveButton("OK", new DismissPageClickListener(new PageHost(this.host)))
                .show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs posted main-looper work so the dismissal and page change finish before the asserts.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals(0, this.host.controller.getCurrentItem());
    }

    /**
     * Builds a page view 200 px wide, with 5 px padding top and bottom and unlimited height, so
     * its text sets its measured height.
     */
    private static PagedContentView pageView(Activity activity, CharSequence... paragraphs) {
        PagedContentView view = new PagedContentView(activity);
        view.setSource(new PageEntry(1, new PageLayout(paragraphs)));
        view.setPadding(0, 5, 0, 5);
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view;
    }

    @Test
    public void pageViewIsAsTallAsItsTextAndScrollsWithinIt() {
        String first = "The first paragraph of the page, long enough to wrap onto more than one line at this width.";
        PagedContentView one = pageView(this.activity, first);
        PagedContentView two = pageView(this.activity, first, "A second paragraph.");
        assertTrue(one.getContentHeight() > 0);
        // Measured height equals the content height plus the two 5 px paddings.
        assertEquals(one.getContentHeight() + 10, one.getMeasuredHeight());
        assertTrue(two.getMeasuredHeight() > one.getMeasuredHeight());

        // The largest scroll is contentHeight + 10 of padding - 20 of height, which is
        // contentHeight - 10; larger and negative scrolls are clamped.
        two.layout(0, 0, 200, 20);
        two.scrollTo(0, 100000);
        assertEquals(two.getContentHeight() - 10, two.getScrollY());
        two.scrollTo(0, -50);
        assertEquals(0, two.getScrollY());
    }

    @Test
    public void pageViewDrawsOnlyTheRowsInView() {
        PagedContentView view = pageView(this.activity, "one", "two", "three", "four");
        // Each one-word paragraph fits one line, so each row is a quarter of the content height.
        int rowHeight = view.getContentHeight() / 4;
        // The view is one row tall plus its padding.
        view.layout(0, 0, 200, 5 + rowHeight + 5);
        final ArrayList drawn = new ArrayList();
        // The canvas reports empty clip bounds and records the y of every translate, one for each
        // row drawn.
        Canvas canvas = new Canvas() {
            @Override
            public boolean getClipBounds(Rect rect) {
                rect.setEmpty();
                return false;
            }

            @Override
            public void translate(float dx, float dy) {
                drawn.add((int) dy);
                super.translate(dx, dy);
            }
        };
        // Two rows down only the third row is in view, so it is the only one drawn, at 5 of
        // padding plus two rows.
        view.scrollTo(0, 2 * rowHeight);
        view.draw(canvas);
        assertEquals(1, drawn.size());
        assertEquals(5 + 2 * rowHeight, drawn.get(0));
    }
}
