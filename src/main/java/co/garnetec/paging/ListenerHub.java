/*
 * Routes text-change, click, long-click, list item click and selection, scroll and Runnable
 * callbacks into one dispatch method. When a method name is set, dispatch calls it reflectively on
 * the target, or on this hub, with either fixed args or the event's own arguments; otherwise
 * setAction's mode picks a built-in file write or file-time update. Scroll and selection callbacks
 * also forward to optional delegates and re-bind list rows tagged under key 1090453508 once
 * scrolling stops or the selection changes. The hub also serves as a Comparator ordering files
 * newest first, and a static helper shows or hides progress on a View, Dialog or Activity.
 */
package co.garnetec.paging;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.ProgressBar;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Comparator;

public final class ListenerHub implements TextWatcher, View.OnClickListener, View.OnLongClickListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener, Runnable, Comparator {
    /**
     * Fixed arguments from setAction; when non-null they replace the event arguments in a
     * reflective call, and for built-in actions they carry the file and its data or times.
     */
    private Object[] args;
    /**
     * Built-in action used only when no method name is set: 1 writes bytes to a file, 2 sets file
     * times, and 0 or any other value does nothing.
     */
    private int actionMode;
    private String methodName;
    private Class[] paramTypes;
    private AdapterView.OnItemSelectedListener itemSelectedDelegate;
    private Object target;
    private boolean isStatic = false;
    /**
     * Latest state from onScrollStateChanged, replayed by onScroll into checkScrollEnd so the end
     * check also runs while the list moves.
     */
    private int scrollState = SCROLL_STATE_IDLE;
    /**
     * Last visible position at which the end-of-list dispatch fired; reset to -1 whenever the list
     * is not idle at its end, so reaching the end again fires again.
     */
    private int lastEndPosition;
    /**
     * When true, a selection change re-binds visible children whose position tag doesn't match
     * their position.
     */
    private boolean tagRecycling = false;
    private AbsListView.OnScrollListener scrollDelegate = null;

    /**
     * Returns this hub for chaining; args must match the mode: {File, byte[]} for mode 1, {File,
     * Long, Long} for mode 2.
     */
    public final ListenerHub setAction(int mode, Object... args) {
        this.actionMode = mode;
        this.args = args;
        return this;
    }

