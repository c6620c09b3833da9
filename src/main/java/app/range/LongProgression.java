package app.range;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A progression of values of type Long.
 */
public class LongProgression implements Iterable<Long>, KMappedMarker
{
	/**
	 * Creates a progression from {@code first} toward {@code last} with a step of 1.
	 *
	 * @param first first value.
	 * @param last last value (inclusive).
	 */
	public LongProgression(long first, long last)
	{
		this.start = first;
		// Align the last element to the step.
		if (first < last) {
			// Any long modulo 1 is 0, so diff is always 0 and last stays as given; for example,
			// 3..7 keeps 7.
			long lastMod = last % 1L;
			long lastRem = lastMod < 0L ? lastMod + 1L : lastMod;
			long firstMod = first % 1L;
			long diff = (lastRem - (firstMod < 0L ? firstMod + 1L : firstMod)) % 1L;
			last -= diff < 0L ? diff + 1L : diff;
		}
		this.end = last;
		this.step = 1L;
	}

	@Override
	public final Iterator<Long> iterator()
	{
		// Each call returns a fresh iterator, so the progression can be iterated more than once.
		return new LongProgressionIterator(this.start, this.end, this.step);
	}

	public final long start;
	public final long end;
	public final long step;
}
