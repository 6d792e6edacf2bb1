/*
 * Holds a PagerHost for callers that need it, such as the dismiss listener.
 */
package co.garnetec.paging;

final class PageHost {
    final PagerHost pagerHost;

    PageHost(PagerHost pagerHost) {
        this.pagerHost = pagerHost;
    }
}
