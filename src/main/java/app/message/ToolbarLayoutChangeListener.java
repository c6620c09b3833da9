package app.message;

import android.view.View;

/** Gives the banner the toolbar's height once the toolbar is laid out. */
public final class ToolbarLayoutChangeListener implements View.OnLayoutChangeListener {
    public final MessageBanner banner;

    public ToolbarLayoutChangeListener(MessageBanner banner) {
        this.banner = banner;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft,
            int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        if (banner.messageLayout != null) {
            banner.messageLayout.setMinHeight(view.getHeight());
        }
    }
}
