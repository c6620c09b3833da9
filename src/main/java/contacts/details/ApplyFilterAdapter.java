/*
 * Turns a chosen contact filter into a view-model update. It records an analytics event tagged
 * with the current account type and the filter's enum name in lower case. It then sends a
 * change-filter action to the view model and returns Unit.
 */
package contacts.details;

import ri.AnalyticsTracker;
import app.contact.ContactFilter;
import java.util.Locale;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ApplyFilterAdapter extends FunctionReferenceImpl implements Function1 {
    public ApplyFilterAdapter(ContactsViewModel receiver) {
        super(1, receiver, ContactsViewModel.class, "applyFilter", "applyFilter(Lo/chappme/chapp/android/domain/entity/ContactsFilter;)V", 0);
    }

    @Override
    public final Object invoke(Object value) {
        ContactFilter p0 = (ContactFilter) value;
        vf.j_2.f(p0, "p0");
        ContactsViewModel contactsViewModel = (ContactsViewModel) this.receiver;
        contactsViewModel.getClass();
        AnalyticsTracker analyticsTracker = contactsViewModel.analyticsLogger;
        AccountType accountType = contactsViewModel.accountType;
        // Locale.ROOT keeps the lowercasing the same on every device language, so a constant such
        // as ABC_DEF is always logged as "abc_def".
        String lowerCase = p0.name().toLowerCase(Locale.ROOT);
        vf.j_2.e(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        analyticsTracker.contactFilter(accountType, lowerCase);
        // This method changes no state directly; the filter change is carried entirely by this
        // action.
        contactsViewModel.sendAction(new ContactsViewModel.ViewAction.ChangeContactsFilter(p0));
        return Unit.INSTANCE;
    }
}
