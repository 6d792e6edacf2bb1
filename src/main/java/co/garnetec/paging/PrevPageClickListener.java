/*
 * Click handler that steps the host's pager back one page and does nothing when the pager already
 * shows index zero.
 */
package co.garnetec.paging;

import android.view.View;

final class PrevPageClickListener implements View.OnClickListener {
    final PagerHost host;

    PrevPageClickListener(PagerHost pagerHost) {
        this.host = pagerHost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int currentPage = this.host.controller.getCurrentItem();
        if (currentPage > 0) {
            this.host.controller.setCurrentItem(currentPage - 1);
        }
    }
}
