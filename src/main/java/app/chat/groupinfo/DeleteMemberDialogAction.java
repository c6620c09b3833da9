/*
 * Asks for confirmation before a member is removed. invoke builds an AlertDialog on a themed
 * wrapper of the fragment's context and adds a message, a positive button that runs
 * DeleteMemberClickListener for the given position, and a negative button, then shows it.
 */
package app.chat.groupinfo;

import android.app.AlertDialog;
import android.view.ContextThemeWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DeleteMemberDialogAction extends vf.h_2 implements function.UnaryFunction<Integer, Unit> {
    public DeleteMemberDialogAction(GroupInfoFragment groupInfoFragment) {
        super(1, groupInfoFragment, GroupInfoFragment.class, "showDeleteGroupMemberDialog", "showDeleteGroupMemberDialog(I)V", 0);
    }

    @Override
    public final Unit invoke(Integer num) {
        int position = num.intValue();
        GroupInfoFragment fragment = (GroupInfoFragment) this.receiver;
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(fragment.getContext(), 2131951865));
        builder.setMessage(fragment.getString(2131886225));
        builder.setPositiveButton(fragment.getString(2131886219), new DeleteMemberClickListener(fragment, position));
        // With a null listener the negative button only dismisses the dialog and nothing is
        // deleted.
        builder.setNegativeButton(fragment.getString(2131886139), null);
        builder.show();
        return Unit.INSTANCE;
    }
}
