package app.ui.adapter;

import androidx.annotation.NonNull;

import app.groupsearch.SelectContactRef;

import app.contacts.ContactWithProfile;

import jf.r_2;

import o.chappme.chapp.android.databinding.ListItemPickGroupContactBinding;

import qe.a_2;

import function.l_2;

import util.j_2;
import util.k_2;

/**
 * Sets up the contact item binder on the adapter delegate.
 */
public class PickGroupContactDelegate extends k_2 implements l_2 {

    @NonNull
    public final l_2<ContactWithProfile, r_2> onClick;

    /**
     * This compiles only because SelectContactRef is assignable to l_2. It is stored unchanged as
     * the click callback.
     */
    public PickGroupContactDelegate(@NonNull final SelectContactRef onClick) {
        super(1);
        this.onClick = onClick;
    }

    @NonNull
    @Override
    public Object c(final Object builderArg) {
        final a_2<ContactWithProfile
                , ListItemPickGroupContactBinding> builder =
                (a_2) builderArg;
        j_2.f(builder, "$this$adapterDelegateViewBinding");
        // The same builder serves as the binder's holder. onClick is handed on unchanged to the
        // click listener the binder sets.
        builder.a(new PickGroupContactBinder(builder, onClick));
        return r_2.a;
    }

}
