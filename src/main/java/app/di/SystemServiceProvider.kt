/*
 * Returns one object chosen by tier: 0 gives a ContentResolver, 1 a new ErrorReporter, 2 the
 * NotificationManager, and any other value a PreferenceStore. Each get fetches the context first,
 * even for tier 1.
 */
package app.di

import android.app.NotificationManager
import android.content.Context
import app.coroutines.AccountTypeConverter
import app.error.ErrorReporter
import app.resources.PreferenceStore
import javax.inject.Provider

class SystemServiceProvider(
    val throttle: AccountTypeConverter,
    val context: Provider<Context>,
    val tier: Int,
) : Provider<Any> {
    override fun get(): Any {
        val context = this.context.get()
        return when (tier) {
            0 -> (context).contentResolver
            1 -> ErrorReporter()
            2 -> (context).getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            else -> PreferenceStore(context)
        }
    }
}
