package e;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Stand-in for the two activity result contracts merged under this name: kind 0 is
 * ActivityResultContracts.TakePicture (Uri in, Boolean out), kind 1 the photo-or-video pick,
 * ActivityResultContracts.GetContent (MIME type in, Uri out).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class g_2 extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract contract;

    public g_2(int kind) {
        contract = kind == 0 ? new ActivityResultContracts.TakePicture() : new ActivityResultContracts.GetContent();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }
}
