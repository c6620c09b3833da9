package app.range;

/**
 * A range of values of type `T`.
 *
 * @param <T> the type of the range bounds, comparable.
 */
public interface ComparableRange<T extends Comparable<? super T>>
{
	T getStart();

	/**
	 * The end bound belongs to the range.
	 */
	T getEndInclusive();
}
