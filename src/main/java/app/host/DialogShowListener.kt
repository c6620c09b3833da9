/*
 * When the dialog is shown, its positive button calls showPlayMarket in place of the default
 * handler, which would dismiss the dialog.
 */
package app.host

import android.app.AlertDialog
import android.content.DialogInterface

class DialogShowListener(val host: UpgradeVersionDialog) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        (host.dialog as AlertDialog)
            .getButton(AlertDialog.BUTTON_POSITIVE)
            .setOnClickListener { host.showPlayMarket() }
    }
}
