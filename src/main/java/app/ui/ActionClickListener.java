/*
 * Adapts a no-argument function to a View click listener: each click runs the action, and the
 * clicked view is not read.
 */
package app.ui;

import android.view.View;

import function.NullaryFunction;
import kotlin.Unit;

public final class ActionClickListener implements View.OnClickListener {

    public final NullaryFunction<Unit> action;

    public ActionClickListener(NullaryFunction<Unit> action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        action.invoke();
    }
}
