/*
 * Opens a chat from a boxed chat id. It clears the view model's flow router, then pushes a screen
 * that EventFactory creates from an ExpiredEventDeleter wrapping that id.
 */
package contacts.details;

import app.eventstore.ExpiredEventDeleter;
import screens.EventFactory;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OpenChatAdapter extends FunctionReferenceImpl implements Function1 {
    public OpenChatAdapter(ContactsFragment receiver) {
        super(1, receiver, ContactsFragment.class, "openChat", "openChat(J)V", 0);
    }

    @Override
    public final Object invoke(Object value) {
        // The id comes boxed as a Number; longValue accepts either Long or Integer, so Integer 7
        // becomes 7L.
        long chatId = ((Number) value).longValue();
        ContactsFragment contactsFragment = (ContactsFragment) this.receiver;
        ContactsFragment.Factory factory = ContactsFragment.Companion;
        ContactsViewModel viewModel = contactsFragment.getViewModel();
        viewModel.flowRouter.clear(null);
        viewModel.flowRouter.push(EventFactory.Companion.create(new ExpiredEventDeleter(chatId, null)));
        return Unit.INSTANCE;
    }
}
