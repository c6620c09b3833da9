/*
 * Adapts a Kotlin Function1 to the Play services OnSuccessListener, passing the task's result
 * object unchanged to the wrapped TokenHandler.
 */
package recaptcha;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

import util.j_2;

public final class ResultConsumer implements OnSuccessListener {
    public final Function1 callback;

    public ResultConsumer(TokenHandler callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        Function1 callback = this.callback;
        j_2.f(callback, "$tmp0");
        callback.invoke(obj);
    }
}
