package app.groupsearch;

import jf.r_2;

import relations.ContactWithProfile;

import function.l_2;

import util.h_2;
import util.j_2;

/**
 * Row-click callback bound to SearchGroupViewModel.selectContact.
 */
public final class SelectContactRef extends h_2 implements l_2 {
    public SelectContactRef(SearchGroupViewModel viewModel) {
        super(1, viewModel, SearchGroupViewModel.class, "selectContact", "selectContact(Lo/chappme/chapp/android/data/db/relations/ContactWithPublicProfileDbEntity;)V", 0);
    }

    @Override
    public final Object c(Object obj) {
        ContactWithProfile contact = (ContactWithProfile) obj;
        j_2.f(contact, "p0");
        selectContact((SearchGroupViewModel) this.u, contact);
        return r_2.a;
    }

    public static void selectContact(SearchGroupViewModel viewModel, ContactWithProfile contact) {
        viewModel.getClass();

        // The selection goes out as a SelectContactEvent, which ContactEventObserver forwards. The
        // screen then exits through the same router used for back.
        SelectContactEvent event = new SelectContactEvent(contact);
        viewModel.sendEvent(event);
        viewModel.flowRouter.exit();
    }
}
