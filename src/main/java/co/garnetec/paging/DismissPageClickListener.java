/*
 * Dialog button handler that dismisses the dialog and then moves the owning page host's pager back
 * to its first page, index zero.
 */
package co.garnetec.paging;

import android.content.DialogInterface;

final class DismissPageClickListener implements DialogInterface.OnClickListener {
    final PageHost owner;

    DismissPageClickListener(PageHost pageHost) {
        this.owner = pageHost;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.owner.pagerHost.controller.setCurrentItem(0);
    }
}
