package co.garnetec.paging;

import android.view.View;

final class PrevPageClickListener implements View.OnClickListener {
    final PagerHost pageHost;

    PrevPageClickListener(PagerHost pagerHost) {
        this.pageHost = pagerHost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int currentPage = this.pageHost.controller.getCurrentItem();
        if (currentPage > 0) {
            this.pageHost.controller.setCurrentItem(currentPage - 1);
        }
    }
}
