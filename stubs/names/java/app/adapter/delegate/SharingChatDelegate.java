package app.adapter.delegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate
 * (adapterdelegates4-kotlin-dsl-viewbinding), built from the raw binding, predicate, binder and
 * inflater lambdas. The library class is final with protected members, so it is wrapped: a
 * manager holding it as its fallback hands each call on to it; isForViewType asks the predicate,
 * as the library's own does.
 */
public final class SharingChatDelegate extends AdapterDelegate<List<Object>> {
    private final Function3 on;
    private final AdapterDelegatesManager<List<Object>> delegate = new AdapterDelegatesManager<>();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public SharingChatDelegate(Function2 binding, Function3 on, Function1 block, Function1 layoutInflater) {
        this.on = on;
        delegate.setFallbackDelegate((AdapterDelegate) new DslViewBindingListAdapterDelegate<Object, Object, ViewBinding>(binding, on, block, layoutInflater));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        return (Boolean) on.invoke(items.get(position), items, position);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return delegate.onCreateViewHolder(parent, 0);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        delegate.onBindViewHolder(items, position, holder, payloads);
    }

    @Override
    protected void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        delegate.onViewRecycled(holder);
    }

    @Override
    protected boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        return delegate.onFailedToRecycleView(holder);
    }

    @Override
    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        delegate.onViewAttachedToWindow(holder);
    }

    @Override
    protected void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        delegate.onViewDetachedFromWindow(holder);
    }
}
