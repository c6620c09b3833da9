/*
 * Static helpers that map small integer codes to constant names and back, read a message's status
 * code and look up a ViewModelStore. Codes start at 1. toDirection, statusName and accountTypeName
 * have no fallback for codes outside their list, while the other name helpers return the
 * four-letter string "null" rather than a null reference.
 */
package app.chat.conversation;

import app.conversation.message.MessageItem;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class ChatMappingsKt {

    public static final int messageStatusCode(MessageItem messageItem) {
        return enums.ActionType.ordinal(messageItem.getProperties().getStatus());
    }

    /**
     * Takes the store owner that NetworkUtils.getStoreOwner resolves from the lazy fragment and
     * returns that owner's ViewModelStore.
     */
    public static final androidx.lifecycle.ViewModelStore viewModelStoreFor(Lazy fragment, String str) {
        androidx.lifecycle.ViewModelStore viewModelStore = app.chat.list.NetworkUtils.getStoreOwner(fragment).getViewModelStore();
        vf.j_2.e(viewModelStore, str);
        return viewModelStore;
    }

    // The same store lookup as viewModelStoreFor.
    public static final androidx.lifecycle.ViewModelStore viewModelStoreOf(Lazy fragment, String str) {
        return viewModelStoreFor(fragment, str);
    }

    /**
     * Maps 1 to 0, 2 to 1 and 3 to -1, so codes 2 and 3 give opposite signs around the neutral
     * code 1.
     */
    public static final int toDirection(int i) {
        if (i != 1) {
            if (i == 2) {
                return 1;
            }
            if (i != 3) {
                throw null;
            }
            return -1;
        }
        return 0;
    }

    public static final String statusName(int i) {
        if (i != 1) {
            if (i != 2) {
                throw null;
            }
            return "CANCELED";
        }
        return "ACTIVE";
    }

    /**
     * Maps 1 to PERSONAL, 2 to BUSINESS and 3 to UNRECOGNIZED.
     */
    public static final String accountTypeName(int i) {
        if (i == 1) {
            return "PERSONAL";
        }
        if (i != 2) {
            if (i != 3) {
                throw null;
            }
            return "UNRECOGNIZED";
        }
        return "BUSINESS";
    }

    /**
     * Codes 1 to 5 map in order to ATTEMPT_MIGRATION, NOT_GENERATED, UNREGISTERED, REGISTERED and
     * REGISTER_ERROR. For example, 4 gives REGISTERED, and 0 or 6 gives "null".
     */
    public static final String migrationStatusName(int i) {
        if (i == 1) {
            return "ATTEMPT_MIGRATION";
        }
        if (i == 2) {
            return "NOT_GENERATED";
        }
        if (i == 3) {
            return "UNREGISTERED";
        }
        if (i == 4) {
            return "REGISTERED";
        }
        return i != 5 ? "null" : "REGISTER_ERROR";
    }

    public static final String configErrorName(int i) {
        if (i == 1) {
            return "";
        }
        // Only code 2 is named BAD_CONFIG; any code other than 1 and 2 gives "null".
        return i != 2 ? "null" : "BAD_CONFIG";
    }

    /**
     * Gives the same names as statusName, but returns "null" for any code other than 1 or 2.
     */
    public static final String legacyStatusName(int i) {
        if (i != 1) {
            return i != 2 ? "null" : "CANCELED";
        }
        return "ACTIVE";
    }

    /**
     * Inverse of statusName: "ACTIVE" gives 1 and "CANCELED" gives 2, so
     * parseStatus(statusName(2)) is 2. Matching is exact and case-sensitive, so "active" throws
     * IllegalArgumentException. A null name throws NullPointerException before any comparison.
     */
    public static final int parseStatus(String str) {
        if (str == null) {
            throw new NullPointerException("Name is null");
        }
        if (str.equals("ACTIVE")) {
            return 1;
        }
        if (str.equals("CANCELED")) {
            return 2;
        }
        throw new IllegalArgumentException("No enum constant o.chappme.chapp.android.ui.events.common.EventStatus.".concat(str));
    }

    /** The file status of a message: its send status ordinal (0 INIT, 1 SUCCESS, 2 PROGRESS, 3 ERROR). */
    public static final int getFileStatus(MessageItem messageItem) {
        return messageStatusCode(messageItem);
    }

    /** The name of an event status code for toString: 1 ACTIVE, 2 CANCELED, anything else "null". */
    public static final String eventStatusName(int i) {
        return legacyStatusName(i);
    }
}