    /**
     * A set method name takes priority over actionMode; only the reflective path returns a value,
     * which onLongClick reads, and the built-in actions return null.
     */
    private Object dispatch(Object... eventArgs) {
        if (this.methodName != null) {
            return Utils.invoke(this.target == null ? this : this.target, this.methodName, this.isStatic, this.paramTypes, this.args == null ? eventArgs : this.args);
        }
        if (this.actionMode != 0) {
            switch (this.actionMode) {
                case 1:
                    // Mode 1 creates the file if absent, then overwrites its contents with the
                    // byte array; failures are logged, not thrown.
                    File file = (File) this.args[0];
                    byte[] data = (byte[]) this.args[1];
                    if (file != null) {
                        try {
                            if (!file.exists()) {
                                try {
                                    // A failed creation is only logged; the write below still
                                    // runs, and if it also fails the outer catch logs it.
                                    file.createNewFile();
                                } catch (Exception e) {
                                    Utils.log("file create fail", file);
                                    Utils.logException(e);
                                }
                            }
                            // try-with-resources closes the stream even when write throws.
                            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                                fileOutputStream.write(data);
                            }
                            break;
                        } catch (Exception e) {
                            try {
                                Utils.logException(e);
                            } catch (Exception e2) {
                                Utils.logException(e2);
                            }
                        }
                    }
                    break;
                case 2:
                    // Mode 2 passes the file and the two Long values to Utils.setTimes in that
                    // order.
                    Utils.setTimes((File) this.args[0], (Long) this.args[1], (Long) this.args[2]);
                    break;
            }
        }
        return null;
    }

    /**
     * Dispatches once each time the list comes to rest with its last item visible. Example: count
     * 20, idle, last visible 19 dispatches and remembers 19. A second idle event at 19 does
     * nothing. Any non-idle state or stopping short of the end resets the memory to -1.
     */
    private void checkScrollEnd(AbsListView absListView, int i) {
        int count = absListView.getCount();
        int lastVisiblePosition = absListView.getLastVisiblePosition();
        if (i == SCROLL_STATE_IDLE && count == lastVisiblePosition + 1) {
            if (lastVisiblePosition != this.lastEndPosition) {
                this.lastEndPosition = lastVisiblePosition;
                dispatch(absListView, i);
                return;
            }
            return;
        }
        this.lastEndPosition = -1;
    }

    /**
     * Orders files newest first: returns 1 when the second file is newer, 0 when equal, -1
     * otherwise. Times are read from disk on every comparison, unlike FileByDate's snapshot.
     */
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        File file = (File) obj;
        File file2 = (File) obj2;
        long lastModified = file.lastModified();
        long lastModified2 = file2.lastModified();
        if (lastModified2 > lastModified) {
            return 1;
        }
        return lastModified2 == lastModified ? 0 : -1;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Of the three TextWatcher methods, only this one dispatches, passing the text, start, before
     * and count.
     */
    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        dispatch(charSequence, i, i2, i3);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dispatch(view);
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        dispatch(adapterView, view, i, j);
    }

    /**
     * After dispatching and forwarding to the delegate, optionally re-binds rows. The adapter
     * view's tag 1090453508 records the last handled position, so reselecting it stops early. Each
     * child whose own tag differs from its absolute position (first visible position plus child
     * index) is passed back to adapter.getView as its own convertView.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        dispatch(adapterView, view, i, j);
        if (this.itemSelectedDelegate != null) {
            this.itemSelectedDelegate.onItemSelected(adapterView, view, i, j);
        }
        if (!this.tagRecycling) {
            return;
        }
        if ((Integer) adapterView.getTag(1090453508) == i) {
            return;
        }
        Adapter adapter = adapterView.getAdapter();
        adapterView.setTag(1090453508, i);
        int childCount = adapterView.getChildCount();
        int firstVisiblePosition = adapterView.getFirstVisiblePosition();
        for (int i2 = 0; i2 < childCount; i2++) {
            View childAt = adapterView.getChildAt(i2);
            int i3 = firstVisiblePosition + i2;
            Integer tag = (Integer) childAt.getTag(1090453508);
            if (tag == null || tag != i3) {
                adapter.getView(i3, childAt, adapterView);
            }
        }
    }

    /**
     * Consumes the long click only if the reflective call returned Boolean true; built-in actions
     * and null or non-Boolean results leave it unconsumed.
     */
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        Object result = dispatch(view);
        return (result instanceof Boolean) && (Boolean) result;
    }

    /**
     * Dispatches with an empty event argument list, so a reflective call receives setAction's args
     * if set and otherwise none.
     */
    @Override // java.lang.Runnable
    public final void run() {
        dispatch();
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
        if (this.itemSelectedDelegate != null) {
            this.itemSelectedDelegate.onNothingSelected(adapterView);
        }
    }

    /**
     * Rechecks the end-of-list condition with the remembered scroll state on every scroll
     * movement, then forwards to the optional delegate.
     */
    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
        checkScrollEnd(absListView, this.scrollState);
        if (this.scrollDelegate != null) {
            this.scrollDelegate.onScroll(absListView, i, i2, i3);
        }
    }

    /**
     * Stores the state, runs the end check and tags the list with the state under key 1090453508.
     * On becoming idle it re-binds each visible row that carries a tag under that key, then clears
     * that tag. The delegate is told last.
     */
    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScrollStateChanged(AbsListView absListView, int i) {
        this.scrollState = i;
        checkScrollEnd(absListView, i);
        if (absListView instanceof ExpandableListView) {
            ExpandableListView expandableListView = (ExpandableListView) absListView;
            expandableListView.setTag(1090453508, i);
            if (i == SCROLL_STATE_IDLE) {
                int firstVisiblePosition = expandableListView.getFirstVisiblePosition();
                int lastVisiblePosition = expandableListView.getLastVisiblePosition() - firstVisiblePosition;
                ExpandableListAdapter expandableListAdapter = expandableListView.getExpandableListAdapter();
                for (int i2 = 0; i2 <= lastVisiblePosition; i2++) {
                    // Each flat visible position becomes a packed group/child position; a row is
                    // re-bound only when its tag holds exactly that packed value.
                    long expandableListPosition = expandableListView.getExpandableListPosition(i2 + firstVisiblePosition);
                    int packedPositionGroup = ExpandableListView.getPackedPositionGroup(expandableListPosition);
                    int packedPositionChild = ExpandableListView.getPackedPositionChild(expandableListPosition);
                    // A negative group means the position is neither a group nor a child, so the
                    // row is skipped.
                    if (packedPositionGroup >= 0) {
                        View childAt = expandableListView.getChildAt(i2);
                        Long l = (Long) childAt.getTag(1090453508);
                        if (l != null && l == expandableListPosition) {
                            // A child index of -1 marks a group header; for a child, isLastChild
                            // is true only for the group's final child, e.g. child 2 of a group
                            // with 3 children.
                            if (packedPositionChild == -1) {
                                expandableListAdapter.getGroupView(packedPositionGroup, expandableListView.isGroupExpanded(packedPositionGroup), childAt, expandableListView);
                            } else {
                                expandableListAdapter.getChildView(packedPositionGroup, packedPositionChild, packedPositionChild == expandableListAdapter.getChildrenCount(packedPositionGroup) - 1, childAt, expandableListView);
                            }
                            childAt.setTag(1090453508, null);
                        }
                    }
                }
            }
        } else {
            absListView.setTag(1090453508, i);
            if (i == SCROLL_STATE_IDLE) {
                int firstVisiblePosition2 = absListView.getFirstVisiblePosition();
                int lastVisiblePosition2 = absListView.getLastVisiblePosition() - firstVisiblePosition2;
                ListAdapter adapter = absListView.getAdapter();
                // Any Number tag marks a row for re-binding at absolute position first visible
                // plus index; clearing the tag keeps it from being re-bound at the next idle.
                for (int i3 = 0; i3 <= lastVisiblePosition2; i3++) {
                    View childAt2 = absListView.getChildAt(i3);
                    if (((Number) childAt2.getTag(1090453508)) != null) {
                        adapter.getView(i3 + firstVisiblePosition2, childAt2, absListView);
                        childAt2.setTag(1090453508, null);
                    }
                }
            }
        }
        if (this.scrollDelegate != null) {
            this.scrollDelegate.onScrollStateChanged(absListView, i);
        }
    }

    /**
     * Ignores null and any type other than View, Dialog or Activity. For a View, showing stores
     * str under tag 1090453505 and makes it visible, and a ProgressBar is also reset to 0 of 100.
     * Hiding proceeds only when the stored tag is null or equals str, so hiding with a different
     * str leaves the view untouched. A determinate ProgressBar stays visible after its tag is
     * cleared.
     */
    public static void setLoading(Object obj, String str, boolean z) {
        if (obj != null) {
            if (obj instanceof View) {
                View view = (View) obj;
                ProgressBar progressBar = obj instanceof ProgressBar ? (ProgressBar) obj : null;
                if (z) {
                    view.setTag(1090453505, str);
                    view.setVisibility(View.VISIBLE);
                    if (progressBar != null) {
                        progressBar.setProgress(0);
                        progressBar.setMax(100);
                        return;
                    }
                    return;
                }
                Object tag = view.getTag(1090453505);
                if (tag == null || tag.equals(str)) {
                    view.setTag(1090453505, null);
                    if (progressBar == null || progressBar.isIndeterminate()) {
                        view.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                return;
            }
            if (obj instanceof Dialog) {
                Dialog dialog = (Dialog) obj;
                // A new DialogProgressHelper is built on each call from the dialog's context.
                DialogProgressHelper dialogProgressHelper = new DialogProgressHelper(dialog.getContext());
                if (z) {
                    dialogProgressHelper.show(dialog);
                    return;
                } else {
                    dialogProgressHelper.hide(dialog);
                    return;
                }
            }
            if (!(obj instanceof Activity)) {
                return;
            }
            Activity activity = (Activity) obj;
            // Toggles both the indeterminate and the horizontal progress of the activity's window,
            // and restarts progress at 0 when showing.
            activity.setProgressBarIndeterminateVisibility(z);
            activity.setProgressBarVisibility(z);
            if (z) {
                activity.setProgress(0);
            }
        }
    }
}
