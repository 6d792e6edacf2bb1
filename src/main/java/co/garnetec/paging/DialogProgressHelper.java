/*
 * Shows and hides a given dialog while keeping a Context; hide dismisses only a showing dialog, so
 * repeated hides do nothing.
 */
package co.garnetec.paging;

import android.app.Dialog;
import android.content.Context;

final class DialogProgressHelper {
    final Context context;

    DialogProgressHelper(Context context) {
        this.context = context;
    }

    final void show(Dialog dialog) {
        dialog.show();
    }

    final void hide(Dialog dialog) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
