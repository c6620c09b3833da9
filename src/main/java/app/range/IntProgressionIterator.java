/*
 * Iterates ints from start toward end by step, with end inclusive, stopping when a value equals
 * end. For example, 1 to 7 with step 3 yields 1, 4, 7, and 5 to 1 with step -2 yields 5, 3, 1. For
 * a nonempty run, end must be start plus a whole number of steps.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator
{
	public IntProgressionIterator(int start, int end, int step)
	{
		super();
		this.step = step;
		this.end = end;
		this.pending = step > 0 ? start <= end : start >= end;
		this.next = this.pending ? (int) start : (int) end;
	}

	@Override
	public final boolean hasNext()
	{
		return this.pending;
	}

	@Override
	public final int nextInt()
	{
		int value = this.next;
		if (value == this.end) {
			if (!this.pending)
				throw new NoSuchElementException();
			this.pending = false;
		}
		else {
			// step is not added once end is reached, so iteration stops at end without stepping
			// past it.
			this.next = value + this.step;
		}
		return (int) value;
	}

	public int next;
	public final int end;
	public final int step;
	public boolean pending;
}
