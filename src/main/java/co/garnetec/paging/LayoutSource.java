/*
 * Interface for any object that supplies a PageLayout to be shown.
 */
package co.garnetec.paging;

interface LayoutSource {
    PageLayout getLayout();
}
