/*
 * Renders each NotificationsViewModel.ViewState into the fragment's views. It sets the progress
 * indicator and hides the placeholder, then picks one outcome in priority order. The outcomes are:
 * an error placeholder with a retry button, a placeholder offering to create a work profile for
 * business accounts, an empty-state placeholder, or the list contents passed to the adapter. Only
 * the last outcome updates the adapter, so while a placeholder is shown the list keeps whatever
 * items it had before.
 */
package app.notifications;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.FragmentNotificationsBinding;
import o.chappme.chapp.android.ui.widgets.PlaceHolder;

final public class NotificationStateRenderer extends Lambda implements Function1 {
    public final NotificationsFragment fragment;

    @Override
    final public Object invoke(Object obj) {
        NotificationsViewModel.ViewState viewState = (NotificationsViewModel.ViewState) obj;
        Intrinsics.checkNotNullParameter(viewState, "state");
        NotificationsFragment fragment = this.fragment;
        FragmentNotificationsBinding binding = fragment.getBinding();
        View view = binding.notificationsListProgress;
        Intrinsics.checkNotNullExpressionValue(view, "notificationsListProgress");
        // 0 and 8 are View.VISIBLE and View.GONE, so the spinner takes no space when nothing is
        // loading.
        view.setVisibility(viewState.inProgress ? 0 : 8);
        PlaceHolder placeHolder = binding.placeHolder;
        // Hiding first resets the placeholder, so the list branch, which does not touch it, leaves
        // it hidden.
        placeHolder.hide();
        // A non-empty errorMessage outranks every other field and an empty string means no error;
        // errorMessage must be non-null for this length check.
        boolean hasError = viewState.errorMessage.length() > 0;

        if (hasError) {
            final String str = viewState.errorMessage;
            final PlaceHolder errorPlaceHolder = fragment.getBinding().placeHolder;
            Intrinsics.checkNotNullExpressionValue(errorPlaceHolder, "renderErrorPlaceholder$lambda$3");
            errorPlaceHolder.setVisibility(0);
            errorPlaceHolder.setSubtitle("", false);
            // The raw error text becomes the title, and the retry button is handled by a
            // RetryClickHandler bound to the fragment.
            errorPlaceHolder.setTitle(str);
            errorPlaceHolder.setActionButton(fragment.getString(R.string.text_retry), true);
            errorPlaceHolder.setImage(R.drawable.ic_lost_connection);
            errorPlaceHolder.setActionClickListener(new RetryClickHandler(fragment));
        } else {
            // Checked only when there is no error; the Create button goes through
            // CreateFromProfileAction to the work-profile creation screen.
            if (viewState.renderBusinessAccountEmpty) {
                final PlaceHolder businessPlaceHolder = binding.placeHolder;
                Intrinsics.checkNotNullExpressionValue(businessPlaceHolder, "renderBusinessAccountPlaceholder$lambda$2");
                businessPlaceHolder.setVisibility(0);
                businessPlaceHolder.setSubtitle("", false);
                businessPlaceHolder.setTitle(fragment.getString(R.string.you_dont_have_a_work_profile));
                businessPlaceHolder.setActionButton(fragment.getString(R.string.create), true);
                businessPlaceHolder.setImage(R.drawable.ic_placeholder_access_to_contacts);
                businessPlaceHolder.setActionClickListener(new CreateFromProfileAction(fragment));
            } else {
                // The empty placeholder shows only once loading has finished, so an empty list
                // during a load shows just the spinner; its listener is RetryLoadAction, which
                // refreshes.
                if (viewState.notifications.isEmpty() && !viewState.inProgress) {
                    PlaceHolder emptyPlaceHolder = binding.placeHolder;
                    Intrinsics.checkNotNullExpressionValue(emptyPlaceHolder, "renderEmptyStatePlaceholder$lambda$1");
                    emptyPlaceHolder.setVisibility(0);
                    emptyPlaceHolder.setSubtitle("", false);
                    emptyPlaceHolder.setTitle(fragment.getString(R.string.you_havent_received_any_chat_requests));
                    emptyPlaceHolder.setActionButton("", false);
                    emptyPlaceHolder.setImage(R.drawable.ic_empty_notifications);
                    emptyPlaceHolder.setActionClickListener(new RetryLoadAction(fragment));
                } else {
                    // Reached when there are notifications, or while a load is still running; e.g.
                    // an empty list with inProgress true clears the adapter and shows the spinner.
                    fragment.getAdapter().setItems(viewState.notifications);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public NotificationStateRenderer(NotificationsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
