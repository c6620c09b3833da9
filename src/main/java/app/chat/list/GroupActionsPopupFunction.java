/*
 * Shows the action popup for a group row, as a three-argument function reference bound to
 * ChatsFragment. It uses the same popup layout as chats, hides the read and mute rows when the
 * group sets hideReadAndMute, and labels each toggle with the opposite of the group's current
 * state. It then shows the popup below the tapped view at the touch offset and wires the four rows
 * to group click listeners that receive the window, the group and the fragment.
 */
package app.chat.list;

import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import app.chat.preview.GroupPreviewUiEntity;
import app.ui.AndroidUtils;

import function.TernaryFunction;

import o.chappme.chapp.android.databinding.ChatsActionPopupWindowBinding;

import kotlin.Unit;

import util.FunctionReferenceAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class GroupActionsPopupFunction extends FunctionReferenceAdapter implements TernaryFunction {
    public GroupActionsPopupFunction(ChatsFragment fragment) {
        // The fragment given here is the receiver that invoke casts back to ChatsFragment.
        super(3, (Object)fragment, ChatsFragment.class, "showGroupActionsPopup", "showGroupActionsPopup(Lo/chappme/chapp/android/ui/main/chats/common/entity/GroupPreviewUiEntity;Landroid/view/View;Landroid/graphics/PointF;)V", 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        this.invoke((GroupPreviewUiEntity)p1, (View)p2, (PointF)p3);
        return Unit.INSTANCE;
    }

    public final void invoke(GroupPreviewUiEntity group, View view, PointF point) {
        Intrinsics.checkNotNullParameter(group, "p0");
        Intrinsics.checkNotNullParameter(view, "p1");
        Intrinsics.checkNotNullParameter(point, "p2");
        ChatsFragment fragment = (ChatsFragment) this.receiver;
        int elevation = AndroidUtils.elevationOf(fragment);
        RelativeLayout root = fragment.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        LayoutInflater inflater = LayoutInflater.from(root.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
        // The popup layout is not attached to the root (false); the root only supplies layout
        // params, and the PopupWindow hosts the view.
        ChatsActionPopupWindowBinding binding = ChatsActionPopupWindowBinding.inflate(inflater, root, false);
        // Both -2 values are WRAP_CONTENT, for width and height; the final true makes the window
        // focusable.
        PopupWindow window = new PopupWindow(binding.getRoot(), -2, -2, true);
        View readAction = binding.chatActionsRead;
        Intrinsics.checkNotNullExpressionValue(readAction, "chatActionsRead");
        // 0 is VISIBLE and 8 is GONE, so with hideReadAndMute both rows collapse and only pin and
        // delete remain. The two expressions are written differently but always give the same
        // visibility.
        readAction.setVisibility(!group.hideReadAndMute ? 0 : 8);
        View muteAction = binding.chatActionsMute;
        Intrinsics.checkNotNullExpressionValue(muteAction, "chatActionsMute");
        muteAction.setVisibility(group.hideReadAndMute ? 8 : 0);
        binding.chatActionsRead.setText(fragment.getText(group.isRead ? o.chappme.chapp.android.R.string.unread
                : o.chappme.chapp.android.R.string.read));
        binding.chatActionsMute.setText(fragment.getText(group.isMuted ? o.chappme.chapp.android.R.string.unmute
                : o.chappme.chapp.android.R.string.mute));
        binding.chatActionsPin.setText(group.isPinned ? fragment.getString(o.chappme.chapp.android.R.string.unpin)
                : fragment.getText(o.chappme.chapp.android.R.string.pin));
        window.setElevation(elevation);
        // The x value moves the popup right and the negated y moves it up from the anchor; for
        // example, a point of (30, 80) gives offsets (30, -80).
        window.showAsDropDown(view, (int) point.x, -(int) point.y);
        View readClickTarget = binding.chatActionsRead;
        Intrinsics.checkNotNullExpressionValue(readClickTarget, "chatActionsRead");
        readClickTarget.setOnClickListener(new ToggleGroupFlagClickListener(window, group, fragment));
        View pinAction = binding.chatActionsPin;
        Intrinsics.checkNotNullExpressionValue(pinAction, "chatActionsPin");
        // The pin row's click goes to OpenGroupChatClickListener with the same window, group and
        // fragment.
        pinAction.setOnClickListener(new OpenGroupChatClickListener(window, group, fragment));
        View muteClickTarget = binding.chatActionsMute;
        Intrinsics.checkNotNullExpressionValue(muteClickTarget, "chatActionsMute");
        muteClickTarget.setOnClickListener(new ToggleGroupMuteClickListener(window, group, fragment));
        View deleteAction = binding.chatActionsDelete;
        Intrinsics.checkNotNullExpressionValue(deleteAction, "chatActionsDelete");
        deleteAction.setOnClickListener(new DeleteGroupClickListener(window, group, fragment));
    }
}
