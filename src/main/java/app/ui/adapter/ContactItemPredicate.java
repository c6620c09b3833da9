/*
 * A three-argument function that reports whether an adapter item is a ContactWithProfile, so it
 * can serve as an item-type test; only the item decides the answer.
 */
package app.ui.adapter;

import java.util.List;

import androidx.annotation.NonNull;

import app.contacts.ContactWithProfile;

import kotlin.jvm.functions.Function3;

import util.j_2;
import kotlin.jvm.internal.Lambda;

/**
 * Matches items that are contacts with profiles.
 */
public class ContactItemPredicate extends Lambda implements Function3 {

    public ContactItemPredicate() {
        super(3);
    }

    @NonNull
    @Override
    public Object invoke(final Object item, final Object payloads, final Object position) {
        // The payloads argument must be a List, or this cast throws ClassCastException before any
        // type test is made.
        final List<?> list = (List<?>) payloads;
        ((Number) position).intValue();
        j_2.f(list, "$noName_1");
        return item instanceof ContactWithProfile;
    }

}
