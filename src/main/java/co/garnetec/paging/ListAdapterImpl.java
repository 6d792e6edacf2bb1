/*
 * Adapts the offer list of the page's OfferwallHost to a list view, with one simple_list_item_1
 * text row per JSONObject offer showing its title.
 */
package co.garnetec.paging;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import org.json.JSONObject;

final class ListAdapterImpl extends BaseAdapter {
    final OfferwallListPage owner;

    ListAdapterImpl(OfferwallListPage offerwallListPage) {
        this.owner = offerwallListPage;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        // Reads the host's live list on each call, so zero offers give no rows.
        return this.owner.owner.offers.size();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int position) {
        return this.owner.owner.offers.get(position);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        // The position serves as the id, so ids change when offers are inserted or removed.
        return position;
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View view, ViewGroup viewGroup) {
        // A recycled row is reused as is; a new one is inflated with attachToRoot false so the
        // list adds it itself.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(android.R.layout.simple_list_item_1, viewGroup, false);
        }
        ((TextView) view).setText(((JSONObject) getItem(position)).optString("title"));
        return view;
    }
}
