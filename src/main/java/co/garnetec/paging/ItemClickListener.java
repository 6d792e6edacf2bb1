/*
 * Opens the clicked offer: the row's item is read as a JSONObject and its url is started as an
 * ACTION_VIEW intent from the owning list page's context.
 */
package co.garnetec.paging;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import org.json.JSONObject;

final class ItemClickListener implements AdapterView.OnItemClickListener {
    final OfferwallListPage owner;

    ItemClickListener(OfferwallListPage offerwallListPage) {
        this.owner = offerwallListPage;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The position maps straight to the adapter's item, which for the offer list is one
        // JSONObject per offer.
        JSONObject offer = (JSONObject) adapterView.getItemAtPosition(position);
        this.owner.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(offer.optString("url"))));
    }
}
