/*
 * Draws a PickGroupContactsViewModel.ViewState onto the fragment's views each time a state
 * arrives. It sets the progress bar and the next-button icon, then picks the toolbar title from
 * the account type. An empty member list hides search and shows a placeholder whose texts depend
 * on edit mode. A non-empty list hides the placeholder, shows search, feeds all members and the
 * selected members to the two adapters, and updates the member count and the selected-contacts
 * strip.
 */
package app.group.pickcontacts;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import app.contacts.select.PickContactsAdapter;
import app.contacts.select.RemoveContactsAdapter;
import app.chat.group.MemberGroupEntity;
import app.group.pickcontacts.PickGroupContactsViewModel.ViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.PickGroupContactsBinding;
import o.chappme.chapp.android.ui.widgets.PlaceHolder;

public final class StateRenderLambda extends Lambda<Unit> implements Function1<ViewState, Unit> {

    public final PickGroupContactsFragment this$0;

    public StateRenderLambda(PickGroupContactsFragment pickGroupContactsFragment) {
        super(1);
        this.this$0 = pickGroupContactsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(ViewState viewState) {
        ViewState viewState2 = viewState;
        Intrinsics.checkNotNullParameter(viewState2, "state");
        View progressBar = this.this$0.getBinding().progress;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.pickGroupContactPb");
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden progress bar takes no layout space.
        progressBar.setVisibility(viewState2.isProgressing() ? 0 : 8);
        // Edit mode shows a done check; otherwise an arrow, for moving on to the next step.
        this.this$0.getBinding().nextButton.setImageResource(viewState2.isEditMode() ? R.drawable.ic_done_check : R.drawable.ic_arrow_right);
        Toolbar toolbar = this.this$0.getBinding().toolbar;
        // Ordinal 0 gives the personal title and 1 the work title. Any other ordinal throws
        // NoWhenBranchMatchedException, so a new account type needs its own branch here.
        int i = viewState2.getAccountType().ordinal();
        if (i == 0) {
            Fragment fragment = this.this$0;
            toolbar.setTitle(fragment.getString(R.string.personal_contacts_group));
        } else if (i != 1) {
            throw new NoWhenBranchMatchedException();
        } else {
            Fragment fragment2 = this.this$0;
            toolbar.setTitle(fragment2.getString(R.string.work_contacts_group));
        }
        // In the empty case the adapters, member count and selected strip are left as an earlier
        // state set them.
        if (viewState2.getListOfMemberGroupUIEntities().isEmpty()) {
            PickGroupContactsFragment pickGroupContactsFragment = this.this$0;
            boolean editMode = viewState2.isEditMode();
            View searchIcon = pickGroupContactsFragment.getBinding().searchIcon;
            Intrinsics.checkNotNullExpressionValue(searchIcon, "binding.pickGroupContactSearchIv");
            searchIcon.setVisibility(8);
            PlaceHolder placeHolder = pickGroupContactsFragment.getBinding().placeholder;
            Intrinsics.checkNotNullExpressionValue(placeHolder, "renderEmptyPlaceHolder$lambda$9");
            placeHolder.setVisibility(0);
            placeHolder.setDescription("", false);
            // In edit mode the placeholder reads no contacts to add, with the no-invited-contacts
            // action. Otherwise it reads no contacts found, with the generic empty action text.
            String title = pickGroupContactsFragment.getString(editMode ? R.string.no_contacts_to_add
                    : R.string.no_contacts_found);
            Intrinsics.checkNotNullExpressionValue(title, "if (editMode) getString(\u2026string.no_contacts_found)");
            String actionText = pickGroupContactsFragment.getString(editMode ? R.string.no_invited_contacts
                    : R.string.empty_contacts_action_text);
            Intrinsics.checkNotNullExpressionValue(actionText, "if (editMode) getString(\u2026on_text\n                )");
            placeHolder.setTitle(title);
            placeHolder.setActionText(actionText, true);
            placeHolder.setImage(R.drawable.ic_placeholder_no_contacts);
        } else if (!viewState2.getListOfMemberGroupUIEntities().isEmpty()) {
            PickGroupContactsFragment pickGroupContactsFragment = this.this$0;
            List<MemberGroupEntity> members = viewState2.getListOfMemberGroupUIEntities();
            List<MemberGroupEntity> selectedMembers = viewState2.getSelectedMemberGroupUIEntities();
            PickGroupContactsBinding binding = pickGroupContactsFragment.getBinding();
            View searchIcon = binding.searchIcon;
            Intrinsics.checkNotNullExpressionValue(searchIcon, "pickGroupContactSearchIv");
            searchIcon.setVisibility(0);
            View placeHolder = binding.placeholder;
            Intrinsics.checkNotNullExpressionValue(placeHolder, "pickContactPlaceholder");
            placeHolder.setVisibility(8);
            ((PickContactsAdapter) pickGroupContactsFragment.contactsAdapterDelegate.getValue()).setItems(members);
            ((RemoveContactsAdapter) pickGroupContactsFragment.selectedContactsAdapterDelegate.getValue()).setItems(selectedMembers);
            // The count shows the selected members, not the whole list; for example, three
            // selected members out of ten pass 3 to the format string.
            binding.membersCount.setText(pickGroupContactsFragment.getString(R.string.personal_group_members_count,
                    Integer.valueOf(selectedMembers.size())));
            View selectedContacts = binding.selectedContacts;
            Intrinsics.checkNotNullExpressionValue(selectedContacts, "pickGroupSelectContactCl");
            // The selected strip is gone while nothing is selected, and appears once the first
            // member is selected.
            selectedContacts.setVisibility(selectedMembers.isEmpty() ? 8 : 0);
        }
        return Unit.INSTANCE;
    }
}
