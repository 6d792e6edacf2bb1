/*
 * Walkthrough that builds an offerwall page with two offers and prints its title and rows. It then
 * drives a three-page pager through its button listeners, printing the shown child after each
 * click, and finally loads an asset bitmap and prints its size.
 */
package co.garnetec.paging;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// A short example of the library, run by `mvn -q test -Dtest=Example`.
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        // setup() takes the activity through create, start and resume, so views can be attached to
        // it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The offerwall page for two offers.
        OfferwallConfig config = new OfferwallConfig();
        // The page fills %s in when it sets its title.
        config.titleFormat = "Offers in %s";
        OfferwallHost offerwallHost = new OfferwallHost(config);
        offerwallHost.offers.add(new JSONObject().put("title", "Spring sale").put("url", "https://example.com/spring"));
        offerwallHost.offers.add(new JSONObject().put("title", "Free trial").put("url", "https://example.com/trial"));
        // PageContext wraps the activity, so inflation and resource lookups use its resources and
        // theme.
        OfferwallListPage page = new OfferwallListPage(offerwallHost, new PageContext(activity));
        // getView inflates and fills the page once; findView below depends on that having
        // happened.
        activity.setContentView(page.getView());
        System.out.println("offerwall title: " + ((TextView) page.findView("y__tv_title")).getText());
        ListView list = page.listView;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            System.out.println("offerwall row " + i + ": " + ((TextView) list.getAdapter().getView(i, null, list)).getText());
        }

        // A pager over three pages, moved by its buttons.
        PageSet pageSet = new PageSet();
        // With both hidden, only the three listed pages become children, at indexes 0 to 2.
        pageSet.hideLeadPage = true;
        pageSet.hideExtraPage = true;
        for (int id = 1; id <= 3; id++) {
            pageSet.pages.add(new PageEntry(id, new PageLayout("Page " + id)));
        }
        PagerHost pagerHost = new PagerHost(activity, pageSet);
        // Going by what PagerTest checks, next shows child 1, last child 2, prev child 1, and go
        // to page 1 (the page with id 1) child 0.
        click(pagerHost, "next", new PageActionClickListener(pagerHost, PageAction.nextPage, null));
        click(pagerHost, "last", new PageActionClickListener(pagerHost, PageAction.lastPage, null));
        click(pagerHost, "prev", new PrevPageClickListener(pagerHost));
        click(pagerHost, "go to page 1", new PageActionClickListener(pagerHost, PageAction.gotoPage, 1));

        // A bitmap from the assets.
        Bitmap bitmap = new AssetBitmapCache(activity.getAssets()).loadBitmap("red.png");
        System.out.println("red.png: " + bitmap.getWidth() + "x" + bitmap.getHeight());
    }

    /**
     * Clicks a real Button so the listener runs through performClick as it would in the UI, then
     * prints the controller's index and child count.
     */
    private static void click(PagerHost pagerHost, String label, View.OnClickListener onClickListener) {
        Button button = new Button(pagerHost.activity);
        button.setOnClickListener(onClickListener);
        button.performClick();
        System.out.println("after " + label + ": showing child " + pagerHost.controller.getCurrentItem() + " of " + pagerHost.controller.getChildCount());
    }
}
