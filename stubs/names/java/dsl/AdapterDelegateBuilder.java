package dsl;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder, a
 * final class whose item and payload binder are internal: the holder's item, and the block that
 * binds it with the payloads (null when none was given).
 */
public interface AdapterDelegateBuilder<I, V> {
    Object getItem();

    void setItem(Object item);

    Function1<List<? extends Object>, Unit> getPayloadBinder();
}
