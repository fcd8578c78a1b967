/*
 * A mutable holder of a single order number, with no behaviour.
 */
package grouping;

public final class GroupItem {
    public int order;
}
