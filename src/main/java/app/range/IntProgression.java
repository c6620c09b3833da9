package app.range;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A progression of values of type Int, from start to end by step; IntRange is the one with step 1.
 */
public class IntProgression implements Iterable<Integer>, KMappedMarker
{
	/**
	 * Creates a progression from {@code start} toward {@code endInclusive}; its last element is the
	 * last one that the step reaches, so 1..8 by 3 ends at 7.
	 */
	public IntProgression(int start, int endInclusive, int step)
	{
		this.start = start;
		this.step = step;
		if (step > 0 && start < endInclusive) {
			this.end = endInclusive - Math.floorMod(Math.floorMod(endInclusive, step) - Math.floorMod(start, step), step);
		} else if (step < 0 && start > endInclusive) {
			this.end = endInclusive + Math.floorMod(Math.floorMod(start, -step) - Math.floorMod(endInclusive, -step), -step);
		} else {
			this.end = endInclusive;
		}
	}

	@Override
	public final Iterator<Integer> iterator()
	{
		return new IntProgressionIterator(this.start, this.end, this.step);
	}

	/**
	 * True when the progression has no elements.
	 */
	public boolean isEmpty()
	{
		return this.step > 0 ? this.start > this.end : this.start < this.end;
	}

	public final int start;
	public final int end;
	public final int step;
}
