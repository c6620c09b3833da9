package app.contacts.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Opens the system editor for a new phonebook contact; the result tells whether one was saved.
 */
public final class AddContactResultContract extends ActivityResultContract<Void, Boolean> {
    @Override
    public Intent createIntent(Context context, Void input) {
        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
        // Return here once the contact is saved instead of staying in the contacts app.
        intent.putExtra("finishActivityOnSaveCompleted", true);
        return intent;
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK;
    }
}
