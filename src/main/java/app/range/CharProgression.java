package app.range;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.internal.ProgressionUtilKt;

/**
 * A progression of values of type Char.
 */
public class CharProgression implements Iterable<Character>, KMappedMarker {
	/**
	 * Creates a progression from {@code start} toward {@code end} with a step of 1.
	 *
	 * @param start first value.
	 * @param end last value (inclusive).
	 */
	public CharProgression(char start, char end)
	{
		this.start = start;
		// end is stored as returned by progressionLastElement for step 1, not as passed in.
		this.end = (char) ProgressionUtilKt.getProgressionLastElement(start, end, 1);
		this.step = 1;
	}

	@Override
	public final Iterator<Character> iterator() {
        // Each call returns a fresh iterator, so the progression can be iterated more than once.
        return new CharProgressionIterator(start, end, step);
    }

	public final char start;
	public final char end;
	public final int step;
}
