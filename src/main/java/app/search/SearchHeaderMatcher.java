/*
 * Matcher for the header delegate. It accepts an item only when the item is a HeaderSearchItem, so
 * neither the list nor the position changes the result.
 */
package app.search;

import java.util.List;

import app.contacts.model.HeaderSearchItem;

import function.TernaryFunction;

import util.j_2;
import kotlin.jvm.internal.Lambda;

public final class SearchHeaderMatcher extends Lambda implements TernaryFunction {
    public SearchHeaderMatcher() {
        super(3);
    }

    @Override
    public final Object invoke(final Object item, final Object items, final Object index) {
        final List<?> items2 = (List<?>) items;
        ((Number) index).intValue();
        j_2.f(items2, "$noName_1");
        return (item instanceof HeaderSearchItem);
    }
}
