/*
 * Supplies application-wide Android objects, and the type index selects which: the application
 * context, a contacts reader, a locale resolver, a file store, a notification text formatter, a
 * string provider or the WorkManager. What contextProvider must return depends on that index: an
 * Application for 0, a ResourceSource for 4 and a Context for the rest. A mismatch surfaces as a
 * ClassCastException in get(). Cases 1 to 5 construct a new object on every call.
 */
package app.di;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;

import java.util.Locale;

import app.files.FileStore;
import app.locale.LocaleResolver;
import app.coroutines.AccountTypeConverter;
import app.notifications.support.ContactsReader;
import app.notifications.support.NotificationTextFormatter;
import app.resources.ResourceSource;
import app.resources.StringProvider;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import o.chappme.chapp.android.R;
import androidx.work.WorkManager;

public final class AppProvider implements Provider {

    public final int type;
    public final AccountTypeConverter module;
    /**
     * Despite its name, this provider yields an Application, a Context or a ResourceSource
     * depending on type.
     */
    public final Provider contextProvider;

    public AppProvider(AccountTypeConverter accountTypeConverter, Provider provider, int i) {
        this.type = i;
        this.module = accountTypeConverter;
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        // Indexes 0 to 5 each have their own branch; any other value, such as 6 or -3, reaches the
        // WorkManager branch.
        switch (this.type) {
            case 0:
                AccountTypeConverter accountTypeConverter = this.module;
                Application application = (Application) this.contextProvider.get();
                // getClass() only makes a null module fail here with NullPointerException; the
                // module is not otherwise used.
                accountTypeConverter.getClass();
                Intrinsics.checkNotNullParameter(application, "application");
                // Returns the application-level context rather than the Application object, so
                // consumers get a Context tied to the process rather than to a screen.
                Context applicationContext = application.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "application.applicationContext");
                return applicationContext;
            case 1:
                AccountTypeConverter accountTypeConverter2 = this.module;
                Context context = (Context) this.contextProvider.get();
                accountTypeConverter2.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                ContentResolver contentResolver = context.getContentResolver();
                Intrinsics.checkNotNullExpressionValue(contentResolver, "context.contentResolver");
                // The reader receives only the content resolver, not the context itself.
                return new ContactsReader(contentResolver);
            case 2:
                AccountTypeConverter accountTypeConverter3 = this.module;
                Context context2 = (Context) this.contextProvider.get();
                accountTypeConverter3.getClass();
                Intrinsics.checkNotNullParameter(context2, "context");
                // The locale comes from a string resource, so it follows the resource
                // configuration of this context, and the raw string is passed to new Locale as the
                // language.
                String string = context2.getString(R.string.locale_key);
                Locale locale = new Locale(string);
                return new LocaleResolver(locale);
            case 3:
                AccountTypeConverter accountTypeConverter4 = this.module;
                Context context3 = (Context) this.contextProvider.get();
                accountTypeConverter4.getClass();
                Intrinsics.checkNotNullParameter(context3, "context");
                return new FileStore(context3);
            case 4:
                AccountTypeConverter accountTypeConverter5 = this.module;
                ResourceSource resourceSource = (ResourceSource) this.contextProvider.get();
                accountTypeConverter5.getClass();
                // The null check names "resourceProvider", which is the name a failure message
                // will show.
                Intrinsics.checkNotNullParameter(resourceSource, "resourceProvider");
                return new NotificationTextFormatter(resourceSource);
            case 5:
                AccountTypeConverter accountTypeConverter6 = this.module;
                Context context4 = (Context) this.contextProvider.get();
                accountTypeConverter6.getClass();
                Intrinsics.checkNotNullParameter(context4, "context");
                return new StringProvider(context4);
            default:
                AccountTypeConverter accountTypeConverter7 = this.module;
                Context context5 = (Context) this.contextProvider.get();
                accountTypeConverter7.getClass();
                Intrinsics.checkNotNullParameter(context5, "context");
                // WorkManager.getInstance returns the shared instance for the app instead of
                // building one, so repeated calls give the same object.
                WorkManager instance = WorkManager.getInstance(context5);
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(context)");
                return instance;
        }
    }
}
