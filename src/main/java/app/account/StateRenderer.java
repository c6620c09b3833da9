/*
 * Draws one ViewState onto the profile fragment's binding. It first queues a mute indicator
 * update, then binds the personal or the business account according to the state's account type.
 * When the business account is missing, it shows a create-work-profile placeholder. Finally, a
 * non-empty error message takes over the same placeholder with a retry action, so an error
 * replaces the missing-profile prompt drawn just before it.
 */
package app.account;

import android.widget.TextView;

import app.contact.Account;
import kotlin.Unit;
import dispatch.MuteIndicatorUpdate;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse;
import o.chappme.chapp.android.databinding.FragmentProfileBinding;
import o.chappme.chapp.android.ui.widgets.PlaceHolder;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateRenderer extends Lambda implements function.UnaryFunction {
   public final ProfileFragment accountFragment;

   public StateRenderer(ProfileFragment accountFragment) {
      super(1);
      this.accountFragment = accountFragment;
   }

   @Override
   public final Object invoke(Object value) {
      AccountViewModel.ViewState state = (AccountViewModel.ViewState) value;
      Intrinsics.checkNotNullParameter(state, "state");
      ProfileFragment fragment = this.accountFragment;
      MuteSettingsResponse muteSettings = state.muteSettings;
      FragmentProfileBinding binding = fragment.getBinding();
      // post queues the update on the root view's message queue instead of running it inline, so
      // it runs after this render call returns.
      binding.getRoot().post(new MuteIndicatorUpdate(12, binding, muteSettings));
      // The state's type, not the view model's fixed type, picks the branch: ordinal 0 renders the
      // personal account and ordinal 1 the business account.
      int ordinal = state.accountType.ordinal();
      if (ordinal == 0) {
         Account personalAccount = state.personalAccount;
         // With no personal account nothing is bound here, but an error message is still handled
         // below.
         if (personalAccount != null) {
            fragment.bindProfile(personalAccount, state.phones);
            FragmentProfileBinding accountBinding = fragment.getBinding();
            TextView bioView = accountBinding.profileBioTv;
            Intrinsics.checkNotNullExpressionValue(bioView, "profileBioTv");
            // Visibility 8 is View.GONE, so the bio and email lines take no space for a personal
            // account.
            bioView.setVisibility(8);
            TextView emailView = accountBinding.profileEmailTv;
            Intrinsics.checkNotNullExpressionValue(emailView, "profileEmailTv");
            emailView.setVisibility(8);
         }
      } else if (ordinal == 1) {
         Account businessAccount = state.businessAccount;
         // bound stays null only when there is no business account, which selects the placeholder
         // below.
         Unit bound;
         if (businessAccount != null) {
            fragment.bindProfile(businessAccount, state.phones);
            FragmentProfileBinding accountBinding = fragment.getBinding();
            TextView bioView = accountBinding.profileBioTv;
            Intrinsics.checkNotNullExpressionValue(bioView, "profileBioTv");
            String title = businessAccount.title;
            String company = businessAccount.company;
            // The bio line is shown when either the title or the company is present
            boolean hasBio = (title != null && title.length() != 0) || (company != null && company.length() != 0);
            bioView.setVisibility(hasBio ? 0 : 8);
            TextView emailView = accountBinding.profileEmailTv;
            Intrinsics.checkNotNullExpressionValue(emailView, "profileEmailTv");
            String email = businessAccount.email;
            // Visibility 0 is View.VISIBLE, used only for a non-empty email. The email text is
            // still set below either way.
            emailView.setVisibility(email != null && email.length() != 0 ? 0 : 8);

            TextView bioTextView = accountBinding.profileBioTv;
            String bioTitle = businessAccount.title;
            String bioText;
            // For example, title Lead with a blank company gives Lead, and a blank title with a
            // null company gives an empty string. When both are present, the text comes from the
            // at_delimiter string resource filled with the title, then the company.
            if (bioTitle == null || StringsKt.isBlank(bioTitle)) {
               bioText = businessAccount.company;
               if (bioText == null) {
                  bioText = "";
               }
            } else {
               String bioCompany = businessAccount.company;
               if (bioCompany == null || StringsKt.isBlank(bioCompany)) {
                  bioText = businessAccount.title;
               } else {
                  bioText = fragment.getString(R.string.at_delimiter, businessAccount.title, businessAccount.company);
               }
            }

            bioTextView.setText(bioText);
            accountBinding.profileEmailTv.setText(businessAccount.email);
            bound = Unit.INSTANCE;
         } else {
            bound = null;
         }

         // After ErrorOccurred on a business screen both accounts are null, so this placeholder is
         // set up here and then overwritten by the error block below.
         if (bound == null) {
            PlaceHolder placeHolder = fragment.getBinding().profilePlaceHolder;
            Intrinsics.checkNotNullExpressionValue(placeHolder, "renderBusinessAccountPlaceholder$lambda$6");
            placeHolder.setVisibility(0);
            placeHolder.setSubtitle("", false);
            String title = fragment.getString(R.string.you_dont_have_a_work_profile);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.you_dont_have_a_work_profile)");
            placeHolder.setTitle(title);
            String actionText = fragment.getString(R.string.create);
            Intrinsics.checkNotNullExpressionValue(actionText, "getString(R.string.create)");
            placeHolder.setActionButton(actionText, true);
            placeHolder.setImage(R.drawable.ic_placeholder_access_to_contacts);
            // The create button opens the create-from-profile flow through
            // CreateFromProfileAction.
            placeHolder.setActionClickListener(new CreateFromProfileAction(fragment));
         }
      }

      // Runs after the type branch, so the error title, retry button and image overwrite whatever
      // that branch put on the placeholder.
      if (state.errorMessage.length() > 0) {
         ProfileFragment errorFragment = this.accountFragment;
         String errorMessage = state.errorMessage;
         PlaceHolder placeHolder = errorFragment.getBinding().profilePlaceHolder;
         Intrinsics.checkNotNullExpressionValue(placeHolder, "renderPlaceholderState$lambda$7");
         placeHolder.setVisibility(0);
         placeHolder.setSubtitle("", false);
         placeHolder.setTitle(errorMessage);
         String retryText = errorFragment.getString(R.string.text_retry);
         Intrinsics.checkNotNullExpressionValue(retryText, "getString(R.string.text_retry)");
         placeHolder.setActionButton(retryText, true);
         placeHolder.setImage(R.drawable.ic_lost_connection);
         // Retry relaunches the account load through RefreshAction.
         placeHolder.setActionClickListener(new RefreshAction(errorFragment));
      }

      return Unit.INSTANCE;
   }
}
