/*
 * Helpers shared by the entity classes: they build pieces of the toString text and reject a zero
 * int-coded value.
 */
package app.data.entity;

import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class EntityHelper {
    /**
     * Appends edited, its label, read, then its label. A caller passing ", isRead=" and ",
     * isMine=" gets "true, isRead=false, isMine=" and must append the last value itself.
     */
    public static void appendFlags(StringBuilder builder, boolean edited, String editedLabel, boolean read, String readLabel) {
        builder.append(edited);
        builder.append(editedLabel);
        builder.append(read);
        builder.append(readLabel);
    }

    /**
     * A pipe goes only between items: {"a","b"} gives "a|b", a single item gives no pipe, and an
     * empty set gives "". Items come in the set's own iteration order.
     */
    public static String joinWithPipe(Set<? extends CharSequence> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<? extends CharSequence> it = set.iterator();
        if (it.hasNext()) {
            while (true) {
                sb.append(it.next());
                if (!it.hasNext()) {
                    break;
                }
                sb.append("|");
            }
        }
        return sb.toString();
    }

    // An int-coded enum value of 0 means the value is missing.
    /** requireNonZero, under the name the received-message entities call it by. */
    public static void checkParameter(int value, String fieldName) {
        requireNonZero(value, fieldName);
    }

    public static void requireNonZero(int value, String fieldName) {
        if (value == 0) {
            // Kotlin's checkNotNullParameter throws on a null value and names fieldName, so a zero
            // value fails the same way a missing argument would.
            Intrinsics.checkNotNullParameter(null, fieldName);
        }
    }
}
