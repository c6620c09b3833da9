package i9;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/** Stand-in for com.google.android.gms.common.api.ApiException. */
public class h_2 extends ApiException {
    public h_2(Status status) {
        super(status);
    }
}
