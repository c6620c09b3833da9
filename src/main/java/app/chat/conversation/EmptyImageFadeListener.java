/*
 * Finishes the fade of the empty-chat image: when the animation ends it hides the image, restores
 * its opacity and tells the view model with DismissAction.
 */
package app.chat.conversation;

import android.animation.Animator;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyImageFadeListener implements Animator.AnimatorListener {
    public final ChatDetailsFragment fragment;

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        ChatDetailsFragment fragment = this.fragment;
        ChatDetailsFragment.Companion companion = ChatDetailsFragment.Companion;
        View emptyChatImg = fragment.getBinding().chatDetailsEmptyChatImg;
        Intrinsics.checkNotNullExpressionValue(emptyChatImg, "binding.chatDetailsEmptyChatImg");
        // 8 is View.GONE, so the image also stops taking up layout space.
        emptyChatImg.setVisibility(8);
        // Resetting alpha lets InitViewsContinuation later show the image fully opaque by changing
        // only its visibility.
        this.fragment.getBinding().chatDetailsEmptyChatImg.setAlpha(1.0F);
        this.fragment.getViewModel().sendAction(DismissAction.INSTANCE);
    }

    public EmptyImageFadeListener(ChatDetailsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only the end callback acts; start, repeat and cancel just check their argument.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
