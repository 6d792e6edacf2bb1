/*
 * Keeps the running Application in a static field set in onCreate, and instance() returns null
 * until onCreate has run.
 */
package co.garnetec.paging;

import android.app.Application;

public final class AppContext extends Application {
    private static AppContext instance;

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        instance = this;
    }

    static AppContext instance() {
        return instance;
    }
}
