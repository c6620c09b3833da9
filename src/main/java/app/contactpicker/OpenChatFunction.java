package app.contactpicker;

import chat.ChatScreenCreator;

import jf.r_2;

import function.l_2;

import util.h_2;

/**
 * Function object bound to a SearchContactsViewModel that opens a chat screen through its
 * flowRouter.
 */
public final class OpenChatFunction extends h_2 implements l_2 {
    public OpenChatFunction(SearchContactsViewModel searchContactsViewModel) {
        super(1, searchContactsViewModel, SearchContactsViewModel.class, "openChat", "openChat(J)V", 0);
    }

    @Override
    public final Object c(Object obj) {
        // The argument arrives boxed as any Number and is narrowed to the long passed to
        // ChatScreenCreator.
        long longValue = ((Number) obj).longValue();
        ((SearchContactsViewModel) this.u).flowRouter.navigateTo(r6.f_2.a_2.a(new ChatScreenCreator(longValue, null)));
        return r_2.a;
    }
}
