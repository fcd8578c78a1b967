/*
 * A mutable holder of one page position, with no behaviour.
 */
package pager;

public final class PageItem {
    public int position;
}
