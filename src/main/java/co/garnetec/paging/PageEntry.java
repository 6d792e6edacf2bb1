/*
 * Page with a numeric id and a layout fixed at construction; as a LayoutSource it returns that
 * layout.
 */
package co.garnetec.paging;

final class PageEntry implements LayoutSource {
    final int id;
    final PageLayout layout;

    PageEntry(int id, PageLayout pageLayout) {
        this.id = id;
        this.layout = pageLayout;
    }

    @Override // co.garnetec.paging.LayoutSource
    public final PageLayout getLayout() {
        return this.layout;
    }
}
