/*
 * Callable adapter that turns a picked contact into a selectContact call on a given view model.
 */
package app.groupsearch;

import kotlin.Unit;

import app.contacts.ContactWithProfile;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import util.j_2;

public final class SelectContactRef extends FunctionReferenceImpl implements Function1 {
    public SelectContactRef(SearchGroupViewModel viewModel) {
        // The name and signature strings describe the target for Kotlin reflection; invoke calls
        // selectContact directly.
        super(1, viewModel, SearchGroupViewModel.class, "selectContact", "selectContact(Lo/chappme/chapp/android/data/db/relations/ContactWithPublicProfileDbEntity;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        ContactWithProfile contact = (ContactWithProfile) obj;
        j_2.f(contact, "p0");
        selectContact((SearchGroupViewModel) this.receiver, contact);
        return Unit.INSTANCE;
    }

    /**
     * Sends the event before exiting through the router. ContactEventObserver, registered by the
     * fragment, is what hands the contact on to the main flow view model.
     */
    public static void selectContact(SearchGroupViewModel viewModel, ContactWithProfile contact) {
        viewModel.getClass();

        SelectContactEvent event = new SelectContactEvent(contact);
        viewModel.sendEvent(event);
        viewModel.flowRouter.exit();
    }
}
