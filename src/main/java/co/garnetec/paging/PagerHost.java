/*
 * Builds a PageController for an activity and adds one PagedContentView per visible page of a
 * PageSet: lead, then extra, then the listed pages. A hidden lead or extra page gets no child,
 * which shifts every later index down by one.
 */
package co.garnetec.paging;

import android.app.Activity;

final class PagerHost {
    final Activity activity;
    final PageSet pageSet;
    final PageController controller;

    PagerHost(Activity activity, PageSet pageSet) {
        this.activity = activity;
        this.pageSet = pageSet;
        this.controller = new PageController(activity);
        // the same order that PageActionClickListener's gotoPage counts
        if (!pageSet.hideLeadPage) {
            addPage(pageSet.leadPage);
        }
        if (!pageSet.hideExtraPage) {
            addPage(pageSet.extraPage);
        }
        // With only the extra page hidden and three listed pages, the lead is child 0 and the
        // listed pages are children 1 to 3.
        for (int i = 0; i < pageSet.pages.size(); i++) {
            addPage((PageEntry) pageSet.pages.get(i));
        }
    }

    private void addPage(LayoutSource layoutSource) {
        // Each view gets its LayoutSource before it joins the controller.
        PagedContentView pagedContentView = new PagedContentView(this.activity);
        pagedContentView.setSource(layoutSource);
        this.controller.addView(pagedContentView);
    }
}
