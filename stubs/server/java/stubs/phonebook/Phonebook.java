// Stand-in for the device's phonebook, the ContactsContract provider, which Robolectric lacks, for
// runs and tests on this machine: a plain in-memory phonebook. Register it with
// Robolectric.setupContentProvider(Phonebook.class, ContactsContract.AUTHORITY) and fill it with
// the run's entries (add, or the inserts a contacts editor makes).
package stubs.phonebook;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Contacts (one raw contact each, under the same id), each with a name, a lookup key and phone
 * numbers. Queries: the contacts (HAS_PHONE_NUMBER keeps those with a number; a sort order sorts
 * them by name, ignoring case), one contact by its id, lookup or raw-contact uri, and the phone rows
 * of a contact ("contact_id = ?"). Inserts: a raw contact, then its name and phone data rows.
 * Deletes: a contact or raw contact by uri. A cursor holds the columns asked for; a column the
 * phonebook doesn't hold answers the row's id, its key.
 */
public final class Phonebook extends ContentProvider {
    private static final class Entry {
        final long id;
        String name;
        final List<String> numbers = new ArrayList<>();

        Entry(long id) {
            this.id = id;
        }

        String lookupKey() {
            return "lookup" + id;
        }
    }

    private final List<Entry> entries = new ArrayList<>();
    private long nextId = 1;

    /** Adds a contact with its numbers, as a contacts editor saves one: its raw-contact uri. */
    public synchronized Uri add(String name, String... numbers) {
        Uri raw = insert(ContactsContract.RawContacts.CONTENT_URI, new ContentValues());
        ContentValues nameRow = new ContentValues();
        nameRow.put(ContactsContract.Data.RAW_CONTACT_ID, ContentUris.parseId(raw));
        nameRow.put(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE);
        nameRow.put(StructuredName.DISPLAY_NAME, name);
        insert(ContactsContract.Data.CONTENT_URI, nameRow);
        for (String number : numbers) {
            ContentValues phoneRow = new ContentValues();
            phoneRow.put(ContactsContract.Data.RAW_CONTACT_ID, ContentUris.parseId(raw));
            phoneRow.put(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE);
            phoneRow.put(Phone.NUMBER, number);
            insert(ContactsContract.Data.CONTENT_URI, phoneRow);
        }
        return raw;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        String[] columns = projection != null ? projection
                : new String[] {ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.LOOKUP_KEY};
        MatrixCursor cursor = new MatrixCursor(columns);
        if (uri.equals(Phone.CONTENT_URI)) {
            for (Entry e : entries) {
                if (args == null || args.length == 0 || String.valueOf(e.id).equals(args[0])) {
                    for (String number : e.numbers) {
                        cursor.addRow(row(e, number, columns));
                    }
                }
            }
            return cursor;
        }
        List<Entry> found = new ArrayList<>();
        if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
            for (Entry e : entries) {
                if (!ContactsContract.Contacts.HAS_PHONE_NUMBER.equals(selection) || !e.numbers.isEmpty()) {
                    found.add(e);
                }
            }
            if (sort != null) {
                found.sort(Comparator.comparing(e -> e.name == null ? "" : e.name, String.CASE_INSENSITIVE_ORDER));
            }
        } else {
            Entry e = entry(uri);
            if (e != null) {
                found.add(e);
            }
        }
        for (Entry e : found) {
            cursor.addRow(row(e, null, columns));
        }
        return cursor;
    }

    private static Object[] row(Entry e, String number, String[] columns) {
        Object[] row = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            switch (columns[i]) {
                case ContactsContract.Contacts.DISPLAY_NAME:
                    row[i] = e.name;
                    break;
                case ContactsContract.Contacts.LOOKUP_KEY:
                    row[i] = e.lookupKey();
                    break;
                case ContactsContract.Contacts.HAS_PHONE_NUMBER:
                    row[i] = e.numbers.isEmpty() ? 0 : 1;
                    break;
                case Phone.NUMBER:
                    row[i] = number;
                    break;
                default:
                    row[i] = e.id;
            }
        }
        return row;
    }

    /** The contact a contact, lookup or raw-contact uri names (contacts/ID[/entity], contacts/lookup/KEY[/ID], raw_contacts/ID). */
    private Entry entry(Uri uri) {
        List<String> path = uri.getPathSegments();
        if (path.size() < 2) {
            return null;
        }
        boolean lookup = path.get(1).equals("lookup");
        for (Entry e : entries) {
            boolean match = lookup
                    ? path.size() > 2 && e.lookupKey().equals(path.get(2))
                    : String.valueOf(e.id).equals(path.get(1));
            if (match) {
                return e;
            }
        }
        return null;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        if (uri.equals(ContactsContract.RawContacts.CONTENT_URI)) {
            Entry e = new Entry(nextId++);
            entries.add(e);
            return ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI, e.id);
        }
        if (uri.equals(ContactsContract.Data.CONTENT_URI)) {
            Long rawId = values.getAsLong(ContactsContract.Data.RAW_CONTACT_ID);
            for (Entry e : entries) {
                if (rawId != null && e.id == rawId) {
                    String type = values.getAsString(ContactsContract.Data.MIMETYPE);
                    if (StructuredName.CONTENT_ITEM_TYPE.equals(type)) {
                        e.name = values.getAsString(StructuredName.DISPLAY_NAME);
                    } else if (Phone.CONTENT_ITEM_TYPE.equals(type)) {
                        e.numbers.add(values.getAsString(Phone.NUMBER));
                    }
                    return ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, e.id);
                }
            }
        }
        return null;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] args) {
        Entry e = entry(uri);
        return e != null && entries.remove(e) ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
