/*
 * Fills the chat details header from a PublicProfile each time the observed value changes: the
 * avatar, the name text and its colour, and two images chosen by account type. It writes straight
 * into the fragment's binding and calls requireContext, which throws IllegalStateException when
 * the fragment is not attached. A null profile leaves the header untouched.
 */
package app.chat.conversation;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import kotlin.NoWhenBranchMatchedException;

import app.contact.PublicProfile;
import app.ui.AndroidUtils;

import kotlin.jvm.internal.Intrinsics;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.entity.accounts.Avatar;
import o.chappme.chapp.android.databinding.FragmentChatDetailsBinding;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;

public final class ChatHeaderObserver<T> implements Observer {
    public final ChatDetailsFragment fragment;

    public ChatHeaderObserver(ChatDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Values arrive untyped, so anything other than a PublicProfile or null fails this cast.
        PublicProfile publicProfile = (PublicProfile) obj;
        ChatDetailsFragment chatDetailsFragment = this.fragment;
        if (publicProfile != null) {
            FragmentChatDetailsBinding binding = chatDetailsFragment.getBinding();
            PersonAvatarImageView chatPersonAvatar = binding.chatPersonAvatar;
            Avatar avatar = publicProfile.avatar;
            // The avatar gets its thumbnail, or null when the profile has no Avatar, plus the
            // first name, remote id and deleted flag.
            chatPersonAvatar.bind(avatar != null ? avatar.thumb : null, publicProfile.firstName, publicProfile.remoteId, publicProfile.deleted);
            TextView textView = binding.chatPersonName;
            CharSequence string;
            // A deleted profile shows the fixed deleted-account label in system red instead of the
            // full name.
            if (publicProfile.deleted) {
                string = chatDetailsFragment.getString(R.string.deleted_account);
            } else {
                string = publicProfile.getFullName();
            }
            textView.setText(string);
            TextView textView2 = binding.chatPersonName;
            int nameColor;
            if (publicProfile.deleted) {
                nameColor = R.color.colorSystemRed;
            } else {
                nameColor = R.color.colorLabelPrimary;
            }
            Context contextRequireContext = chatDetailsFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext()");
            textView2.setTextColor(AndroidUtils.getColor(contextRequireContext, nameColor));
            ImageView imageView = binding.chatDetailsBackgroundIv;
            // Ordinal 0 picks the personal artwork and 1 the work artwork, both here and for the
            // empty-chat image below. Any other ordinal throws NoWhenBranchMatchedException, so
            // adding an AccountType constant needs new branches in both places.
            int backgroundOrdinal = publicProfile.accountType.ordinal();
            int bgImage;
            if (backgroundOrdinal == 0) {
                bgImage = R.drawable.ic_personal_chat_background;
            } else {
                if (backgroundOrdinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                bgImage = R.drawable.ic_work_chat_background;
            }
            imageView.setImageResource(bgImage);
            ImageView imageView2 = binding.chatDetailsEmptyChatImg;
            int accountOrdinal = publicProfile.accountType.ordinal();
            int sentRequestImage;
            if (accountOrdinal == 0) {
                sentRequestImage = R.drawable.ic_sent_request_personal;
            } else {
                if (accountOrdinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                sentRequestImage = R.drawable.ic_sent_request_work;
            }
            imageView2.setImageResource(sentRequestImage);
        }
    }
}
