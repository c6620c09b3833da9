package app.range;

/**
 * A range of values of type `Int`.
 */
public final class IntRange extends IntProgression implements ComparableRange<Integer>
{
	/**
	 * Creates a range from the specified start and end values.
	 */
	public IntRange(int start, int endInclusive)
	{
		super(start, endInclusive, 1);
	}

	/**
	 * The minimum value in the range.
	 */
	@Override
	public final Integer getStart()
	{
		return start;
	}

	/**
	 * The maximum value in the range (inclusive).
	 */
	@Override
	public final Integer getEndInclusive()
	{
		return end;
	}

	/**
	 * Checks whether the range contains the specified value.
	 */
	public final boolean contains(int value)
	{
		return start <= value && value <= end;
	}

	/**
	 * Checks whether the range is empty.
	 */
	@Override
	public final boolean isEmpty()
	{
		return start > end;
	}

	@Override
	public int hashCode()
	{
		// Example: 2..5 hashes to 31 * 2 + 5 = 67.
		return this.isEmpty() ? -1 : 31 * start + end;
	}

	@Override
	public String toString()
	{
		return start + ".." + end;
	}

	/**
	 * Empty, since start 1 is above end 0.
	 */
	public static final IntRange EMPTY = new IntRange(1, 0);

	@Override
	public boolean equals(Object other)
	{
		if (other instanceof IntRange)
		{
			// Any two empty ranges are equal whatever their bounds; for example, 1..0 equals 5..2.
			// All of them hash to -1, which keeps hashCode consistent.
			if (!this.isEmpty() || !((IntRange) other).isEmpty())
			{
				final IntRange another = (IntRange) other;
				return this.start == another.start && this.end == another.end;
			}
			else {
				return true;
			}
		}
		return false;
	}
}
