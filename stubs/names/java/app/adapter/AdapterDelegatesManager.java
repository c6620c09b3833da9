package app.adapter;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

/**
 * Stand-in for com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager (adapterdelegates4)
 * over a list of items: add(viewType, delegate) is addDelegate(viewType, delegate).
 */
public class AdapterDelegatesManager extends com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<List<Object>> {
    public AdapterDelegatesManager add(int viewType, AdapterDelegate<List<Object>> delegate) {
        addDelegate(viewType, delegate);
        return this;
    }
}
