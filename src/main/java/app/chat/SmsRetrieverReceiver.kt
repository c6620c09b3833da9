package app.chat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Pattern

class SmsRetrieverReceiver(private val callback: (String) -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        // Other broadcast actions and non-success statuses never reach the callback.
        if (SmsRetriever.SMS_RETRIEVED_ACTION == action) {
            val extras = intent.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

            val statusCode = status.statusCode

            if (statusCode == CommonStatusCodes.SUCCESS) {
                //Get SMS message contents
                val message = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                var code: String
                val p = Pattern.compile("[^0-9]")

                // Keep only the digits, then the first eight of them
                val m = p.matcher(message)
                code = m.replaceAll("")
                // Up to eight digits are kept; extra digits are dropped, so "code 12
                // 34 56 78 9" gives "12345678".
                code = code.take(8)
                callback(code)
            }
        }
    }

}
