package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for com.google.firebase.messaging.Store (package-private, hence this package): wraps a
 * real store; a is its preferences. a_3 stands for Store.Token.
 */
public final class a_2 {
    public final Store real;
    public final SharedPreferences a;

    public a_2(Context context) {
        this.real = new Store(context);
        this.a = real.store;
    }

    /**
     * The key Store keeps a token under (its private createTokenKey, which reads no state of the
     * store): subtype, "|T|", scope, "|*".
     */
    public static String a(String subtype, String scope) {
        return subtype + "|T|" + scope + "|*";
    }

    /** Stand-in for Store.Token: wraps the real token; a is its token string. */
    public static final class a_3 {
        public final Store.Token real;
        public final String a;

        public a_3(Store.Token real) {
            this.real = real;
            this.a = real.token;
        }

        /** Store.Token.encode(token, appVersion, timestamp) */
        public static String a(long timestamp, String token, String appVersion) {
            return Store.Token.encode(token, appVersion, timestamp);
        }
    }
}
