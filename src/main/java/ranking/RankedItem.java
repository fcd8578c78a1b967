/*
 * A mutable holder of a single rank number, with no behaviour.
 */
package ranking;

public final class RankedItem {
    public int rank;
}
