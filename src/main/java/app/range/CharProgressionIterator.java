/*
 * Iterates char codes from first toward last in steps of step, with last inclusive. The pending
 * flag says whether a value remains. The last value is detected by exact equality with end, so
 * last must be reachable from first by whole steps. For example, 'a' to 'c' with step 1 yields a,
 * b, c.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.CharIterator;
import kotlin.jvm.internal.Intrinsics;

public final class CharProgressionIterator extends CharIterator
{
	public boolean pending;
	public final int end;
	public int next;
	public final int step;

	public CharProgressionIterator(char first, char last, int step)
	{
		this.step = step;
		this.end = last;
		this.pending = step > 0 ? Intrinsics.compare(first, last) <= 0 : Intrinsics.compare(first, last) >= 0;
		// For an empty progression, next is set to last. A call to nextChar then hits the end
		// branch with pending false and throws.
		this.next = this.pending ? (int) first : (int) last;
	}

	@Override
	public final boolean hasNext()
	{
		return this.pending;
	}

	@Override
	public final char nextChar()
	{
		final int value = this.next;
		if (value == this.end) {
			if (!this.pending)
				throw new NoSuchElementException();
			this.pending = false;
		}
		else {
			this.next = value + this.step;
		}
		return (char) value;
	}
}
