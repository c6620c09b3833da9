/*
 * Runs a SafetyNet reCAPTCHA verification and reports the outcome as a VerifyResult to
 * resultListener. A caller assigns resultListener and then calls verifyWithRecaptcha. Success
 * flows through ResultConsumer into TokenHandler on the main thread, and failure flows through
 * ErrorHandler. Until a listener is assigned, IgnoreResult discards results.
 */
package recaptcha;

import android.content.Context;
import android.text.TextUtils;

import fa.g_2;

import j9.a1_2;

import kotlin.Unit;

import l9.g0_2;
import l9.h0_2;

import com.google.android.gms.safetynet.SafetyNet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;

import kotlin.jvm.functions.Function1;

import util.j_2;

public final class RecaptchaVerifier {
    public final Context context;
    /**
     * Read at delivery time by TokenHandler and ErrorHandler, so replacing it while a verification
     * is pending redirects that result.
     */
    public Function1 resultListener;

    /**
     * Outcome of a verification: Success with a token or Error with a message, both compared by
     * value.
     */
    public abstract static class VerifyResult {

        public static final class Success extends VerifyResult {
            public final String token;

            public Success(String str) {
                this.token = str;
            }

            @Override
            public final String toString() {
                return "Success(tokenResult=" + this.token + ")";
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Success)) {
                    return false;
                }
                Success success = (Success) obj;
                if (!j_2.a(this.token, success.token)) {
                    return false;
                }
                return true;
            }

            /**
             * A null token hashes to 0, matching the null-safe equality above.
             */
            @Override
            public final int hashCode() {
                String str = this.token;
                return str == null ? 0 : str.hashCode();
            }
        }


        public static final class Error extends VerifyResult {
            public final String errorMessage;

            public Error(String str) {
                this.errorMessage = str;
            }

            @Override
            public final String toString() {
                return "Error(errorMessage=" + this.errorMessage + ")";
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Error)) {
                    return false;
                }
                Error error = (Error) obj;
                if (!j_2.a(this.errorMessage, error.errorMessage)) {
                    return false;
                }
                return true;
            }

            /**
             * A null message, as from an exception without one, hashes to 0.
             */
            @Override
            public final int hashCode() {
                String str = this.errorMessage;
                return str == null ? 0 : str.hashCode();
            }
        }

    }

    /**
     * Builds a SafetyNet client, queues the verify call and bridges its completion into a Task
     * through TaskCompletionSource. The success listener runs on TaskExecutors.MAIN_THREAD via
     * ResultConsumer and TokenHandler, and the failure listener goes to ErrorHandler. Each call
     * starts a new verification.
     */
    public final void verifyWithRecaptcha() {
        Context context = this.context;
        com.google.android.gms.common.api.Api<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> api = SafetyNet.API;
        com.google.android.gms.common.api.GoogleApi client = SafetyNet.getClient(context);
        com.google.android.gms.safetynet.SafetyNetApi safetyNetApi = SafetyNet.SafetyNetApi;
        a1_2 apiClient = new a1_2(client);
        safetyNetApi.getClass();
        // The site-key check throws IllegalArgumentException before any call is queued.
        if (TextUtils.isEmpty("YOUR_RECAPTCHA_SITE_KEY")) {
            throw new IllegalArgumentException("Null or empty site key in verifyWithRecaptcha");
        }
        g_2 call = new g_2(apiClient);
        apiClient.u.b(0, call);
        com.google.android.gms.safetynet.SafetyNetApi.RecaptchaTokenResponse response = new com.google.android.gms.safetynet.SafetyNetApi.RecaptchaTokenResponse();
        h0_2 converter = new h0_2(response);
        TaskCompletionSource completionSource = new TaskCompletionSource<>();
        call.b(new g0_2(call, completionSource, converter));
        Task task = completionSource.getTask();
        TokenHandler tokenHandler = new TokenHandler(this);
        ResultConsumer resultConsumer = new ResultConsumer(tokenHandler);
        task.getClass();
        // Success is delivered on the main thread, so the listener it reaches may update views.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, resultConsumer);
        task.addOnFailureListener(new ErrorHandler(this));
    }

    /**
     * The listener starts as IgnoreResult, so it is never null when a result arrives.
     */
    public RecaptchaVerifier(Context context) {
        this.context = context;
        this.resultListener = IgnoreResult.instance;
    }
}
