package app.ui.adapter;

import java.util.List;

import androidx.annotation.NonNull;

import app.contacts.ContactWithProfile;

import function.q;

import util.j_2;
import util.k_2;

/**
 * Matches items that are contacts with profiles.
 */
public class ContactItemPredicate extends k_2 implements q {

    public ContactItemPredicate() {
        super(3);
    }

    @NonNull
    @Override
    public Object k(final Object item, final Object payloads, final Object position) {
        // The payloads and position arguments are cast but not used. Only the item's type decides
        // the result.
        final List<?> list = (List<?>) payloads;
        ((Number) position).intValue();
        j_2.f(list, "$noName_1");
        return item instanceof ContactWithProfile;
    }

}
