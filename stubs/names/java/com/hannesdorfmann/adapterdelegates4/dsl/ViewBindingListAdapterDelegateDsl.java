package com.hannesdorfmann.adapterdelegates4.dsl;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate
 * (adapterdelegates4-kotlin-dsl-viewbinding), the delegate that adapterDelegateViewBinding builds.
 * The real class is final, so this one wraps it and hands every call on to it; the arguments
 * are the real constructor's: binding inflater, item filter, holder initializer, layout inflater.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ViewBindingListAdapterDelegateDsl<I extends T, T, V extends ViewBinding> extends AdapterDelegate<List<T>> {
    private final DslViewBindingListAdapterDelegate<I, T, V> real;

    public ViewBindingListAdapterDelegateDsl(Function2 binding, Function3 on, Function1 initializerBlock, Function1 layoutInflater) {
        this.real = new DslViewBindingListAdapterDelegate<>(binding, on, initializerBlock, layoutInflater);
    }

    @Override
    protected boolean isForViewType(List<T> items, int position) {
        return real.isForViewType(items.get(position), items, position);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return real.onCreateViewHolder(parent);
    }

    @Override
    protected void onBindViewHolder(List<T> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        ((DslViewBindingListAdapterDelegate) real).onBindViewHolder(items.get(position), (AdapterDelegateViewBindingViewHolder) holder, payloads);
    }

    @Override
    protected void onViewRecycled(RecyclerView.ViewHolder holder) {
        real.onViewRecycled(holder);
    }

    @Override
    protected boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return real.onFailedToRecycleView(holder);
    }

    @Override
    protected void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        real.onViewAttachedToWindow(holder);
    }

    @Override
    protected void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        real.onViewDetachedFromWindow(holder);
    }
}
