/*
 * Tests OfferwallListPage: the title comes from the configured format and the list has one row per
 * offer, shown by title. Clicking a row starts a view intent for that offer's url, and no offers
 * give an empty list.
 */
package co.garnetec.paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OfferwallListPageTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Builds a page whose offers have the given titles, each with a url ending in its title, and
     * inflates it into the activity.
     */
    private OfferwallListPage page(String... titles) throws Exception {
        OfferwallConfig config = new OfferwallConfig();
        config.titleFormat = "Offers in %s";
        OfferwallHost host = new OfferwallHost(config);
        for (String title : titles) {
            host.offers.add(new JSONObject().put("title", title).put("url", "https://example.com/" + title));
        }
        OfferwallListPage page = new OfferwallListPage(host, new PageContext(this.activity));
        this.activity.setContentView(page.getView());
        return page;
    }

    @Test
    public void showsTitleAndOffersAndOpensTheClickedOne() throws Exception {
        OfferwallListPage page = page("first", "second");
        // In the test app the format's %s is filled with Paging.
        assertEquals("Offers in Paging", ((TextView) page.findView("y__tv_title")).getText().toString());
        ListView list = page.listView;
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("second", ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());

        // Clicking position 1 must return true, which shows a listener is set, and must start an
        // intent for the second offer.
        assertTrue(list.performItemClick(null, 1, 1));
        // Robolectric records started intents, so this reads the one the click produced without
        // launching anything.
        Intent intent = shadowOf(this.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/second", intent.getDataString());
    }

    @Test
    public void noOffersGiveNoRows() throws Exception {
        assertEquals(0, page().listView.getAdapter().getCount());
    }
}
