/*
 * Inflates a page's layout lazily from a resource looked up by name at run time, then calls
 * loadContent once to fill it in. findView and setText look up child views by id name, so they
 * work only after getView has inflated the view.
 */
package co.garnetec.paging;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

abstract class BasePage {
    final PageContext context;
    private View view;

    protected BasePage(PageContext pageContext) {
        this.context = pageContext;
    }

    protected abstract String getPageName();

    protected abstract void loadContent();

    private int getId(String name, String type) {
        // Identifiers are resolved by name against the context's own package, so the name must
        // match a resource in that package.
        return this.context.getResources().getIdentifier(name, type, this.context.getPackageName());
    }

    final View getView() {
        if (this.view == null) {
            this.view = LayoutInflater.from(this.context).inflate(getId(getPageName(), "layout"), null);
            // loadContent runs after the view field is set, so it can already use findView and
            // setText.
            loadContent();
        }
        return this.view;
    }

    final View findView(String name) {
        return this.view.findViewById(getId(name, "id"));
    }

    final void setText(String name, CharSequence text) {
        ((TextView) findView(name)).setText(text);
    }
}
