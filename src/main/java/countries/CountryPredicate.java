/*
 * Decides which items the country delegate handles and answers true for every item, so this
 * delegate takes all positions in the list.
 */
package countries;

import java.util.List;

import app.contact.Country;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountryPredicate extends Lambda implements Function3 {

    public static final CountryPredicate INSTANCE = new CountryPredicate();

    public CountryPredicate() {
        super(3);
    }

    @Override
    public final Object invoke(Object item, Object items, Object pos) {
        Country event = (Country) item;
        List<? extends Object> events = (List) items;
        ((Number) pos).intValue();
        Intrinsics.checkNotNullParameter(event, "item");
        Intrinsics.checkNotNullParameter(events, "items");
        return true;
    }
}
