/*
 * Reads device contacts through a ContentResolver. readContacts walks a contacts cursor supplied
 * by the caller and, for each row with a display name, runs a separate phone query via
 * loadPhoneNumbers to attach that contact's numbers. Each returned Contact is built by copying an
 * empty Contact with the row's id, lookup key, name and numbers set.
 */
package app.notifications.support;

import util.j_2;
import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Pattern;

import app.contact.Contact;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;

public final class ContactsReader {
    public final String[] projection = {"", "display_name", "lookup"};
    public final ContentResolver resolver;

    /**
     * Queries the phone data rows for one contact id and returns their data1 values, each passed
     * through a pattern replace. A null cursor gives an empty set, and the cursor is closed on
     * both the normal path and the failure path.
     */
    public final Set<String> loadPhoneNumbers(String contactId) {
        String[] phoneNumbersProjection = {"data1", "contact_last_updated_timestamp"};
        Cursor cursor = this.resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phoneNumbersProjection, "contact_id = ?", new String[]{contactId}, null);
        Set<String> phoneNumbers;
        if (cursor != null) {
            try {
                // LinkedHashSet keeps the order in which numbers were first seen and drops numbers
                // that are equal after the replace.
                phoneNumbers = new LinkedHashSet<>();
                if (cursor.moveToFirst()) {
                    int numberColumn = cursor.getColumnIndex("data1");
                    cursor.getColumnIndex("contact_last_updated_timestamp");
                    while (!cursor.isAfterLast()) {
                        String number = cursor.getString(numberColumn);
                        if (number != null) {
                            Pattern pattern = Pattern.compile("");
                            phoneNumbers.add(pattern.matcher(number).replaceAll(""));
                        }
                        cursor.moveToNext();
                    }
                }
            } catch (Throwable e) {
                // Closes the cursor and rethrows the original failure.
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(cursor, e);
                }
            }
            CloseableKt.closeFinally(cursor, null);
        } else {
            phoneNumbers = EmptySet.INSTANCE;
        }
        return phoneNumbers;
    }

    /**
     * Does not close the cursor it is given, so the caller keeps ownership of it. Rows whose
     * display_name is null are skipped, and an empty cursor yields an empty list. One phone query
     * runs for each kept row.
     */
    public final ArrayList<Contact> readContacts(Cursor cursor) {
        ArrayList<Contact> contacts = new ArrayList<>();
        if (cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex("");
            int lookUpKeyColumn = cursor.getColumnIndex("lookup");
            int nameColumn = cursor.getColumnIndex("display_name");
            do {
                String name = cursor.getString(nameColumn);
                if (name != null) {
                    String id = cursor.getString(columnIndex);
                    String lookupKey = cursor.getString(lookUpKeyColumn);
                    j_2.e(id, "contactId");
                    Set<String> phoneNumbers = loadPhoneNumbers(id);
                    Contact emptyContact = new Contact("", "", "", EmptySet.INSTANCE, null);
                    j_2.e(lookupKey, "lookupKey");
                    // Mask 16 marks the fifth copy argument as defaulted, so it keeps the null
                    // from emptyContact.
                    contacts.add(Contact.copy$default(emptyContact, id, lookupKey, name, phoneNumbers, null, 16));
                }
            } while (cursor.moveToNext());
        }
        return contacts;
    }

    public ContactsReader(ContentResolver contentResolver) {
        this.resolver = contentResolver;
    }
}
