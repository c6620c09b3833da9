package l9;

import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for PendingResultUtil's internal status listener: fa.g_2.b hands it the task that
 * PendingResultUtil.toTask makes with converter, and its outcome goes on to source.
 */
public final class g0_2 implements OnCompleteListener<SafetyNetApi.RecaptchaTokenResponse> {
    public final fa.g_2 call;
    public final TaskCompletionSource<Object> source;
    public final h0_2 converter;

    @SuppressWarnings("unchecked")
    public g0_2(fa.g_2 call, TaskCompletionSource<?> source, h0_2 converter) {
        this.call = call;
        this.source = (TaskCompletionSource<Object>) source;
        this.converter = converter;
    }

    @Override
    public void onComplete(Task<SafetyNetApi.RecaptchaTokenResponse> task) {
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else {
            source.setException(task.getException());
        }
    }
}
