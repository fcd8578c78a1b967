/*
 * A single no-argument callback that a pager calls on each page selection.
 */
package ticker;

/**
 * Told each time a pager selects a page.
 */
public interface TickListener {
    void onTick();
}
