package app.usecase;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.usecase2.UseCase;

import jf.r_2;

import util.j_2;

public final class CopyToClipboardUseCase extends UseCase{

    public final Context context;

    @Override
    public final Object doWork(Object params, mf.d_2 continuation) {
        String text = (String) params;
        Object staticState = c0.a_2.a;
        ClipboardManager manager = c0.a_2.d_2.b(this.context, ClipboardManager.class);
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText("message", text));
        }
        return r_2.a;
    }

    public CopyToClipboardUseCase(Context context) {
        super();
        j_2.f(context, "context");
        this.context = context;
    }
}
