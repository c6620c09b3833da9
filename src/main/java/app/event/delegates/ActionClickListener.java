package app.event.delegates;

import android.view.View;

/**
 * Runs the wrapped callback on every click, whichever view was clicked.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final uf.a_2 callback;

    public ActionClickListener(uf.a_2 function) {
        callback = function;
    }

    @Override
    public final void onClick(View view) {
        callback.e();
    }
}
