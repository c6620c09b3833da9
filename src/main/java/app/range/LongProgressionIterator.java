/*
 * Iterates longs from first toward last by step, with last inclusive. The pending flag is cleared
 * when the value equal to last is returned. For example, 10 to 4 with step -3 yields 10, 7, 4.
 * With an empty progression, hasNext is false and nextLong throws NoSuchElementException.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.LongIterator;

public final class LongProgressionIterator extends LongIterator
{
	public long next;
	public final long end;
	public final long step;
	public boolean pending;

	public LongProgressionIterator(long first, long last, long step)
	{
		this.step = step;
		this.end = last;
		this.pending = step > 0 ? first <= last : first >= last;
		this.next = this.pending ? (long) first : (long) last;
	}

	@Override
	public final boolean hasNext()
	{
		return this.pending;
	}

	@Override
	public final long nextLong()
	{
		final long value = this.next;
		if (value == this.end) {
			if (!this.pending)
				throw new NoSuchElementException();
			this.pending = false;
		}
		else {
			// Skipped on the final value, so next never moves past last.
			this.next = value + this.step;
		}
		return value;
	}
}
