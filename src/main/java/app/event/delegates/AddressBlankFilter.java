/*
 * Singleton predicate over item, list and position. It is true only for a LocationEventUiEntity
 * whose name is empty or made only of whitespace.
 */
package app.event.delegates;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import ui.entity.LocationEventUiEntity;

public final class AddressBlankFilter extends Lambda implements Function3 {
    public static final AddressBlankFilter INSTANCE = new AddressBlankFilter();

    public AddressBlankFilter() {
        super(3);
    }

    // Matches locations without a usable name
    @Override
    public final Object invoke(Object item, Object items, Object position) {
        // Example: a name of "" or "   " gives true and "Cafe" gives false. Any other item type
        // fails the instanceof test before the name is read.
        return item instanceof LocationEventUiEntity
                && (((LocationEventUiEntity) item).name.length() == 0
                        | StringsKt.isBlank(((LocationEventUiEntity) item).name));
    }
}
