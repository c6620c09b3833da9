/*
 * Setup block for the header row delegate, shared through INSTANCE because it holds no state. For
 * each new holder it registers a SearchHeaderBinder, so every later bind of that holder refreshes
 * the header text.
 */
package app.search;

import kotlin.Unit;

import app.contacts.model.HeaderSearchItem;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import o.chappme.chapp.android.databinding.ListItemSearchHeaderBinding;

import util.j_2;
import kotlin.jvm.internal.Lambda;

import function.UnaryFunction;

public final class SearchHeaderDelegate extends Lambda implements UnaryFunction {
    public static final SearchHeaderDelegate INSTANCE = new SearchHeaderDelegate();

    public SearchHeaderDelegate() {
        super(1);
    }

    @Override
    public final Object invoke(final Object obj) {
        final AdapterDelegateViewBindingViewHolder<HeaderSearchItem, ListItemSearchHeaderBinding> adapterDelegateViewBinding = (AdapterDelegateViewBindingViewHolder<HeaderSearchItem, ListItemSearchHeaderBinding>) obj;
        j_2.f(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        // The binder gets this holder, so it reads this holder's binding, context and current
        // item.
        adapterDelegateViewBinding.bind(new SearchHeaderBinder(adapterDelegateViewBinding));
        return Unit.INSTANCE;
    }
}
