/*
 * Three-argument check telling an adapter delegate whether it handles an item: true only when the
 * item is a PlaceItem.
 */
package app.ralreno;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import util.j_2;

import app.place.PlaceItem;

public final class PlaceItemPredicate extends Lambda implements Function3 {
    public PlaceItemPredicate() {
        super(3);
    }

    @Override
    public final Object invoke(Object i, Object items, Object it) {
        ((Number) it).intValue();
        List<Object> noName_1 = (List<Object>) items;
        j_2.f(noName_1, "$noName_1");
        return i instanceof PlaceItem;
    }
}
