package app.contacts.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Opens the system editor for a phonebook contact given its lookup uri; the result is that contact's
 * uri once it was saved, else null.
 */
public final class EditContactResultContract extends ActivityResultContract<Uri, Uri> {
    private Uri contactUri;

    @Override
    public Intent createIntent(Context context, Uri lookupUri) {
        contactUri = lookupUri;
        Intent intent = new Intent(Intent.ACTION_EDIT, lookupUri);
        // Return here once the contact is saved instead of staying in the contacts app.
        intent.putExtra("finishActivityOnSaveCompleted", true);
        return intent;
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK) {
            return null;
        }
        return intent != null && intent.getData() != null ? intent.getData() : contactUri;
    }
}
