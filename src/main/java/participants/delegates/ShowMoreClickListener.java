package participants.delegates;

import android.view.View;

import jf.r_2;
import function.a_2;

/**
 * Ignores which view was clicked and always runs the wrapped action.
 */
public final class ShowMoreClickListener implements View.OnClickListener {
    public final a_2<r_2> action;

    public ShowMoreClickListener(final a_2<r_2> action) {
        this.action = action;
    }

    @Override
    public final void onClick(final View view) {
        this.action.e();
    }
}
