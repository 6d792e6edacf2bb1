/*
 * Page named y__offerwall that, when its content loads, sets its title from the owner's format
 * string and wires the y__lv_list list view to an item click listener and an adapter, both given
 * this page.
 */
package co.garnetec.paging;

import android.widget.ListView;

final class OfferwallListPage extends BasePage {
    ListView listView;
    final OfferwallHost owner;

    protected OfferwallListPage(OfferwallHost offerwallHost, PageContext pageContext) {
        super(pageContext);
        this.owner = offerwallHost;
    }

    @Override // co.garnetec.paging.BasePage
    protected final String getPageName() {
        return "y__offerwall";
    }

    @Override // co.garnetec.paging.BasePage
    protected final void loadContent() {
        AppContext app = AppContext.instance();
        // The owner's titleFormat gets the application label as its only format argument.
        setText("y__tv_title", String.format(this.owner.config.titleFormat, app.getApplicationInfo().loadLabel(app.getPackageManager())));
        this.listView = (ListView) findView("y__lv_list");
        this.listView.setOnItemClickListener(new ItemClickListener(this));
        this.listView.setAdapter(new ListAdapterImpl(this));
    }
}
