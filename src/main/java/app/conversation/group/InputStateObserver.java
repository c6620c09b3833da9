/*
 * Reshapes the bottom input area whenever the reply or edit state changes. Each change starts a
 * short transition over the input views, moves the action bar's bottom edge onto the input field
 * or onto the container bottom, and shows or hides the bar. It then disables attaching during an
 * edit, loads the edited text into the field, or fills the bar with the reply title and a preview
 * of the replied message.
 */
package app.conversation.group;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import app.chat.mapping.BaseMessageUiEntity;
import app.chat.mapping.EditTextUiMessage;
import app.chat.mapping.MessageMapper;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.InputBottomLayoutBinding;

/**
 * An observer class that updates the UI of the group details fragment based on the input state.
 * It adjusts the layout and text visibility for edit states and reply states.
 */
public final class InputStateObserver<T> implements Observer {
    /**
     * The owning fragment; its binding, strings and context are read on every change.
     */
    public final GroupDetailsFragment this$0;

    /**
     * Constructor for the InputStateObserver.
     *
     * @param groupDetailsFragment The parent fragment instance.
     */
    public InputStateObserver(GroupDetailsFragment groupDetailsFragment) {
        this.this$0 = groupDetailsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        GroupConversationViewModel.InputBottomState state = (GroupConversationViewModel.InputBottomState) t;
        GroupDetailsFragment groupDetailsFragment = this.this$0;
        // Any state not equal to EMPTY counts as an active reply or edit and opens the action bar.
        boolean hasInputAction = !Intrinsics.areEqual(state, GroupConversationViewModel.InputBottomState.EMPTY);

        // The 200 ms animation covers only the added target views, so other views in the container
        // change without animating.
        Transition transition = new AutoTransition();
        transition.setDuration(200L);
        transition.addTarget(groupDetailsFragment.getBinding().groupDetailsInputLayout.inputBottomRoot);
        transition.addTarget(groupDetailsFragment.getBinding().groupDetailsContent);
        transition.addTarget(groupDetailsFragment.getBinding().groupDetailsInputLayout.inputBottomContainer);
        transition.addTarget(groupDetailsFragment.getBinding().groupDetailsInputLayout.inputFieldLayout);
        transition.addTarget(groupDetailsFragment.getBinding().groupDetailsInputLayout.chatMessageActionLayout);
        // The delayed transition must start before the constraint and visibility changes below,
        // because it records the current layout as its start state and animates toward the changed
        // one.
        TransitionManager.beginDelayedTransition(
                groupDetailsFragment.getBinding().groupDetailsInputLayout.inputBottomContainer,
                transition
        );
        // Cloning copies the container's current constraints, so only the one edge connected below
        // is altered.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(groupDetailsFragment.getBinding().groupDetailsInputLayout.inputBottomContainer);
        if (hasInputAction) {
            // 4 is ConstraintSet.BOTTOM and 3 is TOP, so the action bar's bottom is pinned to the
            // input field's top with no margin, placing the bar just above the field.
            constraintSet.connect(
                    groupDetailsFragment.getBinding().groupDetailsInputLayout.chatMessageActionLayout.getId(),
                    4,
                    groupDetailsFragment.getBinding().groupDetailsInputLayout.inputFieldLayout.getId(),
                    3,
                    0
            );
        } else {
            // A target id of 0 is ConstraintSet.PARENT_ID, so without an action the bar's bottom
            // is pinned to the container's bottom.
            constraintSet.connect(
                    groupDetailsFragment.getBinding().groupDetailsInputLayout.chatMessageActionLayout.getId(),
                    4,
                    0,
                    4,
                    0
            );
        }
        // Nothing changes on screen until the constraint set is applied to the container.
        constraintSet.applyTo(groupDetailsFragment.getBinding().groupDetailsInputLayout.inputBottomContainer);
        // The reply or edit bar shows only while there is a reply or an edit.
        groupDetailsFragment.getBinding().groupDetailsInputLayout.chatMessageActionLayout.setVisibility(hasInputAction ? View.VISIBLE : View.GONE);

        // Attaching is turned off only while an edit is active; a reply leaves it enabled.
        groupDetailsFragment.getBinding().groupDetailsInputLayout.attachButton.setEnabled(state.editMessage == null);
        groupDetailsFragment.getBinding().groupDetailsInputLayout.attachButton.setClickable(state.editMessage == null);

        // In an edit the field takes the old text, the title switches to the edit label and the
        // subtitle is removed from layout.
        final EditTextUiMessage editMessage = state.editMessage;
        if (editMessage != null) {
            InputBottomLayoutBinding inputBinding = groupDetailsFragment.getBinding().groupDetailsInputLayout;
            inputBinding.messageEditText.setText(editMessage.text);
            EditText editText = inputBinding.messageEditText;
            // Placing the selection at the text length puts the cursor after the last character,
            // so for "hello" it lands at 5.
            editText.setSelection(editText.getText().length());
            inputBinding.chatMessageActionTitleTv.setText(groupDetailsFragment.getString(R.string.edit_message));
            View chatMessageActionSubtitleTv = inputBinding.chatMessageActionSubtitleTv;
            Intrinsics.checkNotNullExpressionValue(chatMessageActionSubtitleTv, "chatMessageActionSubtitleTv");
            chatMessageActionSubtitleTv.setVisibility(8);
        }

        // The pair's first value is the bar title and its second is the replied message; this
        // branch runs after the edit branch, so if both are set the reply title wins and the
        // subtitle is shown again.
        final Pair<String, BaseMessageUiEntity> pair = state.reply;
        if (pair != null) {
            String title = (String) pair.getFirst();
            BaseMessageUiEntity baseMessageUiEntity = (BaseMessageUiEntity) pair.getSecond();
            InputBottomLayoutBinding replyBinding = groupDetailsFragment.getBinding().groupDetailsInputLayout;
            replyBinding.chatMessageActionTitleTv.setText(title);
            View chatMessageActionSubtitleTv2 = replyBinding.chatMessageActionSubtitleTv;
            Intrinsics.checkNotNullExpressionValue(chatMessageActionSubtitleTv2, "chatMessageActionSubtitleTv");
            chatMessageActionSubtitleTv2.setVisibility(0);
            TextView textView = replyBinding.chatMessageActionSubtitleTv;
            Context requireContext = groupDetailsFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // The preview text is built from the replied message with the fragment's context, so
            // the fragment must be attached when a reply arrives.
            textView.setText(MessageMapper.previewText(baseMessageUiEntity, requireContext));
        }
    }
}
