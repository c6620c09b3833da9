/*
 * Builds a non-cancellable alert with a title, a description and a single update button. The title
 * and description come from the fragment arguments, and each falls back to an empty string when
 * the arguments or the entry are missing. The button gets no click listener when it is built; a
 * DialogShowListener is set on the dialog to run when it shows.
 */
package app.host;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import androidx.fragment.app.DialogFragment;

import o.chappme.chapp.android.R;

public final class UpgradeVersionDialog extends DialogFragment {

    public static final class Companion {
    }

    public static final Companion Companion = new Companion();

    @Override
    public final Dialog onCreateDialog(final Bundle bundle) {
        final BaseBundle arguments = getArguments();
        String s = null;
        String string;
        if (arguments != null) {
            string = arguments.getString("o.chappme.chapp.android.ui.host.UpgradeVersionAppDialogFragment.TITLE", "");
        } else {
            string = null;
        }
        if (string == null) {
            string = "";
        }
        final BaseBundle arguments2 = getArguments();
        if (arguments2 != null) {
            s = arguments2.getString("o.chappme.chapp.android.ui.host.UpgradeVersionAppDialogFragment.DESCRIPTION", "");
        }
        String s2;
        if ((s2 = s) == null) {
            s2 = "";
        }
        // Cancelable is set to false on the fragment, on any dialog that already exists and on the
        // builder, so back presses and outside touches do not dismiss the alert.
        setCancelable(false);
        final Dialog e = getDialog();
        if (e != null) {
            e.setCancelable(false);
        }
        // The theme wrapper applies the app's dialog style; the null listener leaves the button's
        // click handling to whatever the show listener sets.
        final Dialog dialog = new AlertDialog.Builder(new ContextThemeWrapper(requireContext(), R.style.ChappDialogsStyle)).setTitle(string).setCancelable(false).setMessage(s2).setPositiveButton(getString(R.string.update), null).create();
        dialog.setOnShowListener(new DialogShowListener(this));
        return dialog;
    }

    /** The update button's action: opens this app's page in the store, or on the web without one. */
    public final void showPlayMarket() {
        String packageName = requireContext().getPackageName();
        try {
            // The market: scheme needs an installed store app; without one, startActivity throws
            // ActivityNotFoundException and the https page opens in its place.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException noStore) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
