/*
 * Adapts a no-argument callback into a click listener that invokes it once per click, whatever
 * view was clicked.
 */
package app.event.delegates;

import android.view.View;
import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
    public final Function0 callback;

    public ActionClickListener(Function0 function) {
        callback = function;
    }

    @Override
    public final void onClick(View view) {
        callback.invoke();
    }
}
