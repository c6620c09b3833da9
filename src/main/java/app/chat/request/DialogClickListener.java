/*
 * Handles a dialog button click for one of several screens: kind selects the branch and owner is
 * cast to the fragment type that branch expects, so a kind that does not match the owner throws
 * ClassCastException on click. Kinds 1 and 3, and every value outside 0 to 4, call
 * AndroidUtils.openAppSettings with the owner's activity. Kind 0 hands confirmation back to the
 * chat request fragment, kind 2 starts LeaveGroupContinuation in a coroutine, and kind 4 navigates
 * to the work profile screen. The clicked button index is ignored.
 */
package app.chat.request;

import util.j_2;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui3.BaseFragment;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import enterphone.EnterPhoneFragment;
import app.flow.Screens;
import app.conversation.group.GroupDetailsFragment;
import app.chat.groupinfo.GroupInfoFragment;
import app.chat.groupinfo.GroupInfoViewModel;
import app.chat.groupinfo.LeaveGroupContinuation;
import workprofile.WorkProfileFragment;
import app.accounts.picker.PickContactPagerFragment;
import app.location.pick.PickLocationFragment;
import app.ui.AndroidUtils;
import coroutines.CoroutineHelpers;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 4 have their own cases and any other value falls
     * to the EnterPhoneFragment branch.
     */
    public final int kind;
    /**
     * Must be an instance of the fragment class the chosen kind casts to.
     */
    public final BaseFragment owner;

    public DialogClickListener(BaseFragment fr, int kind) {
        this.kind = kind;
        this.owner = fr;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0: {
                ChatRequestFragment fragment = (ChatRequestFragment) this.owner;
                ChatRequestFragment.ChatRequestCompanion chatRequestCompanion = ChatRequestFragment.Companion;
                j_2.f(fragment, "this$0");
                fragment.onDialogConfirmed();
                return;
            }
            case 1: {
                Fragment fragment = (GroupDetailsFragment) this.owner;
                GroupDetailsFragment.Companion companion = GroupDetailsFragment.Companion;
                j_2.f(fragment, "this$0");
                FragmentActivity activity = fragment.getActivity();
                // getActivity returns null once the fragment is detached, so a click arriving then
                // does nothing instead of failing.
                if (activity != null) {
                    AndroidUtils.openAppSettings(activity);
                }
                return;
            }
            case 2: {
                GroupInfoFragment fragment = (GroupInfoFragment) this.owner;
                GroupInfoFragment.Companion companion2 = GroupInfoFragment.Companion;
                j_2.f(fragment, "this$0");
                GroupInfoViewModel viewModel = fragment.getViewModel();
                // The progress action is sent before the launch so the screen shows progress while
                // the coroutine runs.
                viewModel.sendAction(GroupInfoViewModel.GroupInfoViewAction.ShowProgressAction.INSTANCE);
                // Launched in the view model's scope, so the work is tied to the view model's
                // lifetime rather than the fragment's view.
                CoroutineHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, (Function2) (scope, continuation) -> new LeaveGroupContinuation(viewModel).invoke((Continuation) continuation), 3);
                return;
            }
            case 3: {
                Fragment fragment = (PickLocationFragment) this.owner;
                PickLocationFragment.Companion companion3 = PickLocationFragment.Companion;
                j_2.f(fragment, "this$0");
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    AndroidUtils.openAppSettings(activity);
                }
                return;
            }
            case 4: {
                PickContactPagerFragment fragment = (PickContactPagerFragment) this.owner;
                PickContactPagerFragment.Companion companion4 = PickContactPagerFragment.Companion;
                j_2.f(fragment, "this$0");
                // The screen is built with CREATE_FROM_PROFILE and no extra argument, and is
                // reached through the pick-chat view model's flow router.
                fragment.getPickChatViewModel().flowRouter.navigateTo(Screens.INSTANCE.createScreen(WorkProfileFragment.ScreenAction.CREATE_FROM_PROFILE, null));
                return;
            }
            default: {
                Fragment fragment = (EnterPhoneFragment) this.owner;
                j_2.f(fragment, "this$0");
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    AndroidUtils.openAppSettings(activity);
                }
                return;
            }
        }
    }
}
