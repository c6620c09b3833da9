package app.range;

import kotlin.jvm.internal.Intrinsics;

/**
 * A range of values of type Char with a step of 1.
 */
public final class CharRange extends CharProgression implements ComparableRange
{
	static {
		new CharRange('\u0001', '\0');
	}

	/**
	 * Creates a range from the specified start and end values.
	 */
	public CharRange(char start, char endInclusive)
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
	public final boolean contains(char c)
	{
		return start <= c && c <= end;
	}

	/**
	 * Checks whether the range is empty.
	 */
	public final boolean isEmpty()
	{
		return Intrinsics.compare(start, end) > 0;
	}

	@Override
	public int hashCode()
	{
		return this.isEmpty() ? -1 : 31 * (int) start + (int) end;
	}

	@Override
	public String toString()
	{
		return start + ".." + end;
	}

	@Override
	public boolean equals(Object other)
	{
		if (other instanceof CharRange)
		{
			if (!this.isEmpty() || !((CharRange) other).isEmpty())
			{
				final CharRange another = (CharRange) other;
				return this.start == another.start && this.end == another.end;
			}
			else {
				return true;
			}
		}
		return false;
	}
}
