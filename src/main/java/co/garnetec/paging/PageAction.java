/*
 * Pager commands a button can trigger: moving between pages, or exiting.
 */
package co.garnetec.paging;

enum PageAction {
    prevPage,
    nextPage,
    firstPage,
    lastPage,
    gotoPage,
    exit
}
