/*
 * Reworks the chat input bar whenever the view model's InputBottomState moves between the default,
 * edit and reply states. It first prepares an m1 animation over the affected views. It then
 * rewires the action bar's bottom constraint and sets the action bar's visibility and the attach
 * button. Last, it fills the bar with the details of either the edit or the reply: an edit loads
 * its text into the field, and a reply shows the sender and a preview line.
 */
package app.chat.conversation;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.chat.mapping.BaseMessageUiEntity;
import app.chat.mapping.EditTextUiMessage;
import app.chat.mapping.MessageMapper;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.InputBottomLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import androidx.constraintlayout.widget.ConstraintSet;

public final class EditModeObserver<T> implements Observer<ChatConversationViewModel.InputBottomState> {
    public final ChatDetailsFragment fragment;

    public EditModeObserver(ChatDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ChatConversationViewModel.InputBottomState inputBottomState) {
        boolean z;
        ChatDetailsFragment chatDetailsFragment = fragment;
        ChatConversationViewModel.InputBottomState newState = inputBottomState;
        // z is false only when vf.j_2.a(newState, DEFAULT) returns true; any edit or reply state
        // sets it.
        if (!vf.j_2.a(newState, ChatConversationViewModel.InputBottomState.DEFAULT)) {
            z = true;
        } else {
            z = false;
        }
        // The m1.b_2 object gets 200 in v and five views through b. It is passed, with the message
        // container, to m1.o_2.a before the constraint changes below are applied.
        m1.k_2 changeBounds = new m1.b_2();
        changeBounds.v = 200L;
        changeBounds.b(chatDetailsFragment.getBinding().inputBottomLayout.rootView);
        changeBounds.b(chatDetailsFragment.getBinding().chatDetailsMessages);
        changeBounds.b(chatDetailsFragment.getBinding().inputBottomLayout.chatDetailsMessageContainer);
        changeBounds.b(chatDetailsFragment.getBinding().inputBottomLayout.chatDetailsInputLayout);
        changeBounds.b(chatDetailsFragment.getBinding().inputBottomLayout.chatDetailsMessageActionContainer);
        m1.o_2.a(chatDetailsFragment.getBinding().inputBottomLayout.chatDetailsMessageContainer, changeBounds);
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning the container's current constraints keeps every other connection; only the
        // action container's bottom edge is replaced.
        constraintSet.clone(chatDetailsFragment.getBinding().inputBottomLayout.chatDetailsMessageContainer);
        if (z) {
            // With a reply or an edit active, the action bar's bottom (4) is tied to the input
            // layout's top (3), so the bar sits directly above the text field.
            constraintSet.connect(chatDetailsFragment.getBinding().inputBottomLayout.chatDetailsMessageActionContainer.getId(), 4, chatDetailsFragment.getBinding().inputBottomLayout.chatDetailsInputLayout.getId(), 3, 0);
        } else if (!z) {
            // In the default state the bar's bottom is tied to the parent's bottom (id 0) instead.
            constraintSet.connect(chatDetailsFragment.getBinding().inputBottomLayout.chatDetailsMessageActionContainer.getId(), 4, 0, 4, 0);
        }
        constraintSet.applyTo(chatDetailsFragment.getBinding().inputBottomLayout.chatDetailsMessageContainer);
        // The reply or edit bar shows only while there is a reply or an edit.
        chatDetailsFragment.getBinding().inputBottomLayout.chatDetailsMessageActionContainer.setVisibility(z ? 0 : 8);
        // Attaching is blocked only while editing; a reply still allows attachments.
        chatDetailsFragment.getBinding().inputBottomLayout.chatDetailsAttach.setEnabled(newState.editMessage == null);
        chatDetailsFragment.getBinding().inputBottomLayout.chatDetailsAttach.setClickable(newState.editMessage == null);
        EditTextUiMessage editTextUiMessage = newState.editMessage;
        if (editTextUiMessage != null) {
            InputBottomLayoutBinding inputBottomLayoutBinding = chatDetailsFragment.getBinding().inputBottomLayout;
            inputBottomLayoutBinding.chatDetailsEditText.setText(editTextUiMessage.text);
            EditText editText = inputBottomLayoutBinding.chatDetailsEditText;
            // Places the cursor after the last character of the loaded text.
            editText.setSelection(editText.getText().length());
            inputBottomLayoutBinding.chatMessageActionTitleTv.setText(chatDetailsFragment.getString(R.string.edit_message));
            TextView textView = inputBottomLayoutBinding.chatMessageActionSubtitleTv;
            // Edit mode has no subtitle, so that line is set to 8 (GONE).
            textView.setVisibility(8);
        }
        Pair reply = newState.reply;
        // If a state carried both an edit and a reply, this block runs last. The reply title and
        // the visible subtitle would then replace the edit header, while the edit text stays in
        // the field.
        if (reply != null) {
            String senderName = (String) reply.getFirst();
            BaseMessageUiEntity message = (BaseMessageUiEntity) reply.getSecond();
            InputBottomLayoutBinding inputBottomLayoutBinding2 = chatDetailsFragment.getBinding().inputBottomLayout;
            inputBottomLayoutBinding2.chatMessageActionTitleTv.setText(senderName);
            TextView textView2 = inputBottomLayoutBinding2.chatMessageActionSubtitleTv;
            textView2.setVisibility(0);
            TextView textView3 = inputBottomLayoutBinding2.chatMessageActionSubtitleTv;
            Context requireContext = chatDetailsFragment.requireContext();
            // The subtitle is MessageMapper's preview of the quoted message, built with the
            // fragment's context.
            textView3.setText(MessageMapper.previewText(message, requireContext));
        }
    }
}
