package e;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Stand-in for the document pick contract under this name (kind 0):
 * ActivityResultContracts.OpenDocument (MIME types in, Uri out).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class b_2 extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract contract = new ActivityResultContracts.OpenDocument();

    public b_2(int kind) {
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
