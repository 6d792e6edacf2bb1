/*
 * Click handler that carries one PageAction and an optional argument and moves the host's pager to
 * the previous, next, first or last page, to a page found by id, or finishes the activity. Every
 * move goes through goToIndex, which ignores out-of-range indices and the current page, so
 * clicking next on the last page does nothing.
 */
package co.garnetec.paging;

import android.view.View;

final class PageActionClickListener implements View.OnClickListener {
    final PagerHost host;
    final PageAction action;
    final Object argument;

    PageActionClickListener(PagerHost pagerHost, PageAction pageAction, Object obj) {
        this.host = pagerHost;
        this.action = pageAction;
        this.argument = obj;
    }

    private void goToIndex(int i) {
        if (i < 0 || i >= this.host.controller.getChildCount() || i == this.host.controller.getCurrentItem()) {
            return;
        }
        this.host.controller.setCurrentItem(i);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int currentPage = this.host.controller.getCurrentItem();
        switch (this.action) {
            case prevPage:
                goToIndex(currentPage - 1);
                return;
            case nextPage:
                goToIndex(currentPage + 1);
                return;
            case firstPage:
                goToIndex(0);
                return;
            case lastPage:
                goToIndex(this.host.controller.getChildCount() - 1);
                return;
            case gotoPage:
                // A non-Integer argument makes gotoPage do nothing.
                if (this.argument instanceof Integer) {
                    int pageId = (Integer) this.argument;
                    // map the page id to its child index, counting the leading pages that are shown
                    int index = -1;
                    for (int i = 0; i < this.host.pageSet.pages.size(); i++) {
                        if (((PageEntry) this.host.pageSet.pages.get(i)).id == pageId) {
                            // Example: with neither page hidden, the entry at list index 2 maps to
                            // child 1 + 2 + 1 = 4, and with both hidden to 2. An id missing from
                            // the list leaves -1, which goToIndex rejects.
                            index = (this.host.pageSet.hideLeadPage ? 0 : 1) + i + (this.host.pageSet.hideExtraPage ? 0 : 1);
                            break;
                        }
                    }
                    goToIndex(index);
                    return;
                }
                return;
            case exit:
                this.host.activity.finish();
                return;
            default:
                return;
        }
    }
}
