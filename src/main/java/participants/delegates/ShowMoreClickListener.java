/*
 * Adapts a Kotlin no-argument function to a View click listener. Every click calls the action,
 * whichever view was clicked.
 */
package participants.delegates;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowMoreClickListener implements View.OnClickListener {
    public final Function0<Unit> action;

    public ShowMoreClickListener(final Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public final void onClick(final View view) {
        this.action.invoke();
    }
}
