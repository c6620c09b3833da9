/*
 * Maps a numeric filter to a label: 1 gives ALL, 2 gives CHAPP, and any other value gives the
 * literal text "null". It also joins two table descriptions and their separators into one string.
 */
package app.contacts;

import androidx.room.util.TableInfo;

public final class AccountLabels {
    public static String typeLabel(int filter) {
        String label = filter == 1 ? "ALL" : (filter == 2 ? "CHAPP" : "null");
        return label;
    }

    public static String concatLabels(String fieldSeparator, TableInfo fieldType, String valueSeparator, TableInfo valueType) {
        return new StringBuilder().append(fieldSeparator).append(fieldType).append(valueSeparator).append(valueType).toString();
    }
}
