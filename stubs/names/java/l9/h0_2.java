package l9;

import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.safetynet.SafetyNetApi;

/**
 * Stand-in for the ResultConverter that PendingResultUtil.toResponseTask builds: puts the result
 * into the response (Response.setResult) and gives the response.
 */
public final class h0_2 implements PendingResultUtil.ResultConverter<SafetyNetApi.RecaptchaTokenResult, SafetyNetApi.RecaptchaTokenResponse> {
    public final SafetyNetApi.RecaptchaTokenResponse response;

    public h0_2(SafetyNetApi.RecaptchaTokenResponse response) {
        this.response = response;
    }

    @Override
    public SafetyNetApi.RecaptchaTokenResponse convert(SafetyNetApi.RecaptchaTokenResult result) {
        response.setResult(result);
        return response;
    }
}
