package callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

import o.chappme.chapp.android.ui.widgets.ValidateTextInputLayout;

/**
 * The callbackFlow body of ValidateTextInputLayout.errorFlow: each text change of the layout's
 * edit text sends the layout, until the flow's collector goes away and the watcher is removed.
 */
public final class RefreshChatsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ValidateTextInputLayout layout;
    public ProducerScope<Object> scope;
    public int label;

    public RefreshChatsCoroutine(ValidateTextInputLayout layout, Continuation<? super RefreshChatsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RefreshChatsCoroutine coroutine = new RefreshChatsCoroutine(layout, (Continuation) continuation);
        coroutine.scope = (ProducerScope<Object>) scope;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            final ProducerScope<Object> producer = this.scope;
            final EditText editText = layout.getEditText();
            final TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    producer.offer(layout);
                }
            };
            if (editText != null) {
                editText.addTextChangedListener(watcher);
            }
            label = 1;
            Object closed = ProduceKt.awaitClose(producer, () -> {
                if (editText != null) {
                    editText.removeTextChangedListener(watcher);
                }
                return Unit.INSTANCE;
            }, this);
            if (closed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return closed;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
