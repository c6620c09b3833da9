package weekdays;

import app.contact.CalendarStrings;

/**
 * The weekday enum, kept as its int codes (Monday = 1 to Sunday = 7, as CalendarStrings numbers
 * them). A schedule stores a day by its code.
 */
public final class Weekdays {

    /** The codes of the first count weekdays, in week order. */
    public static int[] values(int count) {
        int[] days = new int[count];
        for (int i = 0; i < count; i++) {
            days[i] = CalendarStrings.MONDAY + i;
        }
        return days;
    }

    /** The value a schedule's repeat list holds for the weekday with this code. */
    public static Integer toDay(int weekday) {
        return weekday;
    }
}
