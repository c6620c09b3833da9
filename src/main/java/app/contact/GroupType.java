/*
 * Maps the int group type codes 1 and 2 to and from the names GENERAL and MY_NOTES, with one
 * lenient and one strict method for producing names. fromName inverts toNameStrict, so a code
 * written through one reads back unchanged through the other.
 */
package app.contact;

public final class GroupType {

    /**
     * Any code other than 1 or 2 yields the four-letter text null rather than a null reference.
     */
    public static String toName(int value) {
        switch(value) {
            case 1:
                return "GENERAL";
            // Case 2 shares the default branch, which checks for 2 again to choose MY_NOTES.
            case 2:
            default:
                return value == 2 ? "MY_NOTES" : "null";
        }
    }

    public static String toNameStrict(int value) {
        switch(value) {
            case 1:
                return "GENERAL";
            case 2:
                return "MY_NOTES";
        }

        // throw null raises a NullPointerException. This is the strict method's outcome for any
        // code other than 1 or 2.
        throw null;
    }

    /**
     * Uses the same code values 1 and 2 but maps them to its own pair of labels, with the text
     * null for any other code.
     */
    public static String workRequestName(int value) {
        switch(value) {
            case 1:
                return "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
            case 2:
                return "DROP_WORK_REQUEST";
            default:
                return "null";
        }
    }

    /**
     * A null name throws NullPointerException and an unknown name throws IllegalArgumentException.
     * Matching uses String.equals, so it is exact and case-sensitive.
     */
    public static int fromName(String name) {
        if(name == null) {
            throw new NullPointerException("Name is null");
        } else if(name.equals("GENERAL")) {
            return 1;
        } else if(name.equals("MY_NOTES")) {
            return 2;
        } else {
            throw new IllegalArgumentException("No enum constant o.chappme.chapp.android.domain.entity.GroupType." + name);
        }

    }
}
