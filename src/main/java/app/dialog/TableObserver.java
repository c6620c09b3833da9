package app.dialog;

import android.annotation.SuppressLint;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import function.NullaryFunction;

import kotlin.Unit;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Observes table events and propagates them to the given callback.
 */
public final class TableObserver extends InvalidationTracker.Observer {

	// State

	public final AtomicBoolean registered = new AtomicBoolean(false);

	// Public constants

	public final NullaryFunction<Unit> onChange;

	// Constructors

	public TableObserver(String[] tables, NullaryFunction<Unit> onChange) {
		super(tables);
		this.onChange = onChange;
	}

	// Public methods

	/**
	 * Binds the observer to the database. Only the first call registers it.
	 */
	@SuppressLint("RestrictedApi")
	public final void bind(RoomDatabase db) {
		// compareAndSet means repeated or concurrent calls add at most one wrapper; any later
		// database passed in is ignored.
		if (registered.compareAndSet(false, true)) {
			InvalidationTracker tracker = db.getInvalidationTracker();
			tracker.addWeakObserver(this);
		}
	}

	// Internal methods

	@Override
	public final void onInvalidated(Set<String> tables) {
		// The set of changed tables is ignored; any invalidation of an observed table triggers
		// onChange.
		onChange.invoke();
	}

}
