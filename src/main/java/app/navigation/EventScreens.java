package app.navigation;

import app.screen.EventDetailFactory;
import com.github.terrakok.cicerone.androidx.FragmentScreen;
import createevent.CreateEventData;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import screens.EventFactory;

/**
 * The event detail screen of an event of a group. Bit 16 of mask leaves createEventData at its
 * default, null: an existing event rather than the preview of a new one.
 */
public final class EventScreens {

    private EventScreens() {
    }

    public static FragmentScreen eventDetails(AccountType accountType, String groupName, long eventId, long groupId, CreateEventData createEventData, int mask) {
        CreateEventData data = (mask & 16) != 0 ? null : createEventData;
        return EventFactory.Companion.create(new EventDetailFactory(eventId, groupId, groupName, accountType, data));
    }
}
