/*
 * Pages for a pager: optional lead and extra pages, each hideable, then the listed pages.
 */
package co.garnetec.paging;

import java.util.ArrayList;

final class PageSet {
    final ArrayList pages = new ArrayList();
    PageEntry leadPage;
    PageEntry extraPage;
    boolean hideLeadPage;
    boolean hideExtraPage;
}
