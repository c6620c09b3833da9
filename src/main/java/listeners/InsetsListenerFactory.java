package listeners;

import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;

import kotlin.jvm.functions.Function0;

import o.chappme.chapp.android.ui.widgets.ConversationLinearLayoutManager;

/**
 * Makes the listener that ConversationLinearLayoutManager hands to controlWindowInsetsAnimation:
 * the keyboard's controller is kept on the manager while the manager drives it, and dropped when
 * the animation ends or is cancelled.
 */
public final class InsetsListenerFactory implements Function0<WindowInsetsAnimationControlListener> {
    public final ConversationLinearLayoutManager manager;

    public InsetsListenerFactory(ConversationLinearLayoutManager manager) {
        this.manager = manager;
    }

    @Override
    public WindowInsetsAnimationControlListener invoke() {
        return new WindowInsetsAnimationControlListener() {
            @Override
            public void onReady(WindowInsetsAnimationController controller, int types) {
                manager.insetsController = controller;
            }

            @Override
            public void onFinished(WindowInsetsAnimationController controller) {
                manager.insetsController = null;
            }

            @Override
            public void onCancelled(WindowInsetsAnimationController controller) {
                manager.insetsController = null;
            }
        };
    }
}
