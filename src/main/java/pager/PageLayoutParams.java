/*
 * Page layout params that fill the parent and carry a pinned flag and a position.
 */
package pager;

import android.view.ViewGroup;

public final class PageLayoutParams extends ViewGroup.LayoutParams {
    public boolean pinned;
    public int position;

    public PageLayoutParams() {
        super(MATCH_PARENT, MATCH_PARENT);
    }
}
