package core;

import app.coroutines.AccountTypeConverter;

/**
 * The application module as the Firebase and phone-number providers type it; the same merged
 * module object that AppProvider reads as AccountTypeConverter.
 */
public class AppModule extends AccountTypeConverter {
    public AppModule(int kind) {
        super(kind);
    }
}
