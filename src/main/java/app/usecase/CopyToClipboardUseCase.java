/*
 * Use case that puts its String param on the system clipboard as a plain-text clip labeled message
 * and returns Unit.
 */
package app.usecase;

import util.j_2;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.usecase2.UseCase;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import androidx.core.content.ContextCompat;

public final class CopyToClipboardUseCase extends UseCase{

    public final Context context;

    @Override
    public final Object doWork(Object params, Continuation continuation) {
        // This cast is unchecked, so a param that is not a String throws ClassCastException here.
        String text = (String) params;
        ClipboardManager manager = ContextCompat.getSystemService(this.context, ClipboardManager.class);
        // getSystemService returns null when no clipboard service is available. In that case
        // nothing is copied and Unit is still returned, so the caller gets no signal.
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText("message", text));
        }
        return Unit.INSTANCE;
    }

    public CopyToClipboardUseCase(Context context) {
        super();
        j_2.f(context, "context");
        this.context = context;
    }
}
