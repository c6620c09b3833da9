/*
 * One touch listener shared by two kinds of owner, chosen by kind. With kind 0 the owner is the
 * event-creation fragment: while a finger is on the link field the parent may not intercept, and
 * on lift the typed text is opened through the fragment's view model. Any other kind treats the
 * owner as a chat preview holder and records where a press began. Both branches return false, so
 * the view's own touch handling still runs.
 */
package ui.events.create;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import chat.list.adapters.ChatPreviewDelegate;

import kotlin.jvm.internal.Intrinsics;

public final class TouchDispatcher implements View.OnTouchListener {

    /**
     * kind selects the branch in onTouch, and owner must match that branch's type or the cast
     * throws ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public TouchDispatcher(final int kind, final Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        switch (kind) {
            case 0: {
                final CreateEventFragment fragment = (CreateEventFragment) owner;
                final CreateEventFragment.Companion companion = CreateEventFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Keep the parent from stealing the gesture until the finger is lifted
                if (view != null) {
                    final ViewParent parent = view.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                final Integer action;
                if (motionEvent != null) {
                    // getAction packs a pointer index above the low byte, so masking keeps only
                    // the action and 1 means ACTION_UP.
                    action = motionEvent.getAction() & 0xFF;
                }
                else {
                    action = null;
                }
                // Only ACTION_UP releases the parent and opens the link; down and move only keep
                // the parent blocked.
                if (action != null && action == 1) {
                    if (view != null) {
                        final ViewParent parent = view.getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(false);
                        }
                    }
                    // String.valueOf turns a null text into the string "null" instead of throwing.
                    fragment.getViewModel().openUrl(String.valueOf(fragment.getBinding().linkEdit.getText()));
                }
                return false;
            }
            default: {
                final ChatPreviewDelegate.ChatPreviewHolder holder = (ChatPreviewDelegate.ChatPreviewHolder) owner;
                final ChatPreviewDelegate.ChatPreviewHolder viewType = holder;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // Remember where the press started
                if (motionEvent.getAction() == 0) {
                    holder.getTouchPoint().x = motionEvent.getX();
                    holder.getTouchPoint().y = motionEvent.getY();
                }
                return false;
            }
        }
    }

}
