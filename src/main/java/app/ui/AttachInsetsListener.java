/*
 * On its first attach to a window, it unregisters itself and asks the view to dispatch insets
 * again. Detaching does nothing.
 */
package app.ui;

import android.view.View;

public final class AttachInsetsListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View v) {
        v.removeOnAttachStateChangeListener(this);
        v.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
    }
}
