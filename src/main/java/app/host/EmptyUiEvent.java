/*
 * A UI event that carries no data: ValueHolder receives Kotlin's Unit, and INSTANCE is a single
 * shared object to post.
 */
package app.host;

import app.livedata.ValueHolder;

import kotlin.Unit;

public final class EmptyUiEvent extends ValueHolder<Unit> {

	public static final EmptyUiEvent INSTANCE = new EmptyUiEvent();

	public EmptyUiEvent() {
		super(Unit.INSTANCE);
	}
}
