/*
 * Singleton predicate that is true for a LocationEventUiEntity whose name has at least one
 * character.
 */
package app.event.delegates;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import ui.entity.LocationEventUiEntity;

public final class LocationAddressFilter extends Lambda implements Function3 {
    public static final LocationAddressFilter INSTANCE = new LocationAddressFilter();

    public LocationAddressFilter() {
        super(3);
    }

    // Matches locations that have a name
    @Override
    public final Object invoke(Object item, Object items, Object position) {
        // Example: "Cafe" has length 4 and matches, while "" has length 0 and does not. Items of
        // any other type fail the instanceof check first.
        return item instanceof LocationEventUiEntity && ((LocationEventUiEntity) item).name.length() > 0;
    }
}
