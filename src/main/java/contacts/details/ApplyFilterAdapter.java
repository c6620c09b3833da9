package contacts.details;

import ri.AnalyticsTracker;
import app.contact.ContactsFilter;
import java.util.Locale;
import o.chappme.chapp.android.data.entity.accounts.AccountType;

public final class ApplyFilterAdapter extends vf.h_2 implements uf.l_2 {
    public ApplyFilterAdapter(ContactsViewModel receiver) {
        super(1, receiver, ContactsViewModel.class, "applyFilter", "applyFilter(Lo/chappme/chapp/android/domain/entity/ContactsFilter;)V", 0);
    }

    @Override
    public final Object c(Object value) {
        ContactsFilter p0 = (ContactsFilter) value;
        vf.j_2.f(p0, "p0");
        ContactsViewModel contactsViewModel = (ContactsViewModel) this.u;
        contactsViewModel.getClass();
        AnalyticsTracker analyticsTracker = contactsViewModel.analyticsLogger;
        AccountType accountType = contactsViewModel.accountType;
        String lowerCase = p0.name().toLowerCase(Locale.ROOT);
        vf.j_2.e(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        analyticsTracker.contactFilter(accountType, lowerCase);
        // The filter reaches state only after analytics has been logged.
        contactsViewModel.sendAction(new ContactsViewModel.ViewAction.ChangeContactsFilterAction(p0));
        return jf.r_2.a;
    }
}
