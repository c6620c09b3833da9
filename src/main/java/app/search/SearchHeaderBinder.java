/*
 * Binds a section header in the search results. On each call it turns the item's resId into a
 * string through the holder's context and shows that string in headerTextView.
 */
package app.search;

import android.widget.TextView;

import java.util.List;

import kotlin.Unit;

import app.contacts.model.HeaderSearchItem;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import o.chappme.chapp.android.databinding.ListItemSearchHeaderBinding;

import function.UnaryFunction;

import util.j_2;
import kotlin.jvm.internal.Lambda;

public final class SearchHeaderBinder extends Lambda implements UnaryFunction {

    public final AdapterDelegateViewBindingViewHolder<HeaderSearchItem, ListItemSearchHeaderBinding> holder;

    public SearchHeaderBinder(final AdapterDelegateViewBindingViewHolder<HeaderSearchItem, ListItemSearchHeaderBinding> holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object invoke(final Object it) {
        final List<?> it2 = (List<?>) it;
        j_2.f(it2, "it");
        final TextView headerSubTextView = holder.getBinding().headerTextView;
        // The string is looked up on every bind, so it follows the context's current
        // configuration. A resId that names no string makes getString throw.
        final String string = holder.getContext().getString(((HeaderSearchItem) holder.getItem()).resId);
        j_2.e(string, "context.getString(resId)");
        headerSubTextView.setText(string);
        return Unit.INSTANCE;
    }
}
