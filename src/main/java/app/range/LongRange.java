package app.range;

/**
 * A range of values of type `Long`.
 */
public final class LongRange extends LongProgression implements ComparableRange
{
	static {
		new LongRange(1L, 0L);
	}

	/**
	 * Creates a range from the specified start and end values.
	 */
	public LongRange(long start, long endInclusive)
	{
		super(start, endInclusive);
	}

	/**
	 * The minimum value in the range.
	 */
	@Override
	public final Comparable getStart()
	{
		return start;
	}

	/**
	 * The maximum value in the range (inclusive).
	 */
	@Override
	public final Comparable getEndInclusive()
	{
		return end;
	}

	/**
	 * Checks whether the range contains the specified value.
	 */
	public final boolean contains(long value)
	{
		// Inclusive at both ends; when start exceeds end, every value is rejected.
		return start <= value && value <= end;
	}

	/**
	 * Checks whether the range is empty.
	 */
	public final boolean isEmpty()
	{
		return start > end;
	}

	@Override
	public int hashCode()
	{
		// Each bound folds to an int by XORing its high and low halves; every empty range hashes
		// to -1.
		return this.isEmpty() ? -1 : (int) (31 * (start ^ (start >>> 32)) + (end ^ (end >>> 32)));
	}

	@Override
	public String toString()
	{
		return start + ".." + end;
	}

	@Override
	public boolean equals(Object other)
	{
		if (other instanceof LongRange)
		{
			// Any two empty ranges are equal regardless of their bounds, which matches their
			// shared hash.
			if (!this.isEmpty() || !((LongRange) other).isEmpty())
			{
				final LongRange another = (LongRange) other;
				return this.start == another.start && this.end == another.end;
			}
			else {
				return true;
			}
		}
		return false;
	}
}
