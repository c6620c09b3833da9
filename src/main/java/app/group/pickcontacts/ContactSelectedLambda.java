/*
 * Handles a contact picked from the group-contacts list. The ContactWithProfile is mapped to a
 * placeholder member, and that member to its UI form through EntityMappers. The result is then
 * passed to the fragment's view model through selectContact.
 */
package app.group.pickcontacts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.contact.EntityMappers;
import app.contacts.ContactWithProfile;
import app.chat.group.MemberGroupEntity;

public final class ContactSelectedLambda extends Lambda<Unit> implements Function1<ContactWithProfile, Unit> {

    /**
     * The owning fragment; its view model is fetched again on every call instead of being cached
     * here.
     */
    public final PickGroupContactsFragment this$0;

    public ContactSelectedLambda(PickGroupContactsFragment pickGroupContactsFragment) {
        super(1);
        this.this$0 = pickGroupContactsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(ContactWithProfile contactWithProfile) {
        ContactWithProfile contactWithProfile2 = contactWithProfile;
        PickGroupContactsViewModel pickGroupContactsViewModel = this.this$0.getPickGroupContactsViewModel();
        // Rejects a null contact under the name "contact" before any mapping runs.
        Intrinsics.checkNotNullExpressionValue(contactWithProfile2, "contact");
        MemberGroupEntity toMemberUi = EntityMappers.toMemberUi(EntityMappers.toPlaceholderMember(contactWithProfile2));
        pickGroupContactsViewModel.selectContact(toMemberUi);
        return Unit.INSTANCE;
    }
}
