/*
 * Setup block for the contact row delegate. When it is given a new holder, it registers a
 * SearchContactBinder that carries the three callbacks passed in at construction, and the binder
 * then runs on each later bind of that holder. Because it keeps these callbacks per instance, it
 * is built with new and has no shared INSTANCE.
 */
package app.search;

import kotlin.Unit;

import app.contacts.model.ContactUiEntity;

import app.contactpicker.EditContactFunction;
import app.contactpicker.OpenChatFunction;
import app.contactpicker.SendInviteFunction;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import o.chappme.chapp.android.databinding.ListItemSearchContactBinding;

import function.UnaryFunction;

import util.j_2;
import kotlin.jvm.internal.Lambda;

public final class SearchContactDelegate extends Lambda implements UnaryFunction {

    public final UnaryFunction<String, Unit> onInvite;
    public final UnaryFunction<ContactUiEntity, Unit> onItemClick;
    public final UnaryFunction<Long, Unit> onIdClick;

    public SearchContactDelegate(
        final SendInviteFunction onInvite,
        final EditContactFunction onItemClick,
        final OpenChatFunction onIdClick
    ) {
        super(1);
        // The concrete SendInviteFunction, EditContactFunction and OpenChatFunction objects are
        // stored under the UnaryFunction types that SearchContactBinder takes.
        this.onInvite = onInvite;
        this.onItemClick = onItemClick;
        this.onIdClick = onIdClick;
    }

    @Override
    public final Object invoke(final Object obj) {
        final AdapterDelegateViewBindingViewHolder<ContactUiEntity, ListItemSearchContactBinding> adapterDelegateViewBinding = (AdapterDelegateViewBindingViewHolder) obj;
        j_2.f(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        // Each holder gets its own binder, which is tied to that holder's binding and item.
        adapterDelegateViewBinding.bind(new SearchContactBinder(adapterDelegateViewBinding, onInvite, onItemClick, onIdClick));
        return Unit.INSTANCE;
    }
}
