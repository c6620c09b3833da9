package app.range;

/**
 * Adds emptiness and open-endedness checks to the start and inclusive end bounds.
 */
public interface RangeBounds<T extends Comparable<? super T>> extends ComparableRange<T>
{
    boolean isOpenEnded();

    /**
     * Checks whether the range is empty.
     */
    boolean isEmpty();
}
