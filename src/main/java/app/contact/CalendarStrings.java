/*
 * Maps weekday numbers 1 to 7 (Monday first) to Android string resource ids for full and shortened
 * day names, maps chat event codes to fixed labels, and turns zero-based week positions into those
 * weekday numbers. Both name lookups accept only the seven weekday constants and throw for
 * anything else, so numbers from toRawWeekDays must stay within 1 to 7 before being passed on.
 */
package app.contact;

import o.chappme.chapp.android.R;

public final class CalendarStrings {

    public final static int MONDAY = 1;
    public final static int TUESDAY = 2;
    public final static int WEDNESDAY = 3;
    public final static int THURSDAY = 4;
    public final static int FRIDAY = 5;
    public final static int SATURDAY = 6;
    public final static int SUNDAY = 7;


    /**
     * Returns an R.string id, not text, so the caller still resolves it against resources; any
     * value outside 1 to 7, including 0, throws NullPointerException instead of returning a
     * fallback id.
     */
    public static int getWeekdayName(final int weekday) {
        switch (weekday) {
            case MONDAY:    return R.string.monday;
            case TUESDAY:   return R.string.tuesday;
            case WEDNESDAY: return R.string.wednesday;
            case THURSDAY:  return R.string.thursday;
            case FRIDAY:    return R.string.friday;
            case SATURDAY:  return R.string.saturday;
            case SUNDAY:    return R.string.sunday;
            default:        throw new NullPointerException();
        }
    }

    /**
     * Same input range and failure rule as getWeekdayName, returning the id of the shortened form.
     */
    public static int getShortWeekdayName(final int weekday) {
        switch (weekday) {
            case MONDAY:    return R.string.monday_shortened;
            case TUESDAY:   return R.string.tuesday_shortened;
            case WEDNESDAY: return R.string.wednesday_shortened;
            case THURSDAY:  return R.string.thursday_shortened;
            case FRIDAY:    return R.string.friday_shortened;
            case SATURDAY:  return R.string.saturday_shortened;
            case SUNDAY:    return R.string.sunday_shortened;
            default:        throw new NullPointerException();
        }
    }

    /**
     * Codes 1 to 10 each give a fixed label; any other code, such as 0 or 11, returns the
     * four-letter string "null", not a null reference.
     */
    public static String getChatEventName(final int eventType) {
        switch (eventType) {
            case 1:     return "NEW_CHAT";
            case 2:     return "REJECTED_CHAT";
            case 3:     return "JOINED_APP";
            case 4:     return "DELETED_CHAT";
            case 5:     return "REMOVED_FROM_CHAT";
            case 6:     return "EVENT_START";
            case 7:     return "GROUP_INVITE";
            case 8:     return "REJECTED_GROUP_INVITE";
            case 9:     return "GROUP_DELETED";
            case 10:    return "REMOVED_FROM_GROUP";
            default:    return "null";
        }
    }

    /** The schedule's days for the weekdays at these positions of the week (0 is Monday). */
    public static java.util.List<Integer> toRawWeekDays(final int[] positions) {
        java.util.List<Integer> days = new java.util.ArrayList<>();
        for (int position : positions) {
            // Adds the position to MONDAY (1), so positions {0, 4, 6} give [1, 5, 7]; there is no
            // range check, so position 7 yields 8, which getWeekdayName would reject.
            days.add(MONDAY + position);
        }
        return days;
    }
}
